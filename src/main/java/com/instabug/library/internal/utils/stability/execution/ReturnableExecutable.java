package com.instabug.library.internal.utils.stability.execution;

public interface ReturnableExecutable<T> {
    T execute() throws Exception;
}
