package com.instabug.apm.sync;

import com.instabug.apm.configuration.ApmSettings;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

public class SyncCallbacks implements Request.Callbacks {

    public final SyncManager manager;

    public SyncCallbacks(SyncManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSucceeded(Object requestResponse) {
        handleSuccess((RequestResponse) requestResponse);
    }

    @Override
    public void onFailed(Object throwable) {
        handleFailure((Throwable) throwable);
    }

    public void handleSuccess(RequestResponse requestResponse) {
        SyncManager.getSessionHandler(manager).deleteSessions(0);

        SyncManager.getConfiguration(manager).setSyncTime(0);
        ApmSettings apmSettings = ServiceLocator.getApmSettings();
        if(apmSettings!=null){
            apmSettings.notifySyncCompleted();
        }
        SyncManager.runCollectAndSync(manager);
    }

    public void handleFailure(Throwable throwable) {
        if (throwable instanceof RateLimitedException) {
            SyncManager.handleRateLimit(manager, (RateLimitedException) throwable);
        } else if (throwable != null && throwable.getMessage() != null) {
            SyncManager.getLogger(manager).error(throwable.getMessage());
        }
    }
}
