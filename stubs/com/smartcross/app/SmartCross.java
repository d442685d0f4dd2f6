// Stand-in for the SmartCross promotion SDK.
package com.smartcross.app;

import android.content.Context;

public class SmartCross {
    public static void init(Context context) {
    }
}
