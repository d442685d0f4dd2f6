// Stand-in for the analytics SDK's EventLogger: events go to the log.
package sdk.agent.event;

import android.content.Context;
import android.util.Log;
import sdk.params.model.ParamsHolder;

public class EventLogger {
    public static void init(Context context, String appId, String appKey) {
    }

    public static void logEvent(Context context, String event, String packageName, ParamsHolder.Params params) {
        Log.i(event, packageName + " " + params);
    }
}
