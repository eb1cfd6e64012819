// Stand-in for the ad SDK's banner container: an empty LinearLayout.
package com.play.sdk;

import android.content.Context;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {
	public MyLinearLayout(Context context) {
		super(context);
	}
}
