/*
 * Copies each R.string id into a public constant of the same name, so other code can refer to
 * these ids through this class. The values are resource ids, not text; getting a string needs
 * Android Resources.
 */
package app.support;

public final class StringIds {

    /**
     * The abc_ names follow the AppCompat library's resource names. Each value is the id that R
     * assigns in this build.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * These names follow Material Components resources. Like all entries here, each copies its
     * R.string field unchanged.
     */
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
    public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
    public static final int character_counter_content_description = R.string.character_counter_content_description;
    public static final int character_counter_pattern = R.string.character_counter_pattern;
    public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;
    public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;
    public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;
    /**
     * The hs__ entries are the support screens' own string ids, in the same alphabetical order as
     * the rest of the list.
     */
    public static final int hs__agent_message_voice_over = R.string.hs__agent_message_voice_over;
    public static final int hs__agent_message_with_name_voice_over = R.string.hs__agent_message_with_name_voice_over;
    public static final int hs__app_review_button = R.string.hs__app_review_button;
    public static final int hs__attach_screenshot_btn = R.string.hs__attach_screenshot_btn;
    public static final int hs__attachment_downloaded__voice_over = R.string.hs__attachment_downloaded__voice_over;
    public static final int hs__attachment_downloading_voice_over = R.string.hs__attachment_downloading_voice_over;
    public static final int hs__attachment_not_downloaded_voice_over = R.string.hs__attachment_not_downloaded_voice_over;
    public static final int hs__authentication_failed = R.string.hs__authentication_failed;
    public static final int hs__ca_msg = R.string.hs__ca_msg;
    public static final int hs__change_btn = R.string.hs__change_btn;
    public static final int hs__chat_hint = R.string.hs__chat_hint;
    public static final int hs__confirmation_footer_msg = R.string.hs__confirmation_footer_msg;
    public static final int hs__confirmation_msg = R.string.hs__confirmation_msg;
    public static final int hs__connecting = R.string.hs__connecting;
    public static final int hs__contact_us_btn = R.string.hs__contact_us_btn;
    public static final int hs__conversation_detail_error = R.string.hs__conversation_detail_error;
    public static final int hs__conversation_end_msg = R.string.hs__conversation_end_msg;
    public static final int hs__conversation_header = R.string.hs__conversation_header;
    public static final int hs__conversation_issue_id_header = R.string.hs__conversation_issue_id_header;
    public static final int hs__conversation_publish_id_voice_over = R.string.hs__conversation_publish_id_voice_over;
    public static final int hs__conversation_redacted_status = R.string.hs__conversation_redacted_status;
    public static final int hs__conversation_redacted_status_multiple = R.string.hs__conversation_redacted_status_multiple;
    public static final int hs__conversation_rejected_status = R.string.hs__conversation_rejected_status;
    public static final int hs__conversation_started_message = R.string.hs__conversation_started_message;
    public static final int hs__conversations_divider_voice_over = R.string.hs__conversations_divider_voice_over;
    public static final int hs__copied_to_clipboard = R.string.hs__copied_to_clipboard;
    public static final int hs__copy = R.string.hs__copy;
    public static final int hs__copy_to_clipboard_tooltip = R.string.hs__copy_to_clipboard_tooltip;
    public static final int hs__could_not_open_attachment_msg = R.string.hs__could_not_open_attachment_msg;
    public static final int hs__could_not_reach_support_msg = R.string.hs__could_not_reach_support_msg;
    public static final int hs__cr_msg = R.string.hs__cr_msg;
    public static final int hs__csat_additonal_feedback_message = R.string.hs__csat_additonal_feedback_message;
    public static final int hs__csat_dislike_message = R.string.hs__csat_dislike_message;
    public static final int hs__csat_disliked_rating_message = R.string.hs__csat_disliked_rating_message;
    public static final int hs__csat_like_message = R.string.hs__csat_like_message;
    public static final int hs__csat_liked_rating_message = R.string.hs__csat_liked_rating_message;
    public static final int hs__csat_message = R.string.hs__csat_message;
    public static final int hs__csat_ok_rating_message = R.string.hs__csat_ok_rating_message;
    public static final int hs__csat_option_message = R.string.hs__csat_option_message;
    public static final int hs__csat_ratingbar = R.string.hs__csat_ratingbar;
    public static final int hs__csat_submit_toast = R.string.hs__csat_submit_toast;
    public static final int hs__data_not_found_msg = R.string.hs__data_not_found_msg;
    public static final int hs__date_input_validation_error = R.string.hs__date_input_validation_error;
    public static final int hs__default_notification_channel_desc = R.string.hs__default_notification_channel_desc;
    public static final int hs__default_notification_channel_name = R.string.hs__default_notification_channel_name;
    public static final int hs__default_notification_content_title = R.string.hs__default_notification_content_title;
    public static final int hs__description_invalid_length_error = R.string.hs__description_invalid_length_error;
    public static final int hs__done_btn = R.string.hs__done_btn;
    public static final int hs__email_hint = R.string.hs__email_hint;
    public static final int hs__email_input_validation_error = R.string.hs__email_input_validation_error;
    public static final int hs__email_required_hint = R.string.hs__email_required_hint;
    public static final int hs__faq_fetching_fail_message = R.string.hs__faq_fetching_fail_message;
    public static final int hs__faqs_search_footer = R.string.hs__faqs_search_footer;
    public static final int hs__feedback_button = R.string.hs__feedback_button;
    public static final int hs__fetching_faqs_message = R.string.hs__fetching_faqs_message;
    public static final int hs__file_not_found_msg = R.string.hs__file_not_found_msg;
    public static final int hs__help_header = R.string.hs__help_header;
    public static final int hs__image_downloaded_voice_over = R.string.hs__image_downloaded_voice_over;
    public static final int hs__image_downloading_voice_over = R.string.hs__image_downloading_voice_over;
    public static final int hs__image_not_downloaded_voice_over = R.string.hs__image_not_downloaded_voice_over;
    public static final int hs__invalid_description_error = R.string.hs__invalid_description_error;
    public static final int hs__invalid_email_error = R.string.hs__invalid_email_error;
    public static final int hs__invalid_faq_publish_id_error = R.string.hs__invalid_faq_publish_id_error;
    public static final int hs__invalid_section_publish_id_error = R.string.hs__invalid_section_publish_id_error;
    public static final int hs__issue_archival_message = R.string.hs__issue_archival_message;
    public static final int hs__jump_button_voice_over = R.string.hs__jump_button_voice_over;
    public static final int hs__jump_button_with_new_message_voice_over = R.string.hs__jump_button_with_new_message_voice_over;
    public static final int hs__landscape_date_input_validation_error = R.string.hs__landscape_date_input_validation_error;
    public static final int hs__landscape_email_input_validation_error = R.string.hs__landscape_email_input_validation_error;
    public static final int hs__landscape_input_validation_dialog_title = R.string.hs__landscape_input_validation_dialog_title;
    public static final int hs__landscape_number_input_validation_error = R.string.hs__landscape_number_input_validation_error;
    public static final int hs__mark_no = R.string.hs__mark_no;
    public static final int hs__mark_yes = R.string.hs__mark_yes;
    public static final int hs__mark_yes_no_question = R.string.hs__mark_yes_no_question;
    public static final int hs__message_not_sent = R.string.hs__message_not_sent;
    public static final int hs__messages_loading_error_text = R.string.hs__messages_loading_error_text;
    public static final int hs__messages_loading_text = R.string.hs__messages_loading_text;
    public static final int hs__network_error_msg = R.string.hs__network_error_msg;
    public static final int hs__network_error_pre_issue_creation = R.string.hs__network_error_pre_issue_creation;
    public static final int hs__network_reconnecting_error = R.string.hs__network_reconnecting_error;
    public static final int hs__network_unavailable_msg = R.string.hs__network_unavailable_msg;
    public static final int hs__new_conversation_btn = R.string.hs__new_conversation_btn;
    public static final int hs__new_conversation_footer_generic_reason = R.string.hs__new_conversation_footer_generic_reason;
    public static final int hs__new_conversation_header = R.string.hs__new_conversation_header;
    public static final int hs__new_conversation_hint = R.string.hs__new_conversation_hint;
    public static final int hs__no_internet_error = R.string.hs__no_internet_error;
    public static final int hs__no_internet_error_mgs = R.string.hs__no_internet_error_mgs;
    public static final int hs__no_search_results_message = R.string.hs__no_search_results_message;
    public static final int hs__number_input_validation_error = R.string.hs__number_input_validation_error;
    public static final int hs__permission_denied_message = R.string.hs__permission_denied_message;
    public static final int hs__permission_denied_snackbar_action = R.string.hs__permission_denied_snackbar_action;
    public static final int hs__permission_not_granted = R.string.hs__permission_not_granted;
    public static final int hs__permission_rationale_snackbar_action_label = R.string.hs__permission_rationale_snackbar_action_label;
    public static final int hs__picker_clear_query_voice_over = R.string.hs__picker_clear_query_voice_over;
    public static final int hs__picker_no_results = R.string.hs__picker_no_results;
    public static final int hs__picker_option_list_item_voice_over = R.string.hs__picker_option_list_item_voice_over;
    public static final int hs__picker_options_expand_header_voice_over = R.string.hs__picker_options_expand_header_voice_over;
    public static final int hs__picker_options_list_collapse_btn_voice_over = R.string.hs__picker_options_list_collapse_btn_voice_over;
    public static final int hs__picker_search_edit_back_btn_voice_over = R.string.hs__picker_search_edit_back_btn_voice_over;
    public static final int hs__picker_search_hint = R.string.hs__picker_search_hint;
    public static final int hs__picker_search_icon_voice_over = R.string.hs__picker_search_icon_voice_over;
    public static final int hs__question_header = R.string.hs__question_header;
    public static final int hs__question_helpful_message = R.string.hs__question_helpful_message;
    public static final int hs__question_unhelpful_message = R.string.hs__question_unhelpful_message;
    public static final int hs__rate_button = R.string.hs__rate_button;
    public static final int hs__remove_screenshot_btn = R.string.hs__remove_screenshot_btn;
    public static final int hs__retry_button_voice_over = R.string.hs__retry_button_voice_over;
    public static final int hs__retry_faq_fetching_button = R.string.hs__retry_faq_fetching_button;
    public static final int hs__review_close_button = R.string.hs__review_close_button;
    public static final int hs__review_message = R.string.hs__review_message;
    public static final int hs__review_request_message = R.string.hs__review_request_message;
    public static final int hs__review_title = R.string.hs__review_title;
    public static final int hs__screenshot_add = R.string.hs__screenshot_add;
    public static final int hs__screenshot_cloud_attach_error = R.string.hs__screenshot_cloud_attach_error;
    public static final int hs__screenshot_limit_error = R.string.hs__screenshot_limit_error;
    public static final int hs__screenshot_remove = R.string.hs__screenshot_remove;
    public static final int hs__screenshot_upload_error_msg = R.string.hs__screenshot_upload_error_msg;
    public static final int hs__search_footer = R.string.hs__search_footer;
    public static final int hs__search_hint = R.string.hs__search_hint;
    public static final int hs__search_result_message = R.string.hs__search_result_message;
    public static final int hs__search_result_title = R.string.hs__search_result_title;
    public static final int hs__search_title = R.string.hs__search_title;
    public static final int hs__select_a_question_message = R.string.hs__select_a_question_message;
    public static final int hs__send_anyway = R.string.hs__send_anyway;
    public static final int hs__send_msg_btn = R.string.hs__send_msg_btn;
    public static final int hs__sending_fail_msg = R.string.hs__sending_fail_msg;
    public static final int hs__sending_msg = R.string.hs__sending_msg;
    public static final int hs__ssl_handshake_error = R.string.hs__ssl_handshake_error;
    public static final int hs__ssl_peer_unverified_error = R.string.hs__ssl_peer_unverified_error;
    public static final int hs__starting_download = R.string.hs__starting_download;
    public static final int hs__submit_conversation_btn = R.string.hs__submit_conversation_btn;
    public static final int hs__tap_to_retry = R.string.hs__tap_to_retry;
    public static final int hs__try_again_msg = R.string.hs__try_again_msg;
    public static final int hs__user_failed_message_voice_over = R.string.hs__user_failed_message_voice_over;
    public static final int hs__user_sending_message_voice_over = R.string.hs__user_sending_message_voice_over;
    public static final int hs__user_sent_message_voice_over = R.string.hs__user_sent_message_voice_over;
    public static final int hs__user_setup_retry_description = R.string.hs__user_setup_retry_description;
    public static final int hs__username_blank_error = R.string.hs__username_blank_error;
    public static final int hs__username_hint = R.string.hs__username_hint;
    /**
     * The last entries are further library resource names, copied the same way.
     */
    public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;
    public static final int password_toggle_content_description = R.string.password_toggle_content_description;
    public static final int path_password_eye = R.string.path_password_eye;
    public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
    public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
    public static final int path_password_strike_through = R.string.path_password_strike_through;
    public static final int search_menu_title = R.string.search_menu_title;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
}
