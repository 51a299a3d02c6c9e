package com.instabug.apm.util.powermanagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.instabug.library.core.InstabugCore;

import java.util.ArrayList;
import java.util.List;

import reflect.KeyTable;
import app.reflect.CryptoHelper;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.Prng;
import app.reflect.SeedKeys;

public class c_2 extends BroadcastReceiver {
    @NonNull
    public final Context c;
    public final com.instabug.apm.logger.internal.a_2 a = com.instabug.apm.di.a_2.h();
    @NonNull
    public final List<b_2> b = new ArrayList<>();

    public c_2(@NonNull Context context) {
        this.c = context;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public synchronized void a(@NonNull b_2 listener) {
        try {
            String subscribeMessage;
            if (b.size() > 0) {
                short key = (short) (RandomSource2.seed() ^ 0x41e6);
                short step = (short) (RandomSource2.seed() ^ 0x233f);
                // decode the obfuscated log message
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    Mapper2 mapper = Mapper2.of(current);
                    int code = mapper.toCode(current);
                    short[] keys = KeyTable.keys;
                    codes[index] = mapper.fromCode((keys[index % keys.length] ^ key + key + index * step) + code);
                    index++;
                }
                subscribeMessage = new String(codes, 0, index);
            } else {
                short key = (short) (MersenneRandom.seed() ^ 0xffffe9f4);
                // decode the obfuscated intent action
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    Mapper2 mapper = Mapper2.of(current);
                    codes[index] = mapper.fromCode(key + key + key + index + mapper.toCode(current));
                    index++;
                }
                String action = new String(codes, 0, index);
                c.registerReceiver(this, new IntentFilter(action));
                subscribeMessage = CryptoHelper.decodeWithKeys("",
                        (short) (LongTable.seed() ^ 0x6ee3), (short) (LongTable.seed() ^ 0x58d3))
                        + listener.getClass().getSimpleName();
            }

            a.g(subscribeMessage);
            b.add(listener);
        } catch (Exception e) {
            short prefixKey = (short) (RandomSource2.seed() ^ 0x216);
            short prefixOffset = (short) (RandomSource2.seed() ^ 0x48e);
            // decode the obfuscated log prefix
            int[] prefixCodes = new int["".length()];
            TextCursor prefixCursor = new TextCursor("");
            int prefixIndex = 0;
            while (prefixCursor.hasNext()) {
                int current = prefixCursor.next();
                Mapper2 mapper = Mapper2.of(current);
                prefixCodes[prefixIndex] = mapper.fromCode(mapper.toCode(current) - (prefixKey + prefixIndex) - prefixOffset);
                prefixIndex++;
            }
            String prefix = new String(prefixCodes, 0, prefixIndex);

            short suffixKey = (short) (RandomSource.seed() ^ 0xffffff97);
            short suffixOffset = (short) (RandomSource.seed() ^ 0xffff8026);
            // decode the obfuscated log suffix
            int[] suffixCodes = new int["".length()];
            TextCursor suffixCursor = new TextCursor("");
            int suffixIndex = 0;
            while (suffixCursor.hasNext()) {
                int current = suffixCursor.next();
                Mapper2 mapper = Mapper2.of(current);
                suffixCodes[suffixIndex] = mapper.fromCode(suffixKey + suffixIndex + mapper.toCode(current) + suffixOffset);
                suffixIndex++;
            }
            a.g(prefix + e.getMessage() + new String(suffixCodes, 0, suffixIndex));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public synchronized void b(@NonNull b_2 listener) {
        try {
            String unsubscribeMessage;
            if (b.size() == 1 && b.contains(listener)) {
                c.unregisterReceiver(this);
                b.clear();
                short key = (short) (Prng.seed() ^ 0x23ec);
                // decode the obfuscated log prefix
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    Mapper2 mapper = Mapper2.of(current);
                    codes[index] = mapper.fromCode(mapper.toCode(current) - (key + index));
                    index++;
                }
                unsubscribeMessage = new String(codes, 0, index);
                a.g(unsubscribeMessage + listener.getClass().getSimpleName());
            } else if (b.size() == 0) {
                short key = (short) (SeedKeys.seed() ^ 0xffffd447);
                // decode the obfuscated log message
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    Mapper2 mapper = Mapper2.of(current);
                    codes[index] = mapper.fromCode(mapper.toCode(current) - (key ^ index));
                    index++;
                }
                a.g(new String(codes, 0, index));
            } else {
                b.remove(listener);
            }
        } catch (Exception e) {
            short key = (short) (RandomSource.seed() ^ 0xffffa370);
            // decode the obfuscated error message
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                Mapper2 mapper = Mapper2.of(current);
                codes[index] = mapper.fromCode(mapper.toCode(current) - (key + key + index));
                index++;
            }
            InstabugCore.reportError(e, new String(codes, 0, index));
        }
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        Context applicationContext = context.getApplicationContext();
        short key = (short) (SeedKeys.seed() ^ 0xffff8fca);
        short step = (short) (SeedKeys.seed() ^ 0xffff921c);
        // decode the obfuscated service name
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            Mapper2 mapper = Mapper2.of(current);
            int code = mapper.toCode(current);
            short[] keys = KeyTable.keys;
            codes[index] = mapper.fromCode(code - (keys[index % keys.length] ^ index * step + key));
            index++;
        }
        PowerManager powerManager = (PowerManager) applicationContext.getSystemService(new String(codes, 0, index));
        if (powerManager != null) {
            for (b_2 listener : b) {
                listener.a(powerManager.isPowerSaveMode());
            }
        }
    }
}
