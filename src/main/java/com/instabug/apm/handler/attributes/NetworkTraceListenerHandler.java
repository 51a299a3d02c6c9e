package com.instabug.apm.handler.attributes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.attributes.listeners.OnNetworkTraceListener;

import java.util.List;

public interface NetworkTraceListenerHandler {
	@Nullable
	List getListeners();

	void addListener(@NonNull OnNetworkTraceListener listener);

	void removeListener(@NonNull OnNetworkTraceListener listener);
}
