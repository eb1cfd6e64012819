// Stand-in for the ad SDK's identifier holder that the app's MyData fills.
package com.play.ads;

public abstract class MyBaseData {
	public static String AD_UNIT_ID_BANNER, AD_UNIT_ID_SPOT, BD_APPID, BD_BANNER, BD_SPOT, CB_ID,
			CB_SIGNATURE, DJOY_APPKEY, ZM_KEY, APP_DAN, DJ_BANNER, DJ_SPOT, YS_APPKEY, GDT_APPID,
			GDT_AID, GDT_AID_SPOT, JX_BANNER, JX_SPOT, MI_APPID, MI_SPOT, MI_VIDEO;
	public static int DJOY_APPID;

	public abstract void initLocal();
}
