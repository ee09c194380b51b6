/* Stand-in for the support SDK's color ids (R.color): only the members the app's copy calls. */
package app.support;

public final class ColorIds {
    public static final int hs__color_40000000 = R.color.hs__color_40000000;
}
