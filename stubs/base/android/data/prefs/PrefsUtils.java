// Stand-in for PrefsUtils over the default shared preferences.
package base.android.data.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefsUtils {
    public static int getInt(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
