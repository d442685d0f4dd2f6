/*
 * Background task that looks up one version number and saves it under the kbd_version preference
 * key.
 */
package com.bralerix.plugin.receiver;

import android.content.Context;
import android.os.AsyncTask;

import base.android.data.prefs.PrefsUtils;
import sdk.agent.util.AppInfo;

public class LastVersionTask extends AsyncTask<Void, Void, Void> {
    private final Context context;

    public LastVersionTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The channel from AppInfo.getChannel is the lookup argument for getKeyboardVersion, and
        // the result overwrites any earlier kbd_version value.
        PrefsUtils.putInt(context, "kbd_version", AppInfo.getKeyboardVersion(context, AppInfo.getChannel(context)));
        return null;
    }
}
