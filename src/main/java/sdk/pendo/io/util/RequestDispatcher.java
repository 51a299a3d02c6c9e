package sdk.pendo.io.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdk.pendo.io.network.interfaces.NetworkRequest2;
import sdk.pendo.io.scheduling.Schedulers2;
import sdk.pendo.io.reactive.worker.RequestWorker;
import sdk.pendo.io.init.InitManager;

public final class RequestDispatcher {
    public static ExecutorService pooledExecutor = Executors.newFixedThreadPool(4);
    public static ExecutorService serialExecutor = Executors.newFixedThreadPool(1);

    public static void dispatch(NetworkRequest2 request) {
        RequestWorker worker = Schedulers2.forExecutor(request instanceof InitManager.AnalyticsTask || request instanceof InitManager.JwtEventTask ? serialExecutor : pooledExecutor).createWorker();
        request.setWorker(worker);
        worker.execute(request);
    }
}
