package com.instabug.library.internal.storage.executor;

import android.content.Context;

import com.instabug.library.internal.storage.operation.DiskOperation;
import com.instabug.library.internal.storage.operation.DiskOperationCallback;

import java.io.IOException;

public class DeleteOperationExecutor {
    private final Context context;
    private final DiskOperation<Context, Boolean> operation;

    public DeleteOperationExecutor(Context context, DiskOperation<Context, Boolean> operation) {
        this.context = context;
        this.operation = operation;
    }

    public Boolean execute() throws IOException {
        return operation.execute(context);
    }

    public void executeAsync(DiskOperationCallback<Boolean> callback) {
        operation.executeAsync(context, callback);
    }
}
