package com.instabug.library.networkv2.service;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import app.reflect._u41f;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u5d9u5d7;

public class FeaturesCallbacks implements Request.Callbacks {

    public final FeaturesFetcher fetcher;
    public final Request.Callbacks callbacks;

    public FeaturesCallbacks(FeaturesFetcher fetcher, Request.Callbacks callbacks) {
        this.fetcher = fetcher;
        this.callbacks = callbacks;
    }

    @Override
    public void onSucceeded(Object object) {
        handleResponse((RequestResponse) object);
    }

    public void handleResponse(RequestResponse response) {
        if (response != null) {
            String featuresBody = fetcher.parseResponse(response);
            if (featuresBody == null) return;

            String message = _u41f.___13("",
                    (short) (u3bf.ρ() ^ 0xffffd924));
            short s2 = (short) (u3bfu5d7.亰() ^ 0x61e7);
            short s3 = (short) (u3bfu5d7.亰() ^ 0x103b);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i = 0;
            while (u44a1.ҁ()) {
                int i1 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
                is[i] = u3bdu5d.П((i * s3 ^ s2) + u3bdu5d.щ(i1));
                i++;
            }
            String tag = new String(is, 0, i);
            InstabugSDKLogger.d(tag, message);
            InstabugSDKLogger.v(tag, u3c2u41f.ũ("", (short) (u3bf.ρ() ^ 0xffff9adb),
                    (short) (u3bf.ρ() ^ 0xffffb8eb)) + response);
            callbacks.onSucceeded(featuresBody);
        }
    }

    @Override
    public void onFailed(Object object) {
        handleError((Throwable) object);
    }

    public void handleError(Throwable e) {
        String message = u44du41f.П("",
                (short) (u5d9u5d7.___23() ^ 0x223e)) + e.getMessage();
        short s1 = (short) (u43fu5d7.___22() ^ 0xffffc824);
        short s2 = (short) (u43fu5d7.___22() ^ 0xffffdbb2);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(u3bdu5d.щ(i1) - (i * s2 ^ s1));
            i++;
        }
        InstabugSDKLogger.e(new String(is, 0, i), message);
        short s3 = (short) (u3bf.ρ() ^ 0xffff9fc7);
        short s4 = (short) (u3bf.ρ() ^ 0xfffff5c6);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i1 = 0;
        while (u44a2.ҁ()) {
            int i2 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is1[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s3 + i1) - s4);
            i1++;
        }
        InstabugCore.reportError(e, new String(is1, 0, i1) + e.getMessage());
        callbacks.onFailed(e);
    }

}
