/* Stand-in for the support SDK's dimension ids (R.dimen): only the members the app's copy calls. */
package app.support;

public final class DimenIds {
    public static final int activity_horizontal_margin_large = R.dimen.activity_horizontal_margin_large;
}
