// Stand-in for the app's shop server, which can't be had: the paths of the shop tab, visitors, trades, store account, tool entries, evaluations, store page, store categories, distribution goods
// (records in the "store" section of seed.json).
package shopserver;

final class StoreRoutes extends Routes {
    StoreRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
