// Stand-in for MigrationData of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the migration's data holders (FAQ database, activity counter); only the members the copy calls.
package app.migration2;

import app.support.migration.storage.FaqStore;

public class MigrationData {
    public Object faqDao = FaqStore.Holder.instance;
    public final Counter counter = new Counter();

    public static class Counter {
        private int lastActivityTime;

        public int getLastActivityTime() {
            return lastActivityTime;
        }

        public void setLastActivityTime(int time) {
            lastActivityTime = time;
        }

        public void setInSession(int inSession) {
        }
    }
}
