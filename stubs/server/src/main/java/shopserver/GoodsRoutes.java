// Stand-in for the app's shop server, which can't be had: the paths of publishing goods, classes, specs, brands, detail and images, the product manager, business categories
// (records in the "goods" section of seed.json).
package shopserver;

final class GoodsRoutes extends Routes {
    GoodsRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
