/* Stand-in for the support SDK's config parser: only the members the app's copy calls. */
package app.support.common.platform;

import com.google.gson.Gson;

import app.support.common.platform.network.ResponseParser;
import app.support.config.dto.SdkConfig;

public class ConfigParser implements ResponseParser {
    /** Reads the body's fields by SdkConfig's field names. */
    public SdkConfig parseSdkConfig(String body) {
        return new Gson().fromJson(body, SdkConfig.class);
    }
}
