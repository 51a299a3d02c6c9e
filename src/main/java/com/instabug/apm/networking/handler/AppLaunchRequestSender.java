package com.instabug.apm.networking.handler;

import androidx.annotation.NonNull;

import com.instabug.library.networkv2.request.Request;

import java.util.List;

/**
 * Component sends a report of the given entries to BE
 */
public interface AppLaunchRequestSender {

    void send(@NonNull List entries, Request.Callbacks callbacks);

}
