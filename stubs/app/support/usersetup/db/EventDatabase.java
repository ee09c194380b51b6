// Stand-in for EventDatabase of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the user database's event tables; only the members the copy calls.
package app.support.usersetup.db;

public class EventDatabase {
    public final DatabaseHelper helper = new DatabaseHelper();
}
