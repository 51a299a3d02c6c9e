package sdk.pendo.io.util;

import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.errors.LogAction;
import io.reactivex.disposables.Disposable;
import sdk.pendo.io.callback.Callback2;
import io.reactivex.functions.Predicate;
import sdk.pendo.io.logging.PendoLogger;
import io.reactivex.subjects.BehaviorSubject;

import decoding.CharMapper;
import decoding.CodePointReader;
import decoding.Decoder;
import decoding.KeyTable;
import decoding.Mask;
import decoding.Salt;
import decoding.Seed;
import decoding.Tweak;
import decoding.Unscrambler;

public final class NetworkStateMonitor {

    public static BroadcastReceiver receiver;
    public static BehaviorSubject<Boolean> connectivitySubject = BehaviorSubject.create();

    @SuppressLint("MissingPermission")
    public static NetworkInfo getNetworkInfo(Context context) {
        // decode the obfuscated service name
        short key = (short) (Seed.value() ^ 0x7c2a);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toOffset(codePoint);
            short[] keys = KeyTable.keys;
            codePoints[count] = mapper.fromOffset(offset - (keys[count % keys.length] ^ key + count));
            count++;
        }
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(new String(codePoints, 0, count));
        return (cm != null) ? cm.getActiveNetworkInfo() : null;
    }

    public static synchronized void registerReceiver(Context context) {
        if (null == receiver) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (isNetworkConnected() && getConnectivitySubject() != null) {
                        getConnectivitySubject().onNext(true);
                    }
                }
            };
            IntentFilter filter = new IntentFilter(Decoder.decode("",
                    (short) (Tweak.value() ^ 0x26cc)));
            context.registerReceiver(receiver, filter);
        }
    }

    public static BehaviorSubject getConnectivitySubject() {
        return connectivitySubject;
    }

    public static boolean isNetworkConnected() {
        // decode the obfuscated check argument
        short key = (short) (Salt.value() ^ 0xffff80c4);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[count] = mapper.fromOffset(key + key + count + mapper.toOffset(codePoint));
            count++;
        }
        if (!AppInfo.hasPermission(new String(codePoints, 0, count))) {
            return true;
        }
        NetworkInfo networkInfo = getNetworkInfo(SdkCore.getAppContext());
        return (networkInfo != null && networkInfo.isConnected());
    }

    public static Disposable subscribe(Callback2<Boolean> callback) {
        return connectivitySubject.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean isConnect) {
                return isConnect;
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(callback, new LogAction(Unscrambler.decode("", (short) (Seed.value() ^ 0x1cc7))));
    }

    public static synchronized void unregister(Context context) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                // decode the obfuscated log message
                short key = (short) (Mask.value() ^ 0xffffa5c2);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.fromOffset(key + count + mapper.toOffset(codePoint));
                    count++;
                }
                PendoLogger.i(new String(codePoints, 0, count), new Object[]{});
            }
            receiver = null;
        }
    }
}
