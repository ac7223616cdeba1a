package com.solneto.xbqcore.net.mingxiang.vo;

/**
 * A counsellor with the full detail text.
 */
public class ZixunshiDetailVO extends ZixunshiVO {
    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
