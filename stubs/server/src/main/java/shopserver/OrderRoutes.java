// Stand-in for the app's shop server, which can't be had: the paths of orders, order detail, shipping, refunds and returns, addresses
// (records in the "orders" section of seed.json).
package shopserver;

final class OrderRoutes extends Routes {
    OrderRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
