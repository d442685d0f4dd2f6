/*
 * Inherits BootReceiver's onReceive but listens for package-added broadcasts, so each install
 * reruns the version lookup.
 */
package com.bralerix.plugin.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class PackageInstallReceiver extends BootReceiver {
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package-added intents carry package: data URIs, and a filter with no data scheme matches
        // only intents without data, so it would miss them.
        filter.addDataScheme("package");
        context.registerReceiver(new PackageInstallReceiver(), filter);
    }
}
