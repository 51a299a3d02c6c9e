package com.instabug.library.internal.orchestrator;

import androidx.annotation.NonNull;

import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a chain of actions: the worker-thread actions added go, in their order, to one I/O task when
 * {@link #orchestrate()} is called; a failing action is logged and the next one still runs.
 */
public class ActionsOrchestrator {

    private final List<Action> workerThreadActions = new ArrayList<>();

    private ActionsOrchestrator() {
    }

    @NonNull
    public static ActionsOrchestrator obtainOrchestrator() {
        return new ActionsOrchestrator();
    }

    @NonNull
    public ActionsOrchestrator addWorkerThreadAction(@NonNull Action action) {
        workerThreadActions.add(action);
        return this;
    }

    public void orchestrate() {
        final List<Action> actions = new ArrayList<>(workerThreadActions);
        workerThreadActions.clear();
        PoolProvider.postIOTask(() -> {
            for (Action action : actions) {
                try {
                    action.run();
                } catch (Exception e) {
                    InstabugSDKLogger.e("IBG-Core", "an orchestrated action failed", e);
                }
            }
        });
    }
}
