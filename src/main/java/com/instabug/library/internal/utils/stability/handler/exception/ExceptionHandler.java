package com.instabug.library.internal.utils.stability.handler.exception;

import androidx.annotation.Nullable;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.utils.stability.execution.Executable;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;
import com.instabug.library.util.InstabugSDKLogger;

/**
 * Runs SDK work so that a failure in it never reaches the host app: the error is logged and reported as a
 * non-fatal, and the caller gets the fallback value.
 */
public class ExceptionHandler {

    private static final String TAG = "IBG-Core";

    public void execute(Executable executable) {
        try {
            executable.execute();
        } catch (Exception | OutOfMemoryError e) {
            handle(e);
        }
    }

    @Nullable
    public <T> T executeAndGet(ReturnableExecutable<T> executable) {
        return executeAndGet(executable, null);
    }

    public <T> T executeAndGet(ReturnableExecutable<T> executable, T fallback) {
        try {
            return executable.execute();
        } catch (Exception | OutOfMemoryError e) {
            handle(e);
            return fallback;
        }
    }

    private void handle(Throwable e) {
        String message = e.getClass().getSimpleName() + ": " + e.getMessage();
        InstabugSDKLogger.e(TAG, message, e);
        IBGDiagnostics.reportNonFatal(e, message);
    }
}
