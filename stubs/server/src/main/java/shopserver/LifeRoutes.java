// Stand-in for the app's shop server, which can't be had: the paths of fuel cards, phone recharge, video VIP, cars and traffic violations, gas stations
// (records in the "life" section of seed.json).
package shopserver;

final class LifeRoutes extends Routes {
    LifeRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
