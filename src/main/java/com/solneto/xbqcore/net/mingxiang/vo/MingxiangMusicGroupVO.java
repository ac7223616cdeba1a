/*
 * Describes a music group; AppStarter copies its id, title and background image into a
 * MusicGroupBean, and maps type 1 to the nature item type and every other value to common.
 */
package com.solneto.xbqcore.net.mingxiang.vo;

/**
 * A music group; type 0 is common music, 1 nature sounds.
 */
public class MingxiangMusicGroupVO {
    private long id;
    private String title;
    private String backgroundImage;
    private int type;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public int getType() {
        return type;
    }
}
