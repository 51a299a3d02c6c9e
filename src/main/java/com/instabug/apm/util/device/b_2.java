package com.instabug.apm.util.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.PowerManager;
import android.view.Display;

import androidx.annotation.Nullable;

import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.DeviceStateProvider;

import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.TextCursor;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Prng;

public class b_2 implements a_2 {

    @Nullable
    @Override
    public Boolean b(Context context) {
        short key = (short) (RandomSource.seed() ^ 0xffff863b);
        short offset = (short) (RandomSource.seed() ^ 0xffffc7a0);
        // decode the obfuscated service name
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            Mapper2 mapper = Mapper2.of(current);
            codes[index] = mapper.fromCode(key + index + mapper.toCode(current) - offset);
            index++;
        }
        final PowerManager pm = (PowerManager) context.getSystemService(new String(codes, 0, index));
        return pm != null && pm.isPowerSaveMode();
    }

    @Override
    public int c(Context context) {
        return DeviceStateProvider.getBatteryLevel(context);
    }

    @Override
    public int a(Context context) {
        short key = (short) (LongTable.seed() ^ 0x66cb);
        // decode the obfuscated service name
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            Mapper2 mapper = Mapper2.of(current);
            codes[index] = mapper.fromCode(mapper.toCode(current) - (key + key + key + index));
            index++;
        }
        DisplayManager displayManager =
                (DisplayManager) context.getSystemService(new String(codes, 0, index));

        Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        if (display == null) {
            return 60;
        }

        return (int) display.getRefreshRate();
    }

    @Override
    public String a(Activity context) {
        int orientation = context.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE ?
                ProbeUtils.decode("", (short) (Prng.seed() ^ 0x2b8c))
                : ApkUtils.decode("", (short) (SeedSource.seed() ^ 0xffffcd40));
    }


    @Override
    public boolean a() {
        return InstabugDeviceProperties.isProbablyAnEmulator();
    }
}
