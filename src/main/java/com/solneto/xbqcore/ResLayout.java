package com.solneto.xbqcore;

/**
 * The layout resource ids of this library, mirroring R.layout.
 */
public final class ResLayout {
    public static final int activity_common_product = R.layout.activity_common_product;
    public static final int activity_gold_coin = R.layout.activity_gold_coin;
    public static final int activity_webview = R.layout.activity_webview;
    public static final int fragment_webview = R.layout.fragment_webview;
    public static final int xbqcore_item_product = R.layout.xbqcore_item_product;
}
