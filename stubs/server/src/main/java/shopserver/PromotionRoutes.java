// Stand-in for the app's shop server, which can't be had: the paths of promotion packages, flash sales, limited-time discounts, bargains, 满即送, group-buys, vouchers, bundles
// (records in the "promotions" section of seed.json).
package shopserver;

final class PromotionRoutes extends Routes {
    PromotionRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
