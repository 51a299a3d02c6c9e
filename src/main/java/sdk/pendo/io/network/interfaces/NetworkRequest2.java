package sdk.pendo.io.network.interfaces;

import io.reactivex.Scheduler;

/** A network task that runs once on the worker that the dispatcher hands it; the worker is let go afterwards. */
public abstract class NetworkRequest2 implements Runnable {

    private Scheduler.Worker worker;

    public void setWorker(Scheduler.Worker worker) {
        this.worker = worker;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } finally {
            Scheduler.Worker current = worker;
            if (current != null) {
                current.dispose();
            }
        }
    }
}
