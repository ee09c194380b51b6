package app.localizer.listeners;

import java.util.Locale;

/**
 * Result of a language switch: whether it took effect, and the locale now current.
 */
public interface ChangeCallback {
    void onChange(boolean changed, Locale locale);
}
