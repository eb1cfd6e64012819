/*
 * Sets the inherited ad and app ID fields of MyBaseData when initLocal is called, so each ad
 * provider the base class supports gets its keys from one place.
 */
package com.zl.properties;

import com.play.ads.MyBaseData;

public class MyData extends MyBaseData {
    @Override
    public void initLocal() {
        AD_UNIT_ID_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
        AD_UNIT_ID_SPOT = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
        BD_APPID = "YOUR_BD_APPID";
        BD_BANNER = "YOUR_BD_BANNER";
        BD_SPOT = "YOUR_BD_SPOT";
        CB_ID = "YOUR_CB_ID";
        CB_SIGNATURE = "YOUR_CB_SIGNATURE";
        // This is the only numeric ID; all the other fields are strings.
        DJOY_APPID = 0;
        DJOY_APPKEY = "YOUR_DJOY_APPKEY";
        ZM_KEY = "YOUR_ZM_KEY";
        APP_DAN = "YOUR_APP_DAN";
        DJ_BANNER = "YOUR_DJ_BANNER";
        DJ_SPOT = "YOUR_DJ_SPOT";
        YS_APPKEY = "YOUR_YS_APPKEY";
        GDT_APPID = "YOUR_GDT_APPID";
        GDT_AID = "YOUR_GDT_AID";
        GDT_AID_SPOT = "YOUR_GDT_AID_SPOT";
        JX_BANNER = "YOUR_JX_BANNER";
        JX_SPOT = "YOUR_JX_SPOT";
        MI_APPID = "YOUR_MI_APPID";
        MI_SPOT = "YOUR_MI_SPOT";
        MI_VIDEO = "YOUR_MI_VIDEO";
    }
}
