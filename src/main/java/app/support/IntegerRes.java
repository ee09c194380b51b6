/*
 * Holds named int constants for use by other code.
 */
package app.support;

public final class IntegerRes {
    public static final int abc_action_bar_embed_tabs = 2130968576;
    public static final int abc_allow_stacked_button_bar = 2130968577;
    public static final int abc_config_actionMenuItemAllCaps = 2130968578;
    public static final int is_screen_large;
    public static final int mtrl_btn_textappearance_all_caps = 2130968581;

    static {
        // Set in the static block, so unlike the others it is not a compile-time constant and
        // callers read it at run time instead of inlining it.
        is_screen_large = 2130968579;
    }
}
