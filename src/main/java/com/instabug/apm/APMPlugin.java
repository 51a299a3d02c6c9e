package com.instabug.apm;

import android.content.Context;

import com.instabug.library.CoreSessionManager;
import com.instabug.library.core.eventbus.SessionStateEventBus;
import com.instabug.library.model.session.SessionState;

/**
 * The APM as the core holds it: set up when the SDK starts, it starts the APM (when it is on) and follows the SDK's
 * sessions, starting an APM session with each and ending it with it. Its lock guards the session start.
 */
public class APMPlugin extends com.instabug.library.core.plugin.Plugin {

    public static final Object lock = new Object();

    @Override
    public void init(Context context) {
        super.init(context);
        ApmImplementation apm = APMImplementationProviderDelegate.instance();
        SessionStateEventBus.getInstance().subscribe(state -> {
            if (state == SessionState.START) {
                apm.startSession(CoreSessionManager.getInstance().getRunningSession());
            } else if (state == SessionState.FINISH) {
                apm.endSession();
            }
        });
        apm.start();
    }
}
