/*
 * Stand-in for UMeng's MobclickAgent (see UMConfigure in this folder for why): it reports nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    /**
     * The mode is ignored here.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
