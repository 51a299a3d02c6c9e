package sdk.pendo.io.reporting;

import android.content.Context;

import sdk.pendo.io.crash.CrashReporter;
import sdk.pendo.io.init.InitManager;

/** Once an error report went through, sends the crash reports that were kept while the app went down. */
public final class ContextReporter {

    private ContextReporter() {
    }

    public static void reportContext(Context context) {
        for (String event : CrashReporter.takeReports(context)) {
            InitManager.getInstance().sendRawData(event);
        }
    }
}
