/*
 * Part of the backend replacement (see Backend): the list of route groups, one per area of the app.
 */
package backend;

final class Routes {

    static void register(Backend b) {
        TextRoutes.register(b);
        AccountRoutes.register(b);
        UploadRoutes.register(b);
        ProfileRoutes.register(b);
        PublishRoutes.register(b);
        MoneyRoutes.register(b);
        MessageRoutes.register(b);
        AnalysisRoutes.register(b);
    }
}
