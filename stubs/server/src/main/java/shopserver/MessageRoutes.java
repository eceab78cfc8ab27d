// Stand-in for the app's shop server, which can't be had: the paths of store notices, contacts and IM chat, message centre, news, customer service, help and agreement pages
// (records in the "messages" section of seed.json).
package shopserver;

final class MessageRoutes extends Routes {
    MessageRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
