package com.brirabex.gamewrap;

/**
 * Holds the IDs of string resources, read through calls such as Context.getString or
 * Resources.getText. All values share the prefix 0x7f06, and the low 16 bits are the entry index.
 * Listing order is not numeric order. abs__activity_chooser_view_see_all (2131099760, 0x7f060070)
 * is listed after abs__activity_chooser_view_dialog_title_default (2131099761, 0x7f060071).
 * Lookups go by number alone, so moving a field within the file changes nothing.
 */
public final class R$string {
    /**
     * Together the entries cover indexes 0 to 132 with no gap and no repeat. The lowest is
     * 2131099648 (0x7f060000) and the highest is 2131099780 (0x7f060084). If two fields shared a
     * number, both names would read the same text.
     */
    public static final int abs__action_bar_home_description = 2131099756;
    public static final int abs__action_bar_up_description = 2131099757;
    public static final int abs__action_menu_overflow_description = 2131099758;
    public static final int abs__action_mode_done = 2131099759;
    public static final int abs__activity_chooser_view_dialog_title_default = 2131099761;
    public static final int abs__activity_chooser_view_see_all = 2131099760;
    public static final int abs__activitychooserview_choose_application = 2131099763;
    public static final int abs__searchview_description_clear = 2131099768;
    public static final int abs__searchview_description_query = 2131099767;
    public static final int abs__searchview_description_search = 2131099766;
    public static final int abs__searchview_description_submit = 2131099769;
    public static final int abs__searchview_description_voice = 2131099770;
    /**
     * This and abs__shareactionprovider_share_with differ only by underscores but are separate
     * entries. This one is 2131099762 (0x7f060072), the other 2131099764 (0x7f060074), and each
     * reads its own text.
     */
    public static final int abs__share_action_provider_share_with = 2131099762;
    public static final int abs__shareactionprovider_share_with = 2131099764;
    public static final int abs__shareactionprovider_share_with_application = 2131099765;
    public static final int auth_client_needs_enabling_title = 2131099649;
    public static final int auth_client_needs_installation_title = 2131099650;
    public static final int auth_client_needs_update_title = 2131099651;
    public static final int auth_client_play_services_err_notification_msg = 2131099652;
    public static final int auth_client_requested_by_msg = 2131099653;
    /**
     * Index 0 of this type (0x7f060000). Looking up a number the packaged table lacks throws
     * Resources.NotFoundException rather than returning null.
     */
    public static final int auth_client_using_bad_version_title = 2131099648;
    public static final int button_cancel = 2131099774;
    public static final int button_download = 2131099780;
    public static final int button_no_thanks = 2131099779;
    public static final int button_sure = 2131099773;
    public static final int common_google_play_services_enable_button = 2131099665;
    public static final int common_google_play_services_enable_text = 2131099664;
    public static final int common_google_play_services_enable_title = 2131099663;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131099658;
    public static final int common_google_play_services_install_button = 2131099662;
    public static final int common_google_play_services_install_text_phone = 2131099660;
    public static final int common_google_play_services_install_text_tablet = 2131099661;
    public static final int common_google_play_services_install_title = 2131099659;
    public static final int common_google_play_services_invalid_account_text = 2131099671;
    public static final int common_google_play_services_invalid_account_title = 2131099670;
    public static final int common_google_play_services_needs_enabling_title = 2131099657;
    public static final int common_google_play_services_network_error_text = 2131099669;
    public static final int common_google_play_services_network_error_title = 2131099668;
    public static final int common_google_play_services_notification_needs_installation_title = 2131099655;
    public static final int common_google_play_services_notification_needs_update_title = 2131099656;
    public static final int common_google_play_services_notification_ticker = 2131099654;
    public static final int common_google_play_services_unknown_issue = 2131099672;
    public static final int common_google_play_services_unsupported_date_text = 2131099675;
    public static final int common_google_play_services_unsupported_text = 2131099674;
    public static final int common_google_play_services_unsupported_title = 2131099673;
    public static final int common_google_play_services_update_button = 2131099676;
    public static final int common_google_play_services_update_text = 2131099667;
    public static final int common_google_play_services_update_title = 2131099666;
    public static final int common_signin_button_text = 2131099677;
    public static final int common_signin_button_text_long = 2131099678;
    public static final int hs__attach_btn = 2131099702;
    public static final int hs__ca_msg = 2131099710;
    public static final int hs__change_btn = 2131099700;
    public static final int hs__chat_hint = 2131099731;
    public static final int hs__confirmation_msg = 2131099722;
    public static final int hs__contact_us_btn = 2131099699;
    public static final int hs__conversation_detail_error = 2131099734;
    public static final int hs__conversation_end_msg = 2131099723;
    public static final int hs__conversation_header = 2131099691;
    public static final int hs__conversation_started_message = 2131099712;
    public static final int hs__cr_msg = 2131099711;
    public static final int hs__data_not_found_msg = 2131099743;
    public static final int hs__dm_video_loading = 2131099746;
    public static final int hs__done_btn = 2131099701;
    public static final int hs__email_hint = 2131099729;
    public static final int hs__email_required_hint = 2131099730;
    public static final int hs__empty_section = 2131099732;
    public static final int hs__faq_header = 2131099693;
    public static final int hs__faq_helpful_msg = 2131099720;
    public static final int hs__faq_unhelpful_msg = 2131099721;
    public static final int hs__faqs_search_footer = 2131099748;
    public static final int hs__feedback_button = 2131099754;
    public static final int hs__help_header = 2131099689;
    public static final int hs__invalid_description_error = 2131099737;
    public static final int hs__invalid_email_error = 2131099736;
    public static final int hs__mark_helpful_toast = 2131099696;
    public static final int hs__mark_no = 2131099716;
    public static final int hs__mark_unhelpful_toast = 2131099697;
    public static final int hs__mark_yes = 2131099715;
    public static final int hs__mark_yes_no_question = 2131099714;
    public static final int hs__network_error_msg = 2131099744;
    public static final int hs__network_unavailable_msg = 2131099719;
    public static final int hs__new_conversation_btn = 2131099698;
    public static final int hs__new_conversation_header = 2131099692;
    public static final int hs__new_conversation_hint = 2131099727;
    public static final int hs__new_conversation_msg = 2131099724;
    /**
     * This is a plain string. The hs__notification_content_title entry lives in R$plurals and must
     * be read with getQuantityString instead of getString.
     */
    public static final int hs__notification_content_text = 2131099747;
    public static final int hs__privacy_policy = 2131099740;
    public static final int hs__question_header = 2131099690;
    public static final int hs__question_helpful_message = 2131099717;
    public static final int hs__question_unhelpful_message = 2131099718;
    public static final int hs__rate_button = 2131099753;
    public static final int hs__review_accepted_message = 2131099750;
    public static final int hs__review_btn = 2131099703;
    public static final int hs__review_close_button = 2131099755;
    public static final int hs__review_dialog_msg = 2131099713;
    public static final int hs__review_dialog_negative_btn = 2131099708;
    public static final int hs__review_dialog_neutral_btn = 2131099707;
    public static final int hs__review_dialog_positive_btn = 2131099706;
    public static final int hs__review_message = 2131099752;
    public static final int hs__review_request_message = 2131099749;
    public static final int hs__review_title = 2131099751;
    public static final int hs__rsc_progress_msg = 2131099709;
    public static final int hs__screenshot_limit_error = 2131099739;
    public static final int hs__screenshot_sent_msg = 2131099738;
    public static final int hs__screenshot_upload_error_msg = 2131099742;
    public static final int hs__search_footer = 2131099733;
    public static final int hs__search_hint = 2131099725;
    public static final int hs__search_title = 2131099726;
    public static final int hs__send_msg_btn = 2131099695;
    public static final int hs__sending_fail_msg = 2131099745;
    public static final int hs__sending_msg = 2131099741;
    public static final int hs__solved_btn = 2131099705;
    public static final int hs__submit_conversation_btn = 2131099694;
    public static final int hs__unsolved_btn = 2131099704;
    public static final int hs__username_blank_error = 2131099735;
    public static final int hs__username_hint = 2131099728;
    public static final int no_connection = 2131099776;
    public static final int no_connection_content = 2131099778;
    public static final int no_connection_title = 2131099777;
    public static final int playhaven_public_api_server = 2131099680;
    public static final int playhaven_request_content = 2131099683;
    public static final int playhaven_request_event = 2131099687;
    public static final int playhaven_request_iap_tracking = 2131099685;
    public static final int playhaven_request_install = 2131099688;
    public static final int playhaven_request_open_v3 = 2131099681;
    public static final int playhaven_request_open_v4 = 2131099682;
    public static final int playhaven_request_push = 2131099686;
    public static final int playhaven_request_subcontent = 2131099684;
    public static final int text_review = 2131099772;
    public static final int title_activity_more_apps = 2131099775;
    public static final int title_review = 2131099771;
    public static final int wallet_buy_button_place_holder = 2131099679;

    /**
     * Every member is static, so an instance carries no state and is never needed.
     */
    public R$string() {
    }
}
