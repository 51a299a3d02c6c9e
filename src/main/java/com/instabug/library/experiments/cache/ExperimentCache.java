package com.instabug.library.experiments.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.List;

@WorkerThread
public interface ExperimentCache {
    void insertAll(@NonNull List<String> experiments);

    void clearAll();

    @Nullable
    List<String> getFractionOfEntries(float fraction);

    void removeAll(@NonNull List<String> experiments);

    int trimToLimit(int limit);
}
