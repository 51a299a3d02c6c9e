package sdk.pendo.io.util;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdk.pendo.io.network.interfaces.NetworkRequest2;
import sdk.pendo.io.init.InitManager;

public final class RequestDispatcher {
    public static ExecutorService pooledExecutor = Executors.newFixedThreadPool(4);
    public static ExecutorService serialExecutor = Executors.newFixedThreadPool(1);

    public static void dispatch(NetworkRequest2 request) {
        Scheduler.Worker worker = Schedulers.from(request instanceof InitManager.AnalyticsTask || request instanceof InitManager.JwtEventTask ? serialExecutor : pooledExecutor).createWorker();
        request.setWorker(worker);
        worker.schedule(request);
    }
}
