// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): signs the SDK's requests.
package app.support.common.core.network;

import com.helpshift.common.platform.network.Method;

import java.security.GeneralSecurityException;
import java.util.Map;

public interface RequestSigner {
    void sign(Method method, Map<String, String> headers) throws GeneralSecurityException;
}
