package com.crashlytics.android.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.concurrent.atomic.AtomicBoolean;

import decoder.CharCodec;
import decoder.CodePointCursor;
import decoder.KeyTable;
import decoder.SeedPool;
import decoder.SeedStore;
import decoder.StringDecoder;

public class PowerConnectionMonitor {

    public static final IntentFilter batteryChangedFilter;
    public static final IntentFilter powerConnectedFilter;
    public static final IntentFilter powerDisconnectedFilter;

    static {
        batteryChangedFilter = new IntentFilter(StringDecoder.decodeWithKey("", (short) (SeedStore.value() ^ 0xfffff96d)));

        short connectedKey = (short) (SeedStore.value() ^ 0xfffffebc);
        short connectedStep = (short) (SeedStore.value() ^ 0xffffaa68);
        int[] connectedCodes = new int["".length()];
        CodePointCursor connectedCursor = new CodePointCursor("");
        int connectedLength = 0;
        while (connectedCursor.hasNext()) {
            int codePoint = connectedCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            connectedCodes[connectedLength] = codec.fromCode((connectedLength * connectedStep ^ connectedKey) + codec.toCode(codePoint));
            connectedLength++;
        }
        powerConnectedFilter = new IntentFilter(new String(connectedCodes, 0, connectedLength));

        short disconnectedKey = (short) (SeedStore.value() ^ 0xffffff00);
        short disconnectedStep = (short) (SeedStore.value() ^ 0xffffa8d2);
        int[] disconnectedCodes = new int["".length()];
        CodePointCursor disconnectedCursor = new CodePointCursor("");
        int disconnectedLength = 0;
        while (disconnectedCursor.hasNext()) {
            int codePoint = disconnectedCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            disconnectedCodes[disconnectedLength] = codec.fromCode((keys[disconnectedLength % keys.length] ^ disconnectedKey + disconnectedKey + disconnectedLength * disconnectedStep) + code);
            disconnectedLength++;
        }
        powerDisconnectedFilter = new IntentFilter(new String(disconnectedCodes, 0, disconnectedLength));
    }

    public final Context context;

    public final AtomicBoolean registered;
    public boolean powerConnected;

    public final BroadcastReceiver connectedReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // When we receive the intent, it means power is connected.
            powerConnected = true;
        }
    };

    public final BroadcastReceiver disconnectedReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // When we receive the intent, it means power is disconnected.
            powerConnected = false;
        }
    };

    public PowerConnectionMonitor(Context context) {
        this.context = context;
        registered = new AtomicBoolean(false);
    }

    public void unregister() {
        if (!registered.getAndSet(false)) {
            return;
        }
        context.unregisterReceiver(connectedReceiver);
        context.unregisterReceiver(disconnectedReceiver);
    }

    public void register() {
        if (registered.getAndSet(true)) {
            return;
        }

        // Get the current sticky battery status intent for the initial check.
        Intent stickyIntent = context.registerReceiver(null, batteryChangedFilter);
        int status = -1;
        if (stickyIntent != null) {
            short statusKey = (short) (SeedPool.value() ^ 0xffff9986);
            int[] statusCodes = new int["".length()];
            CodePointCursor statusCursor = new CodePointCursor("");
            int statusLength = 0;
            while (statusCursor.hasNext()) {
                int codePoint = statusCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                statusCodes[statusLength] = codec.fromCode(statusKey + statusKey + statusKey + statusLength + codec.toCode(codePoint));
                statusLength++;
            }
            status = stickyIntent.getIntExtra(new String(statusCodes, 0, statusLength), -1);
        }
        powerConnected = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;

        // Register for the future intent updates for power connect / disconnect events.
        context.registerReceiver(connectedReceiver, powerConnectedFilter);
        context.registerReceiver(disconnectedReceiver, powerDisconnectedFilter);
    }

    public boolean isPowerConnected() {
        return powerConnected;
    }

}
