/*
 * Supplies the row type codes that list beans report. The codes must stay distinct so that a
 * multi-type adapter maps each one to a single layout.
 */
package com.solneto.mingxiang.ui.mingxiang;

/**
 * Item types of the home list: a music group, a common music and a nature sound.
 */
public final class MingxiangItemTypes {
    private static final int TYPE_MUSIC_GROUP = 1;
    private static final int TYPE_MUSIC_COMMON = 2;
    private static final int TYPE_MUSIC_NATURE = 3;

    /**
     * Private, so the class is used only through its static getters.
     */
    private MingxiangItemTypes() {
    }

    public static int getTypeMusicGroup() {
        return TYPE_MUSIC_GROUP;
    }

    public static int getTypeMusicCommon() {
        return TYPE_MUSIC_COMMON;
    }

    public static int getTypeMusicNature() {
        return TYPE_MUSIC_NATURE;
    }
}
