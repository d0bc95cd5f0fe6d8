package com.brirabex.gamewrap;

public final class R {
/**
 * Drawable resource IDs in Android's 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
 * entry index. For example, 2130837504 = 0x7F020000 is package 0x7F, type 0x02, entry 0. Each
 * value must match the compiled resource table, so the numbers are regenerated with the resources
 * and not edited by hand.
 */
public static final class drawable {
  /**
   * Entries are numbered upward in name-sorted order. Adding a drawable therefore shifts the value
   * of every name that sorts after it. Code should use the constant, never the literal number, and
   * should not assume a _dark variant is always one less than its _light twin.
   */
  public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
  public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
  public static final int abs__ab_bottom_solid_light_holo = 2130837506;
  public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
  public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
  public static final int abs__ab_share_pack_holo_dark = 2130837509;
  public static final int abs__ab_share_pack_holo_light = 2130837510;
  public static final int abs__ab_solid_dark_holo = 2130837511;
  public static final int abs__ab_solid_light_holo = 2130837512;
  public static final int abs__ab_solid_shadow_holo = 2130837513;
  public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
  public static final int abs__ab_stacked_solid_light_holo = 2130837515;
  public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
  public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
  public static final int abs__ab_transparent_dark_holo = 2130837518;
  public static final int abs__ab_transparent_light_holo = 2130837519;
  public static final int abs__activated_background_holo_dark = 2130837520;
  public static final int abs__activated_background_holo_light = 2130837521;
  public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
  public static final int abs__btn_cab_done_default_holo_light = 2130837523;
  public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
  public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
  public static final int abs__btn_cab_done_holo_dark = 2130837526;
  public static final int abs__btn_cab_done_holo_light = 2130837527;
  public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
  public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
  public static final int abs__cab_background_bottom_holo_dark = 2130837530;
  public static final int abs__cab_background_bottom_holo_light = 2130837531;
  public static final int abs__cab_background_top_holo_dark = 2130837532;
  public static final int abs__cab_background_top_holo_light = 2130837533;
  public static final int abs__dialog_full_holo_dark = 2130837534;
  public static final int abs__dialog_full_holo_light = 2130837535;
  public static final int abs__ic_ab_back_holo_dark = 2130837536;
  public static final int abs__ic_ab_back_holo_light = 2130837537;
  public static final int abs__ic_cab_done_holo_dark = 2130837538;
  public static final int abs__ic_cab_done_holo_light = 2130837539;
  public static final int abs__ic_clear = 2130837540;
  public static final int abs__ic_clear_disabled = 2130837541;
  public static final int abs__ic_clear_holo_light = 2130837542;
  public static final int abs__ic_clear_normal = 2130837543;
  public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837544;
  public static final int abs__ic_clear_search_api_holo_light = 2130837545;
  public static final int abs__ic_go = 2130837546;
  public static final int abs__ic_go_search_api_holo_light = 2130837547;
  public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
  public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
  public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
  public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
  public static final int abs__ic_menu_share_holo_dark = 2130837552;
  public static final int abs__ic_menu_share_holo_light = 2130837553;
  public static final int abs__ic_search = 2130837554;
  public static final int abs__ic_search_api_holo_light = 2130837555;
  public static final int abs__ic_voice_search = 2130837556;
  public static final int abs__ic_voice_search_api_holo_light = 2130837557;
  public static final int abs__item_background_holo_dark = 2130837558;
  public static final int abs__item_background_holo_light = 2130837559;
  public static final int abs__list_activated_holo = 2130837560;
  public static final int abs__list_divider_holo_dark = 2130837561;
  public static final int abs__list_divider_holo_light = 2130837562;
  public static final int abs__list_focused_holo = 2130837563;
  public static final int abs__list_longpressed_holo = 2130837564;
  public static final int abs__list_pressed_holo_dark = 2130837565;
  public static final int abs__list_pressed_holo_light = 2130837566;
  public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
  public static final int abs__list_selector_background_transition_holo_light = 2130837568;
  public static final int abs__list_selector_disabled_holo_dark = 2130837569;
  public static final int abs__list_selector_disabled_holo_light = 2130837570;
  public static final int abs__list_selector_holo_dark = 2130837571;
  public static final int abs__list_selector_holo_light = 2130837572;
  public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
  public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
  public static final int abs__progress_bg_holo_dark = 2130837575;
  public static final int abs__progress_bg_holo_light = 2130837576;
  public static final int abs__progress_horizontal_holo_dark = 2130837577;
  public static final int abs__progress_horizontal_holo_light = 2130837578;
  public static final int abs__progress_medium_holo = 2130837579;
  public static final int abs__progress_primary_holo_dark = 2130837580;
  public static final int abs__progress_primary_holo_light = 2130837581;
  public static final int abs__progress_secondary_holo_dark = 2130837582;
  public static final int abs__progress_secondary_holo_light = 2130837583;
  public static final int abs__search_dropdown_dark = 2130837584;
  public static final int abs__search_dropdown_light = 2130837585;
  public static final int abs__spinner_48_inner_holo = 2130837586;
  public static final int abs__spinner_48_outer_holo = 2130837587;
  public static final int abs__spinner_ab_default_holo_dark = 2130837588;
  public static final int abs__spinner_ab_default_holo_light = 2130837589;
  public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
  public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
  public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
  public static final int abs__spinner_ab_focused_holo_light = 2130837593;
  public static final int abs__spinner_ab_holo_dark = 2130837594;
  public static final int abs__spinner_ab_holo_light = 2130837595;
  public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
  public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
  public static final int abs__tab_indicator_ab_holo = 2130837598;
  public static final int abs__tab_selected_focused_holo = 2130837599;
  public static final int abs__tab_selected_holo = 2130837600;
  public static final int abs__tab_selected_pressed_holo = 2130837601;
  public static final int abs__tab_unselected_pressed_holo = 2130837602;
  public static final int abs__textfield_search_default_holo_dark = 2130837603;
  public static final int abs__textfield_search_default_holo_light = 2130837604;
  public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
  public static final int abs__textfield_search_right_default_holo_light = 2130837606;
  public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
  public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
  public static final int abs__textfield_search_selected_holo_dark = 2130837609;
  public static final int abs__textfield_search_selected_holo_light = 2130837610;
  public static final int abs__textfield_searchview_holo_dark = 2130837611;
  public static final int abs__textfield_searchview_holo_light = 2130837612;
  public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
  public static final int abs__textfield_searchview_right_holo_light = 2130837614;
  public static final int close_brirabex = 2130837615;
  public static final int common_signin_btn_icon_dark = 2130837616;
  public static final int common_signin_btn_icon_disabled_dark = 2130837617;
  public static final int common_signin_btn_icon_disabled_focus_dark = 2130837618;
  public static final int common_signin_btn_icon_disabled_focus_light = 2130837619;
  public static final int common_signin_btn_icon_disabled_light = 2130837620;
  public static final int common_signin_btn_icon_focus_dark = 2130837621;
  public static final int common_signin_btn_icon_focus_light = 2130837622;
  public static final int common_signin_btn_icon_light = 2130837623;
  public static final int common_signin_btn_icon_normal_dark = 2130837624;
  public static final int common_signin_btn_icon_normal_light = 2130837625;
  public static final int common_signin_btn_icon_pressed_dark = 2130837626;
  public static final int common_signin_btn_icon_pressed_light = 2130837627;
  public static final int common_signin_btn_text_dark = 2130837628;
  public static final int common_signin_btn_text_disabled_dark = 2130837629;
  public static final int common_signin_btn_text_disabled_focus_dark = 2130837630;
  public static final int common_signin_btn_text_disabled_focus_light = 2130837631;
  public static final int common_signin_btn_text_disabled_light = 2130837632;
  public static final int common_signin_btn_text_focus_dark = 2130837633;
  public static final int common_signin_btn_text_focus_light = 2130837634;
  public static final int common_signin_btn_text_light = 2130837635;
  public static final int common_signin_btn_text_normal_dark = 2130837636;
  public static final int common_signin_btn_text_normal_light = 2130837637;
  public static final int common_signin_btn_text_pressed_dark = 2130837638;
  public static final int common_signin_btn_text_pressed_light = 2130837639;
  public static final int gc_overlay_spinner = 2130837640;
  public static final int hs__action_attach = 2130837641;
  public static final int hs__action_back = 2130837642;
  public static final int hs__action_cancel = 2130837643;
  public static final int hs__action_new_picture = 2130837644;
  public static final int hs__action_no = 2130837645;
  public static final int hs__action_review = 2130837646;
  public static final int hs__action_search = 2130837647;
  public static final int hs__action_yes = 2130837648;
  public static final int hs__actionbar_compat_item = 2130837649;
  public static final int hs__actionbar_compat_item_focused = 2130837650;
  public static final int hs__actionbar_compat_item_pressed = 2130837651;
  public static final int hs__actionbar_shadow = 2130837652;
  public static final int hs__chat = 2130837653;
  public static final int hs__chat_bubble_admin = 2130837654;
  public static final int hs__chat_bubble_user = 2130837655;
  public static final int hs__chat_new = 2130837656;
  public static final int hs__chat_new_icon = 2130837657;
  public static final int hs__chat_notif = 2130837658;
  public static final int hs__edit_text_holo_light = 2130837659;
  public static final int hs__faq_helpful = 2130837660;
  public static final int hs__faq_unhelpful = 2130837661;
  public static final int hs__logo = 2130837662;
  public static final int hs__notification_badge = 2130837663;
  public static final int hs__report_issue = 2130837664;
  public static final int hs__send = 2130837665;
  public static final int hs__textfield_activated_holo_light = 2130837666;
  public static final int hs__textfield_default_holo_light = 2130837667;
  public static final int hs__textfield_disabled_focused_holo_light = 2130837668;
  public static final int hs__textfield_disabled_holo_light = 2130837669;
  public static final int hs__textfield_focused_holo_light = 2130837670;
  public static final int hs__warning = 2130837671;
  public static final int ic_plusone_medium_off_client = 2130837672;
  public static final int ic_plusone_small_off_client = 2130837673;
  public static final int ic_plusone_standard_off_client = 2130837674;
  public static final int ic_plusone_tall_off_client = 2130837675;
  public static final int moreapps_bk = 2130837677;
  public static final int network = 2130837678;
  public static final int news_bkgrd = 2130837679;
  public static final int news_button = 2130837680;
  public static final int playhaven = 2130837681;
  public static final int playhaven_badge = 2130837682;
  public static final int playhaven_overlay = 2130837683;
  public static final int powered_by_google_dark = 2130837684;
  public static final int powered_by_google_light = 2130837685;
  public static final int rounded_corners = 2130837686;
  /**
   * Names sort as strings, so spinner_10 to spinner_12 fall between spinner_1 and spinner_2. The
   * IDs do not follow frame order: spinner_1 + 1 is spinner_10 (2130837688), and spinner_2 is
   * 2130837691. Fetch frames by name, or through an explicit table, not by adding an offset to
   * spinner_1.
   */
  public static final int spinner_1 = 2130837687;
  public static final int spinner_10 = 2130837688;
  public static final int spinner_11 = 2130837689;
  public static final int spinner_12 = 2130837690;
  public static final int spinner_2 = 2130837691;
  public static final int spinner_3 = 2130837692;
  public static final int spinner_4 = 2130837693;
  public static final int spinner_5 = 2130837694;
  public static final int spinner_6 = 2130837695;
  public static final int spinner_7 = 2130837696;
  public static final int spinner_8 = 2130837697;
  public static final int spinner_9 = 2130837698;
}

/**
 * View and item IDs of type 0x08. The base 2131230720 = 0x7F080000 is none, entry 0, and the
 * highest here is 2131230864 (hs__action_report_issue), entry 144. The 145 names fill entries 0 to
 * 144 once each. Each must stay unique, or code cannot tell two IDs apart and a switch over them
 * fails to compile with duplicate case labels.
 */
public static final class id {
  /**
   * Listing order is not numeric order here. abs__action_bar is 2131230777 while
   * abs__action_bar_container on the next line is 2131230776, so never derive one ID from a
   * neighbour's value.
   */
  public static final int abs__action_bar = 2131230777;
  public static final int abs__action_bar_container = 2131230776;
  public static final int abs__action_bar_subtitle = 2131230760;
  public static final int abs__action_bar_title = 2131230759;
  public static final int abs__action_context_bar = 2131230778;
  public static final int abs__action_menu_divider = 2131230755;
  public static final int abs__action_menu_presenter = 2131230756;
  public static final int abs__action_mode_bar = 2131230781;
  public static final int abs__action_mode_bar_stub = 2131230780;
  public static final int abs__action_mode_close_button = 2131230763;
  public static final int abs__activity_chooser_view_content = 2131230764;
  public static final int abs__checkbox = 2131230773;
  public static final int abs__content = 2131230772;
  public static final int abs__default_activity_button = 2131230767;
  public static final int abs__expand_activities_button = 2131230765;
  public static final int abs__home = 2131230753;
  public static final int abs__icon = 2131230769;
  public static final int abs__image = 2131230766;
  public static final int abs__imageButton = 2131230761;
  public static final int abs__list_item = 2131230768;
  public static final int abs__progress_circular = 2131230757;
  public static final int abs__progress_horizontal = 2131230758;
  public static final int abs__radio = 2131230775;
  public static final int abs__search_badge = 2131230784;
  public static final int abs__search_bar = 2131230783;
  public static final int abs__search_button = 2131230785;
  public static final int abs__search_close_btn = 2131230790;
  public static final int abs__search_edit_frame = 2131230786;
  public static final int abs__search_go_btn = 2131230792;
  public static final int abs__search_mag_icon = 2131230787;
  public static final int abs__search_plate = 2131230788;
  public static final int abs__search_src_text = 2131230789;
  public static final int abs__search_voice_btn = 2131230793;
  public static final int abs__shortcut = 2131230774;
  public static final int abs__split_action_bar = 2131230779;
  public static final int abs__submit_area = 2131230791;
  public static final int abs__textButton = 2131230762;
  public static final int abs__title = 2131230770;
  public static final int abs__titleDivider = 2131230771;
  public static final int abs__up = 2131230754;
  
  public static final int adPlacement = 2131230843;
  public static final int app_icon = 2131230848;
  public static final int app_info = 2131230850;
  public static final int app_title = 2131230849;
  public static final int cellProgressBar = 2131230847;
  public static final int closeMediumButton = 2131230844;
  public static final int loadJsonProgressBar = 2131230794;
  public static final int moreAppList = 2131230798;
  public static final int news_prompt_icon = 2131230852;
  public static final int news_prompt_message = 2131230853;
  public static final int news_prompt_negative_button = 2131230855;
  public static final int news_prompt_positive_button = 2131230854;
  public static final int news_prompt_title = 2131230851;
  public static final int noNetworkContent = 2131230797;
  public static final int noNetworkImage = 2131230795;
  public static final int noNetworkTitle = 2131230796;

/**
 * Names such as none, normal, production and sandbox share the id type with view IDs. Each takes
 * its own entry in the same range, with none at entry 0 and normal at entry 1, so none can collide
 * with a view ID.
 */
public static final int animation = 2131230742;
public static final int auto = 2131230740;
public static final int book_now = 2131230736;
public static final int buyButton = 2131230730;
public static final int buy_now = 2131230735;
public static final int buy_with_google = 2131230734;
public static final int classic = 2131230737;
public static final int grayscale = 2131230738;
public static final int holo_dark = 2131230725;
public static final int holo_light = 2131230726;
public static final int match_parent = 2131230732;
public static final int monochrome = 2131230739;
public static final int none = 2131230720;
public static final int normal = 2131230721;
public static final int overlay = 2131230741;
public static final int production = 2131230727;
public static final int sandbox = 2131230728;
public static final int selectionDetails = 2131230731;
public static final int strict_sandbox = 2131230729;
public static final int wrap_content = 2131230733;

public static final int playhaven_activity_view = 2131230856;

public static final int playhaven_dialog_view = 2131230857;

public static final int com_playhaven_android_view_Exit = 2131230858;

public static final int com_playhaven_android_view_Exit_button = 2131230859;

public static final int com_playhaven_android_view_LoadingAnimation = 2131230860;

public static final int com_playhaven_android_view_Overlay = 2131230861;

/**
 * hybrid, satellite and terrain are entries 4, 2 and 3. Their values do not follow name order, so
 * do not test them with range checks or ordering.
 */
public static final int hybrid = 2131230724 ;

public static final int satellite = 2131230722 ;

public static final int terrain = 2131230723 ;
	
  public static final int disableHome = 2131230752;
  public static final int edit_query = 2131230782;
  public static final int homeAsUp = 2131230749;
  
  public static final int hs__action_add_conversation = 2131230862;
  public static final int hs__action_faq_helpful = 2131230825;
  public static final int hs__action_faq_unhelpful = 2131230826;
  public static final int hs__action_report_issue = 2131230864;
  public static final int hs__action_search = 2131230863;
  public static final int hs__actionbar_compat = 2131230799;
  public static final int hs__actionbar_compat_home = 2131230801;
  public static final int hs__actionbar_compat_item_refresh_progress = 2131230744;
  public static final int hs__actionbar_compat_title = 2131230743;
  public static final int hs__actionbar_compat_up = 2131230800;
  public static final int hs__confirmation = 2131230810;
  public static final int hs__contactUsContainer = 2131230824;
  public static final int hs__contact_us_btn = 2131230829;
  public static final int hs__conversationDetail = 2131230817;
  public static final int hs__conversation_icon = 2131230802;
  public static final int hs__customViewContainer = 2131230831;
  public static final int hs__email = 2131230819;
  public static final int hs__faqs_fragment = 2131230807;
  public static final int hs__fragment_holder = 2131230805;
  public static final int hs__fullscreen_custom_content = 2131230841;
  public static final int hs__helpful_text = 2131230830;
  public static final int hs__helpshiftActivityFooter = 2131230808;
  public static final int hs__messageText = 2131230815;
  public static final int hs__messagesList = 2131230809;
  public static final int hs__newConversationFooter = 2131230806;
  public static final int hs__new_conversation = 2131230811;
  public static final int hs__new_conversation_btn = 2131230813;
  public static final int hs__notifcation_badge = 2131230803;
  public static final int hs__pager_tab_strip = 2131230833;
  public static final int hs__question = 2131230827;
  public static final int hs__questionContent = 2131230822;
  public static final int hs__question_container = 2131230820;
  public static final int hs__question_fragment = 2131230821;
  public static final int hs__root = 2131230804;
  public static final int hs__search_button = 2131230839;
  public static final int hs__search_query = 2131230837;
  public static final int hs__search_query_clear = 2131230838;
  public static final int hs__sectionContainer = 2131230835;
  public static final int hs__sectionFooter = 2131230836;
  public static final int hs__sections_pager = 2131230832;
  public static final int hs__sendMessageBtn = 2131230816;
  public static final int hs__unhelpful_text = 2131230828;
  public static final int hs__username = 2131230818;
  public static final int hs__webViewParent = 2131230823;
  public static final int hs__webview_main_content = 2131230842;
  public static final int listMode = 2131230745;
  public static final int modal_alert_container = 2131230845;
  public static final int modal_overlay_container = 2131230846;
  public static final int progress_indicator = 2131230840;
  public static final int relativeLayout1 = 2131230814;
  public static final int report_issue = 2131230834;
  public static final int showCustom = 2131230751;
  public static final int showHome = 2131230748;
  public static final int showTitle = 2131230750;
  public static final int tabMode = 2131230746;
  public static final int textView1 = 2131230812;
  public static final int useLogo = 2131230747;
}

/**
 * IDs of integer resources, not the integers themselves. Read the value with
 * Resources.getInteger(id).
 */
public static final class integer {
  public static final int abs__max_action_buttons = 2131296259;
  public static final int google_play_services_version = 2131296256;
  public static final int hs__chat_max_lines = 2131296258;
  public static final int hs__conversation_detail_lines = 2131296257;
}

/**
 * Holds the integer IDs of layout resources, passed to calls such as setContentView or
 * LayoutInflater.inflate. Each value packs a package byte, a type byte and an entry index. For
 * example, 2130903040 is 0x7f030000: package 0x7f, type 0x03, entry 0. The entries here run
 * without a gap from 0 to 61, ending at 2130903101 (0x7f03003d). Each value must match the entry
 * of the same name in the packaged resource table.
 */
public static final class layout {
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
    public layout() {
    }
}

/**
 * Menu IDs for MenuInflater.inflate; 2131623936 is 0x7f0e0000, type byte 0x0e.
 */
public static final class menu {
    public static final int activity_more_apps = 2131623936;
    public static final int hs__add_conversation_menu = 2131623937;
    public static final int hs__faqs_fragment = 2131623938;
    public static final int hs__show_conversation = 2131623939;

    public menu() {
    }
}

/**
 * Plural ID for getQuantityString, which picks text by count; 2131492864 is 0x7f0c0000.
 */
public static final class plurals {
    public static final int hs__notification_content_title = 2131492864;

    public plurals() {
    }
}

/**
 * Raw ID for openRawResource, whose stream the caller closes; 2131034112 is 0x7f050000.
 */
public static final class raw {
    public static final int amazon_gc_prototype = 2131034112;

    public raw() {
    }
}

/**
 * Holds the IDs of string resources, read through calls such as Context.getString or
 * Resources.getText. All values share the prefix 0x7f06, and the low 16 bits are the entry index.
 * Listing order is not numeric order. abs__activity_chooser_view_see_all (2131099760, 0x7f060070)
 * is listed after abs__activity_chooser_view_dialog_title_default (2131099761, 0x7f060071).
 * Lookups go by number alone, so moving a field within the file changes nothing.
 */
public static final class string {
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
    public string() {
    }
}

/**
 * Holds the IDs of style and theme resources, applied through setTheme or a ContextThemeWrapper,
 * or passed as a defStyle argument. A dot in a style's resource name shows up here as an
 * underscore, so the field name alone does not tell which underscores were dots. All values share
 * the prefix 0x7f0a and together fill indexes 0 to 109 with no gap or repeat.
 */
public static final class style {
    /**
     * Listing order is not numeric order. This field comes first but holds the highest index:
     * 2131361901 is 0x7f0a006d.
     */
    public static final int CustomDialog = 2131361901;
    public static final int DialogWindowTitle_Sherlock = 2131361864;
    public static final int DialogWindowTitle_Sherlock_Light = 2131361865;
    public static final int GCAlert = 2131361900;
    public static final int GCOverlay = 2131361899;
    public static final int HSActionBarCompat = 2131361799;
    public static final int HSActionBarCompatItemBase = 2131361804;
    public static final int HSActionBarCompatProgressIndicator = 2131361801;
    public static final int HSActionBarCompatTitle = 2131361802;
    public static final int HSActionBarCompatTitleBase = 2131361803;
    public static final int HSActionBarThemedContext = 2131361800;
    public static final int HSEditTextAppTheme = 2131361806;
    /**
     * The Sherlock___ entries are separate resources from the similarly named Theme_Sherlock and
     * TextAppearance_Sherlock entries. For example, Sherlock___Theme is 2131361888 (0x7f0a0060),
     * while Theme_Sherlock is 2131361892 (0x7f0a0064).
     */
    public static final int Sherlock___TextAppearance_Small = 2131361884;
    public static final int Sherlock___Theme = 2131361888;
    public static final int Sherlock___Theme_DarkActionBar = 2131361890;
    public static final int Sherlock___Theme_Dialog = 2131361891;
    public static final int Sherlock___Theme_Light = 2131361889;
    public static final int Sherlock___Widget_ActionBar = 2131361811;
    public static final int Sherlock___Widget_ActionMode = 2131361832;
    public static final int Sherlock___Widget_ActivityChooserView = 2131361840;
    public static final int Sherlock___Widget_Holo_DropDownItem = 2131361851;
    public static final int Sherlock___Widget_Holo_ListView = 2131361848;
    public static final int Sherlock___Widget_Holo_Spinner = 2131361845;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131361861;
    public static final int TextAppearance_Sherlock_DialogWindowTitle = 2131361882;
    public static final int TextAppearance_Sherlock_Light_DialogWindowTitle = 2131361883;
    public static final int TextAppearance_Sherlock_Light_Small = 2131361886;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131361877;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131361879;
    public static final int TextAppearance_Sherlock_Small = 2131361885;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131361866;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131361869;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131361870;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131361867;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131361868;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131361873;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131361874;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131361871;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131361872;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131361887;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131361881;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131361875;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131361876;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131361878;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131361880;
    /**
     * A theme applied with setTheme only affects views inflated after it, so the call has to come
     * before setContentView. Theme_Helpshift and Theme_Helpshift_Base are distinct IDs, so
     * applying one does not select the other.
     */
    public static final int Theme_Helpshift = 2131361798;
    public static final int Theme_Helpshift_Base = 2131361808;
    public static final int Theme_Helpshift_Light_DarkActionBar = 2131361807;
    public static final int Theme_Helpshift_Translucent = 2131361809;
    public static final int Theme_Sherlock = 2131361892;
    public static final int Theme_Sherlock_Dialog = 2131361897;
    public static final int Theme_Sherlock_Light = 2131361893;
    public static final int Theme_Sherlock_Light_DarkActionBar = 2131361894;
    public static final int Theme_Sherlock_Light_Dialog = 2131361898;
    public static final int Theme_Sherlock_Light_NoActionBar = 2131361896;
    public static final int Theme_Sherlock_NoActionBar = 2131361895;
    /**
     * Its own resource, 2131361810 (0x7f0a0012), distinct from every Widget_ entry below it.
     */
    public static final int Widget = 2131361810;
    public static final int Widget_Helpshift_Base_ActionBar_TabText = 2131361805;
    public static final int Widget_Sherlock_ActionBar = 2131361812;
    public static final int Widget_Sherlock_ActionBar_Solid = 2131361813;
    public static final int Widget_Sherlock_ActionBar_TabBar = 2131361820;
    public static final int Widget_Sherlock_ActionBar_TabText = 2131361823;
    public static final int Widget_Sherlock_ActionBar_TabView = 2131361817;
    public static final int Widget_Sherlock_ActionButton = 2131361826;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 2131361828;
    public static final int Widget_Sherlock_ActionButton_Overflow = 2131361830;
    public static final int Widget_Sherlock_ActionMode = 2131361833;
    public static final int Widget_Sherlock_ActivityChooserView = 2131361841;
    public static final int Widget_Sherlock_Button_Small = 2131361843;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 2131361852;
    public static final int Widget_Sherlock_Light_ActionBar = 2131361814;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131361815;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131361816;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131361821;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131361822;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131361824;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131361825;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131361818;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131361819;
    public static final int Widget_Sherlock_Light_ActionButton = 2131361827;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131361829;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131361831;
    public static final int Widget_Sherlock_Light_ActionMode = 2131361834;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131361835;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 2131361842;
    public static final int Widget_Sherlock_Light_Button_Small = 2131361844;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131361853;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 2131361837;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 2131361850;
    public static final int Widget_Sherlock_Light_PopupMenu = 2131361839;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131361855;
    public static final int Widget_Sherlock_Light_ProgressBar = 2131361857;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131361859;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131361863;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131361847;
    public static final int Widget_Sherlock_ListPopupWindow = 2131361836;
    public static final int Widget_Sherlock_ListView_DropDown = 2131361849;
    public static final int Widget_Sherlock_PopupMenu = 2131361838;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131361854;
    public static final int Widget_Sherlock_ProgressBar = 2131361856;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131361858;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131361862;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131361846;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 2131361860;
    /**
     * Though listed near the end, these four entries hold the lowest indexes, 0 to 3. 2131361792
     * (0x7f0a0000) is WalletFragmentDefaultDetailsTextAppearance.
     */
    public static final int WalletFragmentDefaultButtonTextAppearance = 2131361794;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131361793;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 2131361792;
    public static final int WalletFragmentDefaultStyle = 2131361795;
    /**
     * Indexes 5 and 4. The layout entry (0x7f0a0004) precedes this one numerically although it is
     * listed after it.
     */
    public static final int com_playhaven_android_view_LoadingAnimation_indicator = 2131361797;
    public static final int com_playhaven_android_view_LoadingAnimation_layout = 2131361796;

    /**
     * Every member is static, so an instance carries no state and is never needed.
     */
    public style() {
    }
}

public static final class anim {
    public static final int push_bottom_in = 2130968576;
    public static final int push_bottom_out = 2130968577;
}
}
