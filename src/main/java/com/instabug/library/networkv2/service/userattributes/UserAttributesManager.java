package com.instabug.library.networkv2.service.userattributes;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.user.UserManager;
import com.instabug.library.util.InstabugSDKLogger;

import app.reflect.___7;
import app.reflect.u13a5u41f;
import app.reflect.u3bdu5d7;
import app.reflect.u3bfu5d7;
import app.reflect.u42du5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u5d8u41f;
import app.reflect.u5d9u5d7;
import app.reflect.ue16;

public class UserAttributesManager {

    @Nullable public UserAttributesController controller;

    public UserAttributesManager(
            @Nullable UserAttributesController controller
    ) {
        this.controller = controller;
    }

    public static UserAttributesManager create(@NonNull Context context) {

        // init NetworkManager
        NetworkManager networkManager = new NetworkManager();

        // init PreferencesUtils
        PreferencesUtils preferences = new PreferencesUtils(context,
                u5d8u41f.ξ("", (short) (ue16.亱() ^ 0xffffd36e), (short) (ue16.亱() ^ 0xffff9d1e)));

        // init cache service
        UserAttributesCache cacheService = new UserAttributesCache(networkManager, preferences);

        // init local storage
        UserAttributesStorage userAttributesStorage = new UserAttributesStorage();

        // init controller
        UserAttributesController controller = new UserAttributesController(cacheService, userAttributesStorage);

        // init manager with the controller through the constructor
        return new UserAttributesManager(controller);
    }

    public void syncUserAttributes() {
        boolean isReady = isUserReady(); // check if user is logged in

        // logging tag
        short s = (short) (u5d9u5d7.___23() ^ 0x33e0);
        short s1 = (short) (u5d9u5d7.___23() ^ 0x7de8);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            int щ = u3bdu5d.щ(i1);
            short[] ss = ___7.Ҁ;
            is[i] = u3bdu5d.П((ss[i % ss.length] ^ s + s + i * s1) + щ);
            i++;
        }
        String TAG = new String(is, 0, i);

        if (!isReady) { // log user not logged in
            InstabugSDKLogger.e(TAG, u44du41f.П("", (short) (u42du5d7.י() ^ 0x6d59)));
            return;
        }
        if (!isAttributesEnabled()) { // log feature not enabled
            InstabugSDKLogger.e(TAG, u13a5u41f._҃("", (short) (u3bfu5d7.亰() ^ 0x6b27), (short) (u3bfu5d7.亰() ^ 0x5801)));
            return;
        }

        String userId = UserManager.getUserIdentifier(); // get user-id
        String userToken = UserManager.getUserToken(); // get user-token

        if (controller != null) { // perform action
            controller.submitAttributes(userId, userToken);
        }
    }

    @VisibleForTesting
    public boolean isUserReady() { return UserManager.isLoggedIn(); }

    @VisibleForTesting
    public boolean isAttributesEnabled() {
        short s = (short) (u5d9u5d7.___23() ^ 0x66d5);
        short s1 = (short) (u5d9u5d7.___23() ^ 0x4a59);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(u3bdu5d.щ(i1) - (s + i) - s1);
            i++;
        }
        return InstabugCore.isExperimentalFeatureAvailable(new String(is, 0, i));
    }
}
