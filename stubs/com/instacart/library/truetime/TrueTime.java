/*
 * Stand-in for TrueTime (com.instacart.library.truetime), an NTP time library that no Maven registry serves.
 * Only the members that com.okta.devices.time.TrueTimeProvider calls. It asks the NTP host that the caller
 * names with one SNTP (RFC 4330) request over UDP port 123, keeps the server time against the elapsed-time
 * clock, and can keep that pair in shared preferences. It knows no server of its own: without a host,
 * initialize() fails.
 */
package com.instacart.library.truetime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();
    private static final String PREFS = "com.instacart.library.truetime.cache";
    private static final String KEY_TIME = "ntp_time";
    private static final String KEY_ELAPSED = "elapsed_time";
    private static final int NTP_PORT = 123;
    private static final int TIMEOUT_MS = 30_000;
    /** Seconds from 1900-01-01 (NTP era 0) to 1970-01-01. */
    private static final long OFFSET_1900_TO_1970 = 2_208_988_800L;

    private static long syncedNtpTime = -1;
    private static long syncedElapsed = -1;
    private static SharedPreferences cache;

    private String ntpHost;

    public static TrueTime build() {
        return INSTANCE;
    }

    public synchronized TrueTime withSharedPreferencesCache(Context context) {
        cache = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return this;
    }

    public synchronized TrueTime withNtpHost(String host) {
        ntpHost = host;
        return this;
    }

    /** Asks the NTP host for the time once and keeps it. */
    public void initialize() throws IOException {
        String host;
        synchronized (this) {
            host = ntpHost;
        }
        if (host == null || host.trim().isEmpty()) {
            throw new IOException("no NTP host set");
        }
        long[] result = requestTime(host.trim());
        synchronized (TrueTime.class) {
            syncedNtpTime = result[0];
            syncedElapsed = result[1];
            if (cache != null) {
                cache.edit().putLong(KEY_TIME, syncedNtpTime).putLong(KEY_ELAPSED, syncedElapsed).apply();
            }
        }
    }

    public static synchronized boolean isInitialized() {
        return syncedNtpTime >= 0 || loadCache();
    }

    /** The server's time now, or IllegalStateException when no time was fetched yet. */
    public static synchronized Date now() {
        if (!isInitialized()) {
            throw new IllegalStateException("TrueTime was not initialized");
        }
        return new Date(syncedNtpTime + (SystemClock.elapsedRealtime() - syncedElapsed));
    }

    public static synchronized void clearCachedInfo() {
        syncedNtpTime = -1;
        syncedElapsed = -1;
        if (cache != null) {
            cache.edit().remove(KEY_TIME).remove(KEY_ELAPSED).apply();
        }
    }

    private static boolean loadCache() {
        if (cache == null || !cache.contains(KEY_TIME)) {
            return false;
        }
        long elapsed = cache.getLong(KEY_ELAPSED, -1);
        // a cache from before the last boot no longer matches the elapsed-time clock
        if (elapsed < 0 || elapsed > SystemClock.elapsedRealtime()) {
            return false;
        }
        syncedNtpTime = cache.getLong(KEY_TIME, -1);
        syncedElapsed = elapsed;
        return syncedNtpTime >= 0;
    }

    /** One SNTP exchange; gives the server's time at the moment of the answer and the elapsed time then. */
    private static long[] requestTime(String host) throws IOException {
        byte[] buffer = new byte[48];
        buffer[0] = 0x1b; // LI 0, version 3, mode 3 (client)
        InetAddress address = InetAddress.getByName(host);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            long requestTime = System.currentTimeMillis();
            long requestElapsed = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));
            DatagramPacket response = new DatagramPacket(new byte[48], 48);
            socket.receive(response);
            long responseElapsed = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseElapsed - requestElapsed);
            byte[] data = response.getData();
            int mode = data[0] & 0x7;
            int stratum = data[1] & 0xff;
            if (mode != 4 && mode != 5) throw new IOException("NTP answer of mode " + mode);
            if (stratum == 0 || stratum > 15) throw new IOException("NTP answer of stratum " + stratum);
            long originate = readTimestamp(data, 24);
            long receive = readTimestamp(data, 32);
            long transmit = readTimestamp(data, 40);
            if (Math.abs(originate - requestTime) > 1) throw new IOException("NTP answer to another request");
            long offset = ((receive - requestTime) + (transmit - responseTime)) / 2;
            return new long[] {responseTime + offset, responseElapsed};
        }
    }

    private static long readTimestamp(byte[] data, int at) {
        long seconds = readUnsigned32(data, at);
        long fraction = readUnsigned32(data, at + 4);
        return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
    }

    private static long readUnsigned32(byte[] data, int at) {
        return ((data[at] & 0xffL) << 24) | ((data[at + 1] & 0xffL) << 16) | ((data[at + 2] & 0xffL) << 8) | (data[at + 3] & 0xffL);
    }

    private static void writeTimestamp(byte[] data, int at, long millis) {
        long seconds = millis / 1000 + OFFSET_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) { data[at + i] = (byte) (seconds & 0xff); seconds >>= 8; }
        for (int i = 7; i >= 4; i--) { data[at + i] = (byte) (fraction & 0xff); fraction >>= 8; }
    }
}
