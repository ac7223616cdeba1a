/*
 * Carries one track to lists, playback and favorites. DataRepository stores it as JSON and treats
 * two tracks as the same favorite when their ids match. Its item type tells a multi-type list
 * adapter which row layout to use.
 */
package com.solneto.mingxiang.domain.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solneto.mingxiang.ui.mingxiang.MingxiangItemTypes;

import java.io.Serializable;

/**
 * One music track. playing and downloadStatus are screen state only; they are neither serialized
 * nor stored as JSON.
 */
public class MusicBean implements MultiItemEntity, Serializable {
    public static final int DOWNLOADING = 1;
    public static final int DOWNLOADED = 2;

    /**
     * The favorites lookup compares tracks by this id alone, so two tracks that share an id count
     * as one favorite.
     */
    private long id;
    private long groupId;
    private String title;
    private String subtitle;
    private String icon;
    private String backgroundImage;
    private String url;
    private boolean needvip;
    /**
     * Starts as the common music type and is reported through getItemType. Beans that carry a
     * different value get a different row layout.
     */
    private int itemType = MingxiangItemTypes.getTypeMusicCommon();
    /**
     * Gson skips transient fields by default, so a track decoded from a stored favorite comes back
     * with playing false and download status 0.
     */
    private transient boolean playing;
    private transient int downloadStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getNeedvip() {
        return needvip;
    }

    public void setNeedvip(boolean needvip) {
        this.needvip = needvip;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean getPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * 0 (not downloaded), DOWNLOADING or DOWNLOADED.
     */
    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * True only for DOWNLOADED, so a track that is still DOWNLOADING counts as not downloaded.
     */
    public boolean isfileDownloaded() {
        return downloadStatus == DOWNLOADED;
    }
}
