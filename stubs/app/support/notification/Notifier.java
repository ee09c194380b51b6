// Stand-in for Notifier of the support-chat SDK (its part the in-app copy does not hold); only the members the copy calls.
package app.support.notification;

public class Notifier {
}
