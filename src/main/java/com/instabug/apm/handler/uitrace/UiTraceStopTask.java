package com.instabug.apm.handler.uitrace;

public class UiTraceStopTask implements Runnable {

    public final UiTraceHandler owner;

    public UiTraceStopTask(UiTraceHandler owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        UiTraceHandler.clearTraceCacheFor(owner);
    }
}
