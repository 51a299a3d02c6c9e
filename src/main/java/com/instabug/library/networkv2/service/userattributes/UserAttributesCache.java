package com.instabug.library.networkv2.service.userattributes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.TaskDebouncer;
import com.instabug.library.util.TimeUtils;

import java.util.concurrent.TimeUnit;

import app.reflect.___7;
import app.reflect._u41f;
import app.reflect.u13a5u41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u42du5d7;
import app.reflect.u44a;
import app.reflect.u5da;
import app.reflect.ue19u41f;

public class UserAttributesCache {

    public final TaskDebouncer debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2L));

    @NonNull
    public final PreferencesUtils preferences;
    @NonNull
    public final NetworkManager networkManager;

    public UserAttributesCache(@NonNull NetworkManager networkManager, @NonNull PreferencesUtils preferences) {
        this.preferences = preferences;
        this.networkManager = networkManager;
    }

    public Request createRequest(@NonNull String userId) {
        String userToken = getUserToken();
        return UserAttributesHelper.buildRequest(userId, userToken);
    }

    public void enqueueRequest(@NonNull Request request, @NonNull Request.Callbacks callbacks) {
        debouncer.debounce(new DebouncedRequestTask(this, request, callbacks));
    }

    public void sendRequest(@Nullable Request request, @NonNull Request.Callbacks callbacks) {
        if (!isSyncDue(TimeUtils.currentTimeMillis())) { // check for cache expiration
            return;
        }

        if (request == null) {
            return;
        }

        UserAttributesResponseHandler handler = new UserAttributesResponseHandler(this, callbacks);
        short s = (short) (u5da.乊() ^ 0x1c51);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            int щ = u3bdu5d.щ(i1);
            short[] ss = ___7.Ҁ;
            is[i] = u3bdu5d.П((ss[i % ss.length] ^ s + s + i) + щ);
            i++;
        }
        networkManager.doRequest(
                new String(is, 0, i),
                1,
                request,
                handler
        );
    }

    @VisibleForTesting
    public void setLastRequestTime(long lastRequestTime) {
        short s = (short) (u1d4.亰() ^ 0xfffff290);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(s + s + i + u3bdu5d.щ(i1));
            i++;
        }
        preferences.saveOrUpdateLong(new String(is, 0, i), lastRequestTime);
    }

    @VisibleForTesting
    public long getTtl() {
        short s = (short) (u5da.乊() ^ 0x59ec);
        short s1 = (short) (u5da.乊() ^ 0xef4);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(s + i + u3bdu5d.щ(i1) - s1);
            i++;
        }
        return preferences.getLong(new String(is, 0, i));
    }


    @VisibleForTesting
    public void setTtl(long ttl) {
        preferences.saveOrUpdateLong(_u41f.___13("",
                (short) (u1d4.亰() ^ 0xffffbd0f)), ttl);
    }

    @VisibleForTesting
    public long getLastRequestTime() {
        return preferences.getLong(u13a5u41f.Џ("", (short) (u3bf.ρ() ^ 0xffffb120)));
    }

    @VisibleForTesting
    @Nullable
    public String getUserToken() {
        return preferences.getString(ue19u41f.я("", (short) (u42du5d7.י() ^ 0x4733)));
    }

    @VisibleForTesting
    public void setUserToken(@Nullable String userToken) {
        short s1 = (short) (u42du5d7.י() ^ 0xfb0);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(s1 + i + u3bdu5d.щ(i1));
            i++;
        }
        preferences.saveOrUpdateString(new String(is, 0, i), userToken);
    }

    @VisibleForTesting
    public boolean isSyncDue(long currentSyncTime) {
        long lastRequestTime = getLastRequestTime();
        long ttl = getTtl();
        return currentSyncTime - lastRequestTime > ttl;
    }
}
