/*
 * Robolectric test that checks the first app_launch log entry, then drains the worker thread's
 * queue and checks that reportLaunch logs exactly one app_start entry.
 */
package com.bralerix.plugin.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void firstLaunchLogsAppLaunchThenAppStart() {
        // The expected message is the package name, a space, then the parameter map's toString in
        // insertion order, as the logging stub writes it.
        assertEquals("com.ikeyboard.theme.diamondlove {name=Keyboard Theme, app_version=51, kbd_version=0}",
                ShadowLog.getLogsForTag("app_launch").get(0).msg);
        // Running the worker looper's pending messages first lets queued work finish before
        // reportLaunch is called.
        shadowOf(App.getWorkerHandler().getLooper()).idle();
        ((App) App.getContext()).reportLaunch();
        assertEquals(1, ShadowLog.getLogsForTag("app_start").size());
    }
}
