/* Stand-in for the support SDK's HTTP header: only the members the app's copy calls. */
package support.core.common.platform.network;

public class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
