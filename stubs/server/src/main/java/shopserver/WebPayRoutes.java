// Stand-in for the app's shop server, which can't be had: the paths of web pages, pay SDK screens, pay result, share callback
// (records in the "web" section of seed.json).
package shopserver;

final class WebPayRoutes extends Routes {
    WebPayRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
