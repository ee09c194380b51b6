// Stand-in for ProfileDatabase of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the user database's profile tables; only the members the copy calls.
package app.support.usersetup.db;

public class ProfileDatabase {
    public final DatabaseHelper helper = new DatabaseHelper();
}
