package com.instabug.fatalhangs.cache;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.instabug.fatalhangs.model.FatalHangIncident;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@WorkerThread
public interface FatalHangsCache {

    @Nullable
    FatalHangIncident load(@NotNull Context context);

    void save(@NotNull FatalHangIncident hangIncident);

    void save(@NotNull FatalHangIncident hangIncident, @Nullable Context context);

    void remove(@NotNull String fatalHangSessionToken);

    void clear(@Nullable Context context);
}
