package com.instabug.apm.handler.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.model.common.Session;

public interface SessionObserver {

    void onNewSessionStarted(@NonNull Session session, @Nullable Session previousSession);
}
