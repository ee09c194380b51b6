/*
 * Pairs a host with a port and caches the "host:port" text, which is built on the first toString
 * call.
 */
package app.net;

public class HostPort {
    public final String host;
    public final int port;
    public transient String text;

    public HostPort(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public String toString() {
        if (text == null) {
            text = String.format("%s:%d", host, port);
        }
        return text;
    }
}
