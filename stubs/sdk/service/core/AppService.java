// Stand-in for the SDK's AppService, whose server is not here.
package sdk.service.core;

import android.content.Context;

public class AppService {
    public static AppService getInstance() {
        return new AppService();
    }

    public void init(Context context) {
    }

    public void start() {
    }
}
