package support.core.config.settings;

/**
 * Stands in for the support SDK's settings (the part the in-app copy does not hold); only the
 * members the copy calls.
 */
public interface Settings2 {
    boolean getBoolean(String key);

    boolean isResolutionQuestionEnabled();

    String getString(String key);

    int getMinimumDescriptionLength();

    boolean isAnonymous();
}
