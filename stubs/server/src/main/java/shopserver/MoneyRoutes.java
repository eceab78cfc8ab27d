// Stand-in for the app's shop server, which can't be had: the paths of the mine tab, wallet, withdraw, recharge and deposit, bank cards, settings, account safety, profile, feedback, VIP, favourites
// (records in the "money" section of seed.json).
package shopserver;

final class MoneyRoutes extends Routes {
    MoneyRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
