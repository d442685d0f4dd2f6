/*
 * Registers a receiver at runtime; each broadcast it gets, whatever its action, starts a
 * LastVersionTask that stores a version number in preferences off the main thread.
 */
package com.bralerix.plugin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BootReceiver extends BroadcastReceiver {
    public static void register(Context context) {
        context.registerReceiver(new BootReceiver(), new IntentFilter(Intent.ACTION_BOOT_COMPLETED));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new LastVersionTask(context).execute();
    }
}
