/*
 * Empty LocaleProvider implementation; HeaderInterceptor's constructor takes one but does not use
 * it.
 */
package app.localizer;

public class DefaultProvider implements LocaleProvider {
}
