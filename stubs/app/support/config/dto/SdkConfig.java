/* Stand-in for the support SDK's fetched config: only the members the app's copy calls. */
package app.support.config.dto;

public class SdkConfig {
    public boolean userState;
    /** Epoch times before which messages / conversations are redacted; null when not set. */
    public Long messageCutoff;
    public Long conversationCutoff;
}
