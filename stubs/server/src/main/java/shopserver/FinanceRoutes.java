// Stand-in for the app's shop server, which can't be had: the paths of investment products, invest and lend, assets and records, loans and repayment, ranking, gold, bank cards
// (records in the "finance" section of seed.json).
package shopserver;

final class FinanceRoutes extends Routes {
    FinanceRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
