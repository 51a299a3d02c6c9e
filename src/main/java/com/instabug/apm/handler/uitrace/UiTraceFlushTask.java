package com.instabug.apm.handler.uitrace;

public class UiTraceFlushTask implements Runnable {
    public final UiTraceHandler owner;

    public UiTraceFlushTask(UiTraceHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UiTraceHandler.trimTraceCacheFor(owner);
    }
}
