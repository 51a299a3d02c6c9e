package com.instabug.library.logging.disklogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;
import com.instabug.library.internal.resolver.LoggingSettingsHolder;
import com.instabug.library.model.LogState;
import com.okta.android.auth.AppRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The SDK's disk logs: nothing is written at level 0, and the verbose lines only at the verbose level (2). */
@RunWith(AppRunner.class)
public class DiskLogsManagerTest {

    private final DiskLogsManager manager = new DiskLogsManager();

    private int written(int level, boolean verbose) throws Exception {
        LogState state = new LogState();
        state.loadFromJson(new JSONObject().put("level", level));
        manager.resolver = new LoggingSettingsHolder();
        manager.resolver.settings = state;
        manager.executor = Runnable::run;
        manager.logsWriter = new DiskLogWriter(manager.diskOperator);
        if (verbose) manager.writeLogIfVerbose("tag", "line", "Caller", 1L);
        else manager.writeLog("tag", "line", "Caller", 1L);
        return manager.logsWriter.getBuffer().length();
    }

    @Test
    public void verboseLinesAreWrittenOnlyAtTheVerboseLevel() throws Exception {
        // the SDK writes no disk log while it is disabled (remote config hasn't turned it on here)
        InstabugState before = InstabugStateProvider.getInstance().getState();
        InstabugStateProvider.getInstance().setState(InstabugState.ENABLED);
        try {
            assertEquals("verbose line at level 1", 0, written(1, true));
            assertTrue("verbose line at level 2", written(2, true) > 0);
            assertTrue("plain line at level 1", written(1, false) > 0);
            assertEquals("plain line with logging off", 0, written(0, false));
        } finally {
            InstabugStateProvider.getInstance().setState(before);
        }
    }
}
