package com.instabug.library.session;

import android.content.Context;

import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.ContextHolder;

public class SessionUploader extends com.instabug.library.internal.data.BaseDataSource {
    public final NetworkManager networkManager;
    public final ContextHolder contextHolder;
    public static SessionUploader instance;

    public SessionUploader(Context appContext) {
        networkManager = new NetworkManager();

        contextHolder = new ContextHolder(appContext);
    }

    public static synchronized SessionUploader getInstance(Context appContext) {
        if (instance == null) {
            instance = new SessionUploader(appContext);
        }
        return instance;
    }

    public void uploadSessions(SessionsBatchDTO batch, Request.Callbacks callbacks) {

        Request request = SessionMapper.toRequest(SessionMapper.toJson(batch));

        networkManager.doRequestOnSameThread(1, request, new Request.Callbacks() {
            @Override
            public void onSucceeded(Object o) {
                callbacks.onSucceeded(o);

            }
            @Override
            public void onFailed(Object e) {
                callbacks.onFailed(e);
            }
        });
    }
}
