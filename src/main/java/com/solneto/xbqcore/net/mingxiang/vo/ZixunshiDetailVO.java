package com.solneto.xbqcore.net.mingxiang.vo;

/**
 * A counsellor as the detail path answers it.
 */
public class ZixunshiDetailVO extends ZixunshiVO {
}
