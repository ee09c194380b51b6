package app.support.conversation.dto;

/**
 * Stands in for the support SDK's stored text with its time and source (the part the in-app copy
 * does not hold); only the members the copy builds and reads.
 */
public class TimedEntry {
    public final String text;
    public final long timestamp;
    public final int source;

    public TimedEntry(String text, long timestamp, int source) {
        this.text = text;
        this.timestamp = timestamp;
        this.source = source;
    }
}
