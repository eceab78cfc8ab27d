// Stand-in for the app's shop server, which can't be had: the paths of web pages, pay SDK screens, pay result, share callback
// (records in the "web" section of seed.json). None so far: the contract pages, the FyPay checkout, the pay result and the
// share return call no shop path, and the code example's user/vip_list is answered by MoneyRoutes.
package shopserver;

final class WebPayRoutes extends Routes {
    WebPayRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
