/*
 * Common fields describing the app build and the device. Every instance fills them from AppInfo
 * and android.os.Build when it is constructed.
 */
package com.solneto.xbqcore.net;

import android.os.Build;

import unnamed.AppInfo;

public class BaseDto
{
    public String agencyChannel = AppInfo.getMetaData("AGENCY_CHANNEL");//渠道
    public String appMarket= AppInfo.getMetaData("UMENG_CHANNEL");
    public String appPackage= AppInfo.getPackageName();//包名
    public String appName= AppInfo.getAppName();//应用名
    public String appVersion=AppInfo.getPackageInfo().versionName;//版本名
    public int appVersionCode=AppInfo.getVersionCode();//版本号
    public String deviceName=Build.MODEL;//机型
    public String deviceBrand=Build.BRAND;//品牌
    public String deviceManufacturer=Build.MANUFACTURER;//制造商
    public String devicePlatform="ANDROID";//平台，安卓
    /**
     * These last two are fixed strings, the same in every instance.
     */
    public String application="MINGXIANG";
    public String innerVersion="2";
}
