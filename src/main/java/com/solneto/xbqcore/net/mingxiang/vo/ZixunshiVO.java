/*
 * Holds a counsellor's list fields, all read-only here. Implementing Serializable lets an
 * instance, or a ZixunshiDetailVO, pass wherever Java serialisation is required.
 */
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

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVocation() {
        return vocation;
    }

    public String getGender() {
        return gender;
    }

    public String getTags() {
        return tags;
    }
}
