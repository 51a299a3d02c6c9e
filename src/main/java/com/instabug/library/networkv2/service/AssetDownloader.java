package com.instabug.library.networkv2.service;

import android.annotation.SuppressLint;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;

import app.reflect.u3bdu5d7;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u43fu5d7;
import app.reflect.u44a;

public class AssetDownloader {

    public static AssetDownloader instance;
    public final NetworkManager networkManager = new NetworkManager();

    public AssetDownloader() {

    }

    public static AssetDownloader getInstance() {
        if (instance == null)
            instance = new AssetDownloader();
        return instance;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void download(AssetEntity asset, Request.Callbacks callbacks) {
        if (asset == null || callbacks == null) return;

        short s = (short) (u3bfu5d7.亰() ^ 0x3c7c);
        short s1 = (short) (u3bfu5d7.亰() ^ 0x1674);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(u3bdu5d.щ(i1) - (i * s1 ^ s));
            i++;
        }
        InstabugSDKLogger.d(new String(is, 0, i),
                u3c2u41f.Ꭴ("", (short) (u43fu5d7.___22() ^ 0xffff9227),
                (short) (u43fu5d7.___22() ^ 0xffff8ead)));
        Request assetDownloadRequest = buildDownloadRequest(asset);
        networkManager.doRequestOnSameThread(3, assetDownloadRequest, new AssetDownloadCallbacks(this, callbacks, asset));
    }

    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    @VisibleForTesting
    public Request buildDownloadRequest(AssetEntity asset) {
        String downloadUrl = asset.getUrl();
        File fileToDownload = asset.getFile();
        short s = (short) (u43fu5d7.___22() ^ 0xffff9e56);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(s + s + s + i + u3bdu5d.щ(i1));
            i++;
        }
        return new Request.Builder()
                .url(downloadUrl)
                .method(new String(is, 0, i))
                .fileToDownload(fileToDownload)
                .hasUuid(false)
                .disableDefaultParameters(true)
                .build();
    }

}
