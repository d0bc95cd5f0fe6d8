package com.brirabex.gamewrap;

/**
 * Menu IDs for MenuInflater.inflate; 2131623936 is 0x7f0e0000, type byte 0x0e.
 */
public final class R$menu {
    public static final int activity_more_apps = 2131623936;
    public static final int hs__add_conversation_menu = 2131623937;
    public static final int hs__faqs_fragment = 2131623938;
    public static final int hs__show_conversation = 2131623939;

    public R$menu() {
    }
}
