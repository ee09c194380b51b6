/* Stand-in for the support SDK's theme attribute ids (R.attr): only the members the app's copy calls. */
package app.support;

public final class AttrIds {
    public static final int hs__collapsedPickerIconColor = R.attr.hs__collapsedPickerIconColor;
    public static final int hs__errorTextColor = R.attr.hs__errorTextColor;
    public static final int hs__expandedPickerIconColor = R.attr.hs__expandedPickerIconColor;
    public static final int hs__selectableOptionColor = R.attr.hs__selectableOptionColor;
}
