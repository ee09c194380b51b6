package app.support;

/**
 * Holds the layout id, read from R.layout when this class first initializes.
 */
public final class SupportLayoutIds {
    public static final int hs__support_fragment = R.layout.hs__support_fragment;
}
