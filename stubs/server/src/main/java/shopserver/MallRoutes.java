// Stand-in for the app's shop server, which can't be had: the paths of the buyer-side shop, search, product detail, cart, checkout and pay step, coupons, points shop, lottery
// (records in the "mall" section of seed.json).
package shopserver;

final class MallRoutes extends Routes {
    MallRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
