/*
 * Holds a group's id, title and background image for display. The values are fixed at
 * construction, and every instance reports the music group row type.
 */
package com.solneto.mingxiang.domain.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solneto.mingxiang.ui.mingxiang.MingxiangItemTypes;

/**
 * A music group as a row of the home list.
 */
public class MusicGroupBean implements MultiItemEntity {
    private long id;
    private String title;
    private String backgroundImage;

    public MusicGroupBean(long id, String title, String backgroundImage) {
        this.id = id;
        this.title = title;
        this.backgroundImage = backgroundImage;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    @Override
    public int getItemType() {
        // Not stored per instance, so every group reports the same type, unlike MusicBean, whose
        // type can be changed.
        return MingxiangItemTypes.getTypeMusicGroup();
    }
}
