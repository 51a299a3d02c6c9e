package com.instabug.apm.util.powermanagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link BroadcastReceiver} of battery changes that passes each reported battery level to its
 * {@link PowerStateListener}s. It is registered with the context for the first listener and
 * unregistered after the last one.
 */
public class BatteryLevelReceiver extends BroadcastReceiver {

    @NonNull
    public final Context context;

    @NonNull
    public final List<PowerStateListener> listeners = new ArrayList<>();

    public BatteryLevelReceiver(@NonNull Context context) {
        this.context = context;
    }

    public synchronized void addListener(@Nullable PowerStateListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        if (listeners.isEmpty()) {
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
        listeners.add(listener);
    }

    public synchronized void removeListener(@Nullable PowerStateListener listener) {
        if (listener == null || !listeners.remove(listener)) return;
        if (listeners.isEmpty()) {
            context.unregisterReceiver(this);
        }
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        int batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        for (PowerStateListener listener : new ArrayList<>(listeners)) {
            listener.limitEntries(batteryLevel);
        }
    }
}
