/*
 * Holds two int ids written as literals here instead of read from R.
 */
package app.support;

public final class CsatNotificationIds {
    public static final int hs__csat_rating_value = 2131689472;
    public static final int hs__notification_content_title = 2131689473;
}
