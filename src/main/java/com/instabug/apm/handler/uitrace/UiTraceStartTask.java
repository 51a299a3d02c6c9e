package com.instabug.apm.handler.uitrace;

public class UiTraceStartTask implements Runnable {

    public final UiTraceHandler owner;

    public UiTraceStartTask(UiTraceHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UiTraceHandler.flushCachesFor(owner);
    }
}
