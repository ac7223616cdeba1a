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

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
