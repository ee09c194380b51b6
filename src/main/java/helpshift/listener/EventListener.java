/*
 * Receives named events with string data, named counts, and plain text messages.
 */
package helpshift.listener;

public interface EventListener {
    void onEvent(String eventName, String data);
    void onCount(String eventName, int count);
    void onMessage(String text);
}
