package com.instabug.library.util.threading;

public final class RenamingThread extends Thread {
    public final BaseThreadFactory renamer;

    public RenamingThread(Runnable runnable, BaseThreadFactory renamer) {
        super(runnable);
        this.renamer = renamer;
    }

    @Override
    public void interrupt() {
        super.interrupt();
    }

    @Override
    public void run() {
        renamer.rename(this, renamer.getIdentifier());
        super.run();
    }
}
