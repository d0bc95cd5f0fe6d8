package com.brirabex.gamewrap;

/**
 * View and item IDs of type 0x08. The base 2131230720 = 0x7F080000 is none, entry 0, and the
 * highest here is 2131230864 (hs__action_report_issue), entry 144. The 145 names fill entries 0 to
 * 144 once each. Each must stay unique, or code cannot tell two IDs apart and a switch over them
 * fails to compile with duplicate case labels.
 */
public final class R$id {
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
