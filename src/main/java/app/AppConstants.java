package app;

public final class AppConstants {
    // The locale used when no other is chosen; it matches the bundled en-GB.json.
    public static final String DEFAULT_LOCALE = "en-GB";
}
