package com.brirabex.gamewrap;

/**
 * Plural ID for getQuantityString, which picks text by count; 2131492864 is 0x7f0c0000.
 */
public final class R$plurals {
    public static final int hs__notification_content_title = 2131492864;

    public R$plurals() {
    }
}
