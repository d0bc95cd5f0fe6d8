package com.brirabex.gamewrap;

/**
 * Holds the IDs of style and theme resources, applied through setTheme or a ContextThemeWrapper,
 * or passed as a defStyle argument. A dot in a style's resource name shows up here as an
 * underscore, so the field name alone does not tell which underscores were dots. All values share
 * the prefix 0x7f0a and together fill indexes 0 to 109 with no gap or repeat.
 */
public final class R$style {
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
    public R$style() {
    }
}
