/* Stand-in for the support SDK's view ids (R.id): only the members the app's copy calls. */
package app.support;

public final class ViewIds {
    public static final int errorReplyTextView = R.id.errorReplyTextView;
    public static final int hs__bottom_sheet = R.id.hs__bottom_sheet;
    public static final int hs__collapsed_picker_header_text = R.id.hs__collapsed_picker_header_text;
    public static final int hs__conversation_cardview_container = R.id.hs__conversation_cardview_container;
    public static final int hs__empty_picker_view = R.id.hs__empty_picker_view;
    public static final int hs__expanded_picker_header_text = R.id.hs__expanded_picker_header_text;
    public static final int hs__optionsList = R.id.hs__optionsList;
    public static final int hs__picker_action_back = R.id.hs__picker_action_back;
    public static final int hs__picker_action_clear = R.id.hs__picker_action_clear;
    public static final int hs__picker_action_collapse = R.id.hs__picker_action_collapse;
    public static final int hs__picker_action_expand = R.id.hs__picker_action_expand;
    public static final int hs__picker_action_search = R.id.hs__picker_action_search;
    public static final int hs__picker_collapsed_header = R.id.hs__picker_collapsed_header;
    public static final int hs__picker_collapsed_shadow = R.id.hs__picker_collapsed_shadow;
    public static final int hs__picker_expanded_header = R.id.hs__picker_expanded_header;
    public static final int hs__picker_expanded_shadow = R.id.hs__picker_expanded_shadow;
    public static final int hs__picker_header_search = R.id.hs__picker_header_search;
    public static final int networkErrorFooter = R.id.networkErrorFooter;
    public static final int networkErrorFooterText = R.id.networkErrorFooterText;
    public static final int networkErrorFooterTryAgainText = R.id.networkErrorFooterTryAgainText;
    public static final int networkErrorIcon = R.id.networkErrorIcon;
    public static final int networkErrorProgressBar = R.id.networkErrorProgressBar;
    public static final int replyBoxLabelLayout = R.id.replyBoxLabelLayout;
    public static final int replyFieldLabel = R.id.replyFieldLabel;
    public static final int skipBubbleTextView = R.id.skipBubbleTextView;
    public static final int skipOuterBubble = R.id.skipOuterBubble;
}
