package com.instabug.library.apichecker;

public interface ReturnableRunnable<T> {
    T run();
}
