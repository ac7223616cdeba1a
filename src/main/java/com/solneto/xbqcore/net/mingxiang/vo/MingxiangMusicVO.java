/*
 * Describes one track: ids, texts, images, stream URL and whether it needs VIP. AppStarter
 * converts each into a MusicBean through MusicConverter, then sets that bean's item type from the
 * group's type, not from any field here.
 */
package com.solneto.xbqcore.net.mingxiang.vo;

/**
 * A music track of a group.
 */
public class MingxiangMusicVO {
    private long id;
    private long groupId;
    private String title;
    private String subtitle;
    private String icon;
    private String backgroundImage;
    private String url;
    private boolean needvip;

    public long getId() {
        return id;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getUrl() {
        return url;
    }

    public boolean getNeedvip() {
        return needvip;
    }
}
