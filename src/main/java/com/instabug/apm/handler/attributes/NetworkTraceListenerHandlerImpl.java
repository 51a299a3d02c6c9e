package com.instabug.apm.handler.attributes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.attributes.listeners.OnNetworkTraceListener;

import java.util.ArrayList;
import java.util.List;

public class NetworkTraceListenerHandlerImpl implements NetworkTraceListenerHandler {
	@Nullable
	public List listeners;

	@Nullable
	@Override
	public List getListeners() {
		return listeners;
	}

	@Override
	public void addListener(@NonNull OnNetworkTraceListener listener) {
		if (listeners == null)
			listeners = new ArrayList<>();

		listeners.add(listener);
	}

	@Override
	public void removeListener(@NonNull OnNetworkTraceListener listener) {
		if (listeners != null) {
			listeners.remove(listener);
		}
	}
}
