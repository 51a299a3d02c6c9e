package com.instabug.library.internal.storage.operation;

import java.io.IOException;

public interface DiskOperation<I, O> {
    O execute(I input) throws IOException;

    void executeAsync(I input, DiskOperationCallback<O> callback);
}
