package com.instabug.library.networkv2;

import com.instabug.library.networkv2.request.Request;

public interface INetworkManager {
    void doRequest(String tag, int requestType, Request request, Request.Callbacks<RequestResponse, Throwable> callbacks);

    void doRequestOnSameThread(int requestType, Request request, Request.Callbacks<RequestResponse, Throwable> callbacks);
}
