// Stand-in for the app's shop server, which can't be had: the paths of register, SMS sign-in, password reset, phone binding, store type, shop info, real-name auth, contract
// (records in the "onboarding" section of seed.json).
package shopserver;

final class OnboardingRoutes extends Routes {
    OnboardingRoutes(ShopServer server, ShopState state) {
        super(server, state);
    }
}
