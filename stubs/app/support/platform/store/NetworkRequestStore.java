// Stand-in for NetworkRequestStore of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the stored network values (etags, server time delta); only the members the copy calls.
package app.support.platform.store;

public class NetworkRequestStore {
    private float serverTimeDelta;

    public float getServerTimeDelta() {
        return serverTimeDelta;
    }

    public void setServerTimeDelta(float delta) {
        serverTimeDelta = delta;
    }

    public void storeEtag(String route, String etag) {
    }
}
