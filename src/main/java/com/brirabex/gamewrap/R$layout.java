package com.brirabex.gamewrap;

/**
 * Holds the integer IDs of layout resources, passed to calls such as setContentView or
 * LayoutInflater.inflate. Each value packs a package byte, a type byte and an entry index. For
 * example, 2130903040 is 0x7f030000: package 0x7f, type 0x03, entry 0. The entries here run
 * without a gap from 0 to 61, ending at 2130903101 (0x7f03003d). Each value must match the entry
 * of the same name in the packaged resource table.
 */
public final class R$layout {
    /**
     * These are compile-time constants, so Java copies each value into every class that reads it.
     * A changed number only reaches callers that are compiled again.
     */
    public static final int abs__action_bar_home = 2130903040;
    public static final int abs__action_bar_tab = 2130903041;
    public static final int abs__action_bar_tab_bar_view = 2130903042;
    public static final int abs__action_bar_title_item = 2130903043;
    public static final int abs__action_menu_item_layout = 2130903044;
    public static final int abs__action_menu_layout = 2130903045;
    public static final int abs__action_mode_bar = 2130903046;
    public static final int abs__action_mode_close_item = 2130903047;
    public static final int abs__activity_chooser_view = 2130903048;
    public static final int abs__activity_chooser_view_list_item = 2130903049;
    public static final int abs__dialog_title_holo = 2130903050;
    public static final int abs__list_menu_item_checkbox = 2130903051;
    public static final int abs__list_menu_item_icon = 2130903052;
    public static final int abs__list_menu_item_layout = 2130903053;
    public static final int abs__list_menu_item_radio = 2130903054;
    public static final int abs__popup_menu_item_layout = 2130903055;
    public static final int abs__screen_action_bar = 2130903056;
    public static final int abs__screen_action_bar_overlay = 2130903057;
    public static final int abs__screen_simple = 2130903058;
    public static final int abs__screen_simple_overlay_action_mode = 2130903059;
    public static final int abs__search_dropdown_item_icons_2line = 2130903060;
    public static final int abs__search_view = 2130903061;
    public static final int abs__simple_dropdown_hint = 2130903062;
    public static final int activity_more_apps = 2130903063;
    public static final int hs__actionbar_compat = 2130903064;
    public static final int hs__actionbar_compat_home = 2130903065;
    public static final int hs__badge_layout = 2130903066;
    public static final int hs__conversation = 2130903067;
    public static final int hs__faqs = 2130903068;
    public static final int hs__messages_fragment = 2130903069;
    public static final int hs__msg_confirmation_box = 2130903070;
    public static final int hs__msg_confirmation_status = 2130903071;
    public static final int hs__msg_request_screenshot = 2130903072;
    public static final int hs__msg_review_accepted = 2130903073;
    public static final int hs__msg_review_request = 2130903074;
    public static final int hs__msg_screenshot_status = 2130903075;
    public static final int hs__msg_txt_admin = 2130903076;
    public static final int hs__msg_txt_user = 2130903077;
    public static final int hs__new_conversation_fragment = 2130903078;
    public static final int hs__no_faqs = 2130903079;
    public static final int hs__question = 2130903080;
    public static final int hs__question_fragment = 2130903081;
    public static final int hs__questions_list = 2130903082;
    public static final int hs__search_list_footer = 2130903083;
    public static final int hs__section = 2130903084;
    public static final int hs__simple_list_item_1 = 2130903085;
    public static final int hs__simple_list_item_2 = 2130903086;
    public static final int hs__simple_search_view = 2130903087;
    public static final int hs__video_loading_progress = 2130903088;
    public static final int hs__webview_custom_content = 2130903089;
    public static final int medium_dialog = 2130903090;
    public static final int modal_alert_container = 2130903091;
    public static final int modal_overlay_container = 2130903092;
    public static final int more_apps_layout = 2130903093;
    public static final int news_prompt_dialog = 2130903094;
    public static final int playhaven_activity = 2130903095;
    public static final int playhaven_dialog = 2130903096;
    public static final int playhaven_exit = 2130903097;
    public static final int playhaven_loadinganim = 2130903098;
    public static final int playhaven_overlay = 2130903099;
    public static final int sherlock_spinner_dropdown_item = 2130903100;
    public static final int sherlock_spinner_item = 2130903101;

    /**
     * Every member is static, so an instance carries no state and is never needed.
     */
    public R$layout() {
    }
}
