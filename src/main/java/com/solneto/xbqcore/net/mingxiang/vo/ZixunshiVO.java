package com.solneto.xbqcore.net.mingxiang.vo;

import java.io.Serializable;

/**
 * A counsellor; gender is "男" or "女", tags a comma list.
 */
public class ZixunshiVO implements Serializable {
    private long id;
    private String name;
    private String vocation;
    private String gender;
    private String tags;
    private String intro;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVocation() {
        return vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
