/*
 * Adds two text fields to ZixunshiVO, so it also carries that class's fields and, through it, is
 * Serializable.
 */
package com.solneto.xbqcore.net.mingxiang.vo;

/**
 * A counsellor as the detail path answers it: the list's fields, its introduction and its detail.
 */
public class ZixunshiDetailVO extends ZixunshiVO {
    private String intro;
    private String detail;

    public String getIntro() {
        return intro;
    }

    public String getDetail() {
        return detail;
    }
}
