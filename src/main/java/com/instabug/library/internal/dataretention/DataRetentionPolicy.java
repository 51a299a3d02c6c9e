package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.instabug.library.internal.dataretention.core.CompositeDisposable2;
import com.instabug.library.internal.dataretention.core.Disposable2;
import com.instabug.library.internal.dataretention.core.DisposableSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class DataRetentionPolicy {
    @VisibleForTesting
    public final Set<DisposableSource> tasks;

    public DataRetentionPolicy(Set<DisposableSource> tasks) {
        this.tasks = tasks;
    }

    public static RetentionBuilder newBuilder() {
        return new RetentionBuilder();
    }

    /**
     * @deprecated use {@link #newBuilder()} instead
     */
    @Deprecated
    public static Cleaner createDefault() {
        List<CleanupEntry> entries = new ArrayList<>();

        CleanupEntry usersCleanupConfig = com.instabug.library.user.UserDataRetention.getCleanupEntry();
        entries.add(usersCleanupConfig);

        entries.addAll(com.instabug.library.core.plugin.PluginDataRetention.getCleanupEntries());

        return new Cleaner(entries);
    }

    @NonNull
    @WorkerThread
    public Disposable2 combineTasks() {
        Collection<Disposable2> disposables = new LinkedList<>();
        for (DisposableSource disposableSource : tasks) {
            disposables.addAll(disposableSource.getDisposables());
        }

        return new CompositeDisposable2(disposables);
    }

}
