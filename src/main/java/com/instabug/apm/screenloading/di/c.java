package com.instabug.apm.screenloading.di;

import android.os.Handler;
import android.os.Looper;

import com.instabug.apm.di.Provider;

public final class c implements Provider<Handler> {
    @Override
    public Handler invoke() {
        // its hidden class and method names (the static method that supplies the Looper) are empty: the direct call they name
        Looper looper = Looper.getMainLooper();
        return new Handler(looper);
    }
}
