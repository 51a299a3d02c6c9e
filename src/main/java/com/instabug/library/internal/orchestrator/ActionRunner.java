package com.instabug.library.internal.orchestrator;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.core.CleanupTask;
import com.instabug.library.internal.dataretention.core.DataRetentionPolicy;

/** Runs a retention policy: every clean-up task that the policy collects is carried out. */
public class ActionRunner implements Action {

    @NonNull
    private final DataRetentionPolicy policy;

    public ActionRunner(@NonNull DataRetentionPolicy policy) {
        this.policy = policy;
    }

    @Override
    public void run() {
        for (Object task : policy.collect()) {
            ((CleanupTask) task).dispose();
        }
    }
}
