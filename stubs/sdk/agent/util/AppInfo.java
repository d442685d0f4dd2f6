// Stand-in for the analytics SDK's AppInfo, reading the package manager.
package sdk.agent.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {
    public static String getChannel(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    public static int getKeyboardVersion(Context context, String channel) {
        try {
            return context.getPackageManager().getPackageInfo(channel, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getAppVersion(Context context) {
        return getKeyboardVersion(context, context.getPackageName());
    }
}
