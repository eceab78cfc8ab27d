// Stand-in for the app's shop server, which can't be had: the paths of live sessions, seeding posts, videos, distribution, scramble, invite
// (records in the "content" section of seed.json).
package shopserver;

final class ContentRoutes extends Routes {
    ContentRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
