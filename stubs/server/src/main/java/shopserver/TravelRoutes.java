// Stand-in for the app's shop server, which can't be had: the paths of train, flight and coach tickets, passengers, ticket orders
// (records in the "travel" section of seed.json).
package shopserver;

final class TravelRoutes extends Routes {
    TravelRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
