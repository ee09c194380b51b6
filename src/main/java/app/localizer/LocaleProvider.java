/*
 * An empty interface; LocaleLoadTask takes one and keeps it as its provider.
 */
package app.localizer;

public interface LocaleProvider {
}
