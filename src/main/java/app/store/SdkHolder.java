package app.store;

import app.support.bridge.api.SdkBridge;
import app.support.core.SupportCore;

/**
 * Holds a reference to the sdk.
 */
public class SdkHolder implements SdkBridge {

    /**
     * Read when used, so replacing it affects later IndexLoadTask runs.
     */
    public SupportCore sdk;

    public SdkHolder(SupportCore sdk) {
        this.sdk = sdk;
    }
}
