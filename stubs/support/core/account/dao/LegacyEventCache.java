// Stand-in for LegacyEventCache of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the legacy analytics event ids table; only the members the copy calls.
package support.core.account.dao;

public class LegacyEventCache {
    public final DatabaseHelper databaseHelper = new DatabaseHelper();
}
