package com.instabug.apm.util.powermanagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.instabug.library.core.InstabugCore;

import java.util.ArrayList;
import java.util.List;

import reflect.KeyTable;
import app.reflect.CryptoHelper;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Prng;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class a_2 extends BroadcastReceiver {
    public final Context c;
    public final com.instabug.apm.logger.internal.a_2 a = com.instabug.apm.di.a_2.h();
    public final List<b_2> b = new ArrayList<>();

    public a_2(@NonNull Context context) {
        this.c = context;
    }

    public synchronized void a(@Nullable b_2 listener) {
        if (listener == null) return;

        try {
            String subscribeMessage;

            if (b.size() > 0) {
                subscribeMessage = ReflectUtil.decodeWithKeys("",
                        (short) (RandomSource.seed() ^ 0xffffc99f), (short) (RandomSource.seed() ^ 0xffffa8a8));
                a.g(subscribeMessage);
            } else {
                short actionKey = (short) (MersenneRandom.seed() ^ 0xffffab68);
                // decode the obfuscated intent action
                int[] actionCodes = new int["".length()];
                TextCursor actionCursor = new TextCursor("");
                int actionIndex = 0;
                while (actionCursor.hasNext()) {
                    int current = actionCursor.next();
                    Mapper2 mapper = Mapper2.of(current);
                    int code = mapper.toCode(current);
                    short[] keys = KeyTable.keys;
                    actionCodes[actionIndex] = mapper.fromCode(code - (keys[actionIndex % keys.length] ^ actionKey + actionIndex));
                    actionIndex++;
                }
                String action = new String(actionCodes, 0, actionIndex);
                c.registerReceiver(this, new IntentFilter(action));

                short prefixKey = (short) (Prng.seed() ^ 0x3e83);
                // decode the obfuscated log prefix
                int[] prefixCodes = new int["".length()];
                TextCursor prefixCursor = new TextCursor("");
                int prefixIndex = 0;
                while (prefixCursor.hasNext()) {
                    int current = prefixCursor.next();
                    Mapper2 mapper = Mapper2.of(current);
                    int code = mapper.toCode(current);
                    short[] keys = KeyTable.keys;
                    prefixCodes[prefixIndex] = mapper.fromCode((keys[prefixIndex % keys.length] ^ prefixKey + prefixKey + prefixIndex) + code);
                    prefixIndex++;
                }
                subscribeMessage = new String(prefixCodes, 0, prefixIndex);
                a.g(subscribeMessage + listener.getClass().getSimpleName());
            }

            b.add(listener);
        } catch (Exception e) {
            a.g(CryptoHelper.decode("", (short) (Prng.seed() ^ 0x725a)) + e.getMessage()
                    + ProbeUtils.decode("", (short) (Prng.seed() ^ 0x669e)));
        }
    }

    public synchronized void b(@Nullable b_2 listener) {
        if (listener == null) return;

        try {
            String unsubscribeMessage;
            if (b.size() == 1 && b.contains(listener)) {
                c.unregisterReceiver(this);
                unsubscribeMessage = ApkUtils.decode("", (short) (LongTable.seed() ^ 0x4587));

                a.g(unsubscribeMessage + listener.getClass().getSimpleName());
            } else if (b.size() == 0) {
                short key = (short) (SeedKeys.seed() ^ 0xffffcb3c);
                short offset = (short) (SeedKeys.seed() ^ 0xffffe291);
                // decode the obfuscated log message
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    Mapper2 mapper = Mapper2.of(current);
                    codes[index] = mapper.fromCode(key + index + mapper.toCode(current) - offset);
                    index++;
                }
                a.g(new String(codes, 0, index));
            }

            b.remove(listener);
        } catch (Exception e) {
            short key = (short) (LongTable.seed() ^ 0x7e7c);
            // decode the obfuscated error message
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                Mapper2 mapper = Mapper2.of(current);
                codes[index] = mapper.fromCode((key ^ index) + mapper.toCode(current));
                index++;
            }
            InstabugCore.reportError(e, new String(codes, 0, index));
        }
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        if (intent != null) {
            short key = (short) (MersenneRandom.seed() ^ 0xffff90f4);
            short step = (short) (MersenneRandom.seed() ^ 0xffff8cfa);
            // decode the obfuscated extra name
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                Mapper2 mapper = Mapper2.of(current);
                codes[index] = mapper.fromCode((index * step ^ key) + mapper.toCode(current));
                index++;
            }
            int batteryLevel = intent.getIntExtra(new String(codes, 0, index), 0);
            for (b_2 listener : b) {
                listener.a(batteryLevel);
            }
        }
    }
}
