/*
 * Android application object that, on creation, stores itself as a static context, starts a shared
 * background looper, initialises the logging and service SDKs, reports a launch event, registers
 * receivers and records a stored version number. Runnables passed to post run one after another on
 * the single "Worker" HandlerThread that getWorkerHandler creates lazily. The "app_launch"
 * preference links reportLaunch to LaunchTask: it reads true until LaunchTask clears it on the
 * worker thread, so later starts log "app_start" instead. The memory callbacks forward to Glide's
 * memory cache.
 */
package com.bralerix.plugin.manager;

import sdk.agent.event.EventLogger;
import sdk.agent.util.AppInfo;
import sdk.agent.util.ConfigBuilder;
import sdk.params.model.ParamsHolder;
import sdk.service.core.AppService;
import base.android.data.prefs.PrefsUtils;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.ikeyboard.theme.diamondlove.R;
import com.bralerix.plugin.receiver.BootReceiver;
import com.bralerix.plugin.receiver.LastVersionTask;
import com.bralerix.plugin.receiver.PackageInstallReceiver;
import com.smartcross.app.SmartCross;

public class App extends MultiDexApplication {

    private static App instance;

    /**
     * Returns null until onCreate has assigned instance.
     */
    public static Context getContext() {
        return instance;
    }

    private static HandlerThread workerThread;
    private static Handler workerHandler;


    /**
     * Synchronized so that concurrent first callers create only one thread; the thread is never
     * quit, so the same looper serves every later call.
     */
    public static synchronized Handler getWorkerHandler() {
        if (workerThread == null) {
            workerThread = new HandlerThread("Worker");
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
        return workerHandler;
    }


    // report launch event
    public void reportLaunch() {
        boolean first = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("app_launch", true);
        // The key defaults to true, so a run that has never written it counts as the first launch.
        if (first) {
            String channel = AppInfo.getChannel(this);
            ParamsHolder.Params params = new ParamsHolder.Params();
            params.put("name", getString(R.string.app_name));
            params.put("app_version", AppInfo.getAppVersion(this) + "");
            params.put("kbd_version", AppInfo.getKeyboardVersion(this, channel) + "");
            EventLogger.logEvent(this, "app_launch", getPackageName(), params);
            // Clearing happens later on the worker thread; until that write lands, the flag still
            // reads true.
            App.post(new LaunchTask(this));
        } else {
            EventLogger.logEvent(this, "app_start", getPackageName(), null);
        }
    }



    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ConfigBuilder.Builder builder = new ConfigBuilder.Builder();
        builder.setEnabled(false);
        // Creates the worker before reportLaunch posts LaunchTask to it.
        getWorkerHandler();

        EventLogger.init(this, "YOUR_APP_ID", "YOUR_APP_KEY");
        SmartCross.init(getApplicationContext());

        AppService.getInstance().init(getApplicationContext());
        ServiceHelper.getInstance().init();
        reportLaunch();
        BootReceiver.register(this);
        PackageInstallReceiver.register(this);

        int lastVersion = PrefsUtils.getInt(this, "last_version", 0);
        // 0 is the default for a missing key, so this is true only when "last_version" has never
        // been written.
        boolean firstLaunch = (lastVersion == 0);

        if (firstLaunch) {
            new LastVersionTask(this).execute();
        }
        // Any stored value other than 51 is overwritten. For example, a stored 0 runs
        // LastVersionTask and then writes 51; the next launch reads 51, so neither branch runs.
        if (51 != lastVersion) {
            PrefsUtils.putInt(this, "last_version", 51);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.get(this).trimMemory(level);
    }

    public static void post(Runnable r) {
        // A null runnable is dropped without any work or error.
        if (r == null) {
            return;
        }
        Handler handler = App.getWorkerHandler();
        if (handler != null) {
            handler.post(r);
        } else {
            new Thread(r).start();
        }
    }

    static class LaunchTask implements Runnable {
        private final Context context;

        LaunchTask(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            // apply() commits the change to disk asynchronously.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("app_launch", false).apply();
        }
    }

    static class ServiceHelper {
        private static final ServiceHelper instance = new ServiceHelper();

        static ServiceHelper getInstance() {
            return instance;
        }

        void init() {
            // Called from onCreate immediately after AppService has been initialised.
            AppService.getInstance().start();
        }
    }

}
