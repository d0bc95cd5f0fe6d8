package com.brirabex.gamewrap;

/**
 * Raw ID for openRawResource, whose stream the caller closes; 2131034112 is 0x7f050000.
 */
public final class R$raw {
    public static final int amazon_gc_prototype = 2131034112;

    public R$raw() {
    }
}
