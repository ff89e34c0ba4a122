/*
 * Part of the backend replacement (see Backend): the list of route groups, one per area of the app.
 */
package backend;

final class Routes {

    static void register(Backend b) {
        TextRoutes.register(b);
    }
}
