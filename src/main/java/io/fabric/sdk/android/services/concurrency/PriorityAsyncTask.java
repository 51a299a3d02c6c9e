package io.fabric.sdk.android.services.concurrency;

import android.os.AsyncTask;

/** An async task with a priority (normal unless a subclass says otherwise). */
public abstract class PriorityAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    public Priority getPriority() {
        return Priority.NORMAL;
    }
}
