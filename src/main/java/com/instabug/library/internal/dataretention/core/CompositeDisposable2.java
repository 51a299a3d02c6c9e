package com.instabug.library.internal.dataretention.core;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Collection;

public class CompositeDisposable2 implements Disposable2 {

    @VisibleForTesting
    public final Collection disposables;

    public CompositeDisposable2(@NonNull Collection disposables) {
        this.disposables = disposables;
    }

    @Override
    public void dispose() {
        for (Disposable2 disposable : (Collection<Disposable2>) disposables) {
            disposable.dispose();
        }
    }
}
