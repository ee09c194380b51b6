package app.events2;

/**
 * The connection that produced an event passed to EventCallback.
 */
public class Connection {
}
