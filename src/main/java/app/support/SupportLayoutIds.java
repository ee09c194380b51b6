package app.support;

/**
 * Holds the layout ids, read from R.layout when this class first initializes.
 */
public final class SupportLayoutIds {
    public static final int hs__bottomsheet_wrapper = R.layout.hs__bottomsheet_wrapper;
    public static final int hs__picker_layout = R.layout.hs__picker_layout;
    public static final int hs__support_fragment = R.layout.hs__support_fragment;
}
