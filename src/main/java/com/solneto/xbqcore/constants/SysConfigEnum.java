/*
 * Plain constants that name config keys; they hold no values of their own.
 */
package com.solneto.xbqcore.constants;

/**
 * Keys of the server's system configs delivered with the login.
 */
public enum SysConfigEnum {
    KEFU_QQ,
    WX_APPID,
    DISABLE_ALIPAY
}
