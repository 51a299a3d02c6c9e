package com.instabug.library.networkv2.service;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import app.reflect.u16du41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u42du5d7;
import app.reflect.u44a;
import app.reflect.u4e4bu41f;
import app.reflect.u5d9u5d7;

public class AssetDownloadCallbacks implements Request.Callbacks {

    public final Request.Callbacks callbacks;
    public final AssetEntity asset;

    public AssetDownloadCallbacks(AssetDownloader downloader, Request.Callbacks callbacks, AssetEntity asset) {
        this.callbacks = callbacks;
        this.asset = asset;
    }

    @Override
    public void onSucceeded(Object object) {
        handleResponse((RequestResponse) object);
    }

    public void handleResponse(RequestResponse response) {
        if (response != null) {
            String message = u16du41f.ǔ("",
                    (short) (u42du5d7.י() ^ 0x11c2), (short) (u42du5d7.י() ^ 0xa24)) + response.getResponseCode();
            short s1 = (short) (u42du5d7.י() ^ 0x2f2d);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i = 0;
            while (u44a1.ҁ()) {
                int i1 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
                is[i] = u3bdu5d.П(u3bdu5d.щ(i1) - (s1 + i));
                i++;
            }
            String tag = new String(is, 0, i);
            InstabugSDKLogger.d(tag, message);
            short s3 = (short) (u1d4.亰() ^ 0xffff864b);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i1 = 0;
            while (u44a2.ҁ()) {
                int i2 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is1[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s3 ^ i1));
                i1++;
            }
            InstabugSDKLogger.v(tag, new String(is1, 0, i1) + response.getResponseBody());
            callbacks.onSucceeded(asset);
        }
    }

    @Override
    public void onFailed(Object object) {
        handleError((Throwable) object);
    }

    public void handleError(Throwable e) {
        short s = (short) (u1d4.亰() ^ 0xffffba7f);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(u3bdu5d.щ(i1) - (s + s + i));
            i++;
        }
        String message = new String(is, 0, i) + e.getMessage();
        InstabugSDKLogger.e(u4e4bu41f.乍("", (short) (u5d9u5d7.___23() ^ 0x49ec),
                (short) (u5d9u5d7.___23() ^ 0x21b1)), message);
        callbacks.onFailed(e);
    }

}
