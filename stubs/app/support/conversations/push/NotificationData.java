package app.support.conversations.push;

/**
 * Stands in for the support SDK's stored push count and title (the part the in-app copy does not
 * hold); only the members the copy builds and reads.
 */
public class NotificationData {
    public final int count;
    public final String title;

    public NotificationData(int count, String title) {
        this.count = count;
        this.title = title;
    }
}
