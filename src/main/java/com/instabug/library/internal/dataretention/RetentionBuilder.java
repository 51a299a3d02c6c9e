package com.instabug.library.internal.dataretention;

import com.instabug.library.internal.dataretention.core.DisposableSource;

import java.util.HashSet;
import java.util.Set;

public class RetentionBuilder {
    public final Set<DisposableSource> tasks = new HashSet<>();

    public RetentionBuilder addTask(DisposableSource disposableSource) {
        tasks.add(disposableSource);
        return this;
    }

    public DataRetentionPolicy build() {
        return new DataRetentionPolicy(tasks);
    }
}
