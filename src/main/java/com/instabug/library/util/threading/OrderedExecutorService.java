package com.instabug.library.util.threading;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public interface OrderedExecutorService extends ExecutorService {

    void execute(String key, Runnable command);

    <T> Future<T> submit(String key, Callable<T> task);
}
