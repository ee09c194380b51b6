/* Stand-in for the support SDK's request header: only the members the app's copy calls. */
package app.support.core.store.http;

public class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
