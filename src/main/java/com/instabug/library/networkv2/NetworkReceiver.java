package com.instabug.library.networkv2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.instabug.library.Instabug;
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.t;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import app.reflect._u41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u43fu5d7;
import app.reflect.u44a;

public class NetworkReceiver extends BroadcastReceiver {
    public boolean registered;

    @Override
    public void onReceive(final Context context, Intent intent) {
        PoolProvider.postIOTask(() -> {
            handleNetworkActivated(context);
        });
    }

    public static void handleNetworkActivated(Context context) {
        short s = (short) (u3bf.ρ() ^ 0xffffb0aa);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(s + s + i + u3bdu5d.щ(i1));
            i++;
        }
        String logv = new String(is, 0, i);
        short s2 = (short) (u43fu5d7.___22() ^ 0xffffadca);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i1 = 0;
        while (u44a2.ҁ()) {
            int i2 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is1[i1] = u3bdu5d.П(s2 + i1 + u3bdu5d.щ(i2));
            i1++;
        }
        String tag = new String(is1, 0, i1);
        InstabugSDKLogger.v(tag, logv);
        if (context != null) {
            short s4 = (short) (u1d4.亰() ^ 0xffffe6d4);
            short s5 = (short) (u1d4.亰() ^ 0xffffbe92);
            int[] is2 = new int["".length()];
            u44a u44a3 = new u44a("");
            int i2 = 0;
            while (u44a3.ҁ()) {
                int i3 = u44a3.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is2[i2] = u3bdu5d.П(s4 + i2 + u3bdu5d.щ(i3) - s5);
                i2++;
            }
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(new String(is2, 0, i2));
            if (cm != null && cm.getActiveNetworkInfo() != null && Instabug.isEnabled()) {
                t.c().a(context);
                IBGCoreEventPublisher.post(IBGSdkCoreEvent.NetworkActivated.INSTANCE);
            }
        } else {
            InstabugSDKLogger.e(tag, _u41f.___13("", (short) (u43fu5d7.___22() ^ 0xffff97b1)));
        }
    }

    public void register(Context c, IntentFilter intentFilter) {
        c.registerReceiver(this, intentFilter);
        registered = true;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void unregister(Context c) {
        c.unregisterReceiver(this);
        registered = false;
    }
}
