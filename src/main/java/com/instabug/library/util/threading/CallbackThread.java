package com.instabug.library.util.threading;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackThread extends Thread {
    public final BaseThreadFactory renamer;
    public final Function1<Thread, Unit> interruptHandler;

    public CallbackThread(Runnable runnable, BaseThreadFactory renamer, Function1<Thread, Unit> interruptHandler) {
        super(runnable);
        this.renamer = renamer;
        this.interruptHandler = interruptHandler;
    }

    @Override
    public void interrupt() {
        super.interrupt();
        interruptHandler.invoke(this);
    }

    @Override
    public void run() {
        renamer.rename(this, renamer.getIdentifier());
        super.run();
    }
}
