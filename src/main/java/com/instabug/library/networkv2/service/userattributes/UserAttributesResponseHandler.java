package com.instabug.library.networkv2.service.userattributes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.model.UserAttributeModel;
import com.instabug.library.model.UserAttributes;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.TimeUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import app.reflect.___7;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u44a;

public class UserAttributesResponseHandler implements Request.Callbacks {

    public final UserAttributesCache service;
    public final Request.Callbacks callbacks;

    public UserAttributesResponseHandler(@NonNull UserAttributesCache service, @NonNull Request.Callbacks callbacks) {
        this.service = service;
        this.callbacks = callbacks;
    }

    public void handleResponse(@Nullable RequestResponse response) {
        if (response == null || response.getResponseCode() >= 400) return;

        service.setLastRequestTime(TimeUtils.currentTimeMillis());

        String userToken;
        UserAttributes userAttributes = null;
        long ttl;
        HashMap<String, String> map;
        List<UserAttributeModel> models;

        if (response.getResponseCode() == HttpURLConnection.HTTP_OK) {
            // save user-token
            Map<String, String> headers = response.getHeaders();
            short s = (short) (u3bf.ρ() ^ 0xffffdf8a);
            short s1 = (short) (u3bf.ρ() ^ 0xffff95d6);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i = 0;
            while (u44a1.ҁ()) {
                int i1 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
                int щ = u3bdu5d.щ(i1);
                short[] ss = ___7.Ҁ;
                is[i] = u3bdu5d.П(щ - (ss[i % ss.length] ^ i * s1 + s));
                i++;
            }
            userToken = headers.get(new String(is, 0, i));
            service.setUserToken(userToken);

            // save ttl
            String responseBody = UserAttributesHelper.getBodyString(response);
            try {
                userAttributes = UserAttributesHelper.parseUserAttributes(responseBody);
            } catch (JSONException e) {
                callbacks.onFailed(e);
            }
            if (userAttributes == null) return;

            ttl = TimeUnit.SECONDS.toMillis(userAttributes.getTtl());
            service.setTtl(ttl);

            // save attributes
            map = userAttributes.getMap();
            if (map != null) {
                models = UserAttributesHelper.toAttributeList(map);

                // save to cache through callback
                callbacks.onSucceeded(models);
            } else {
                callbacks.onSucceeded(new ArrayList<>());
            }
        }
    }

    public void handleFailure(@Nullable Throwable throwable) {
        // delegate to the parent callback function
        callbacks.onFailed(throwable);
    }

    @Override
    public void onSucceeded(Object result) {
        handleResponse((RequestResponse) result);
    }

    @Override
    public void onFailed(Object error) {
        handleFailure((Throwable) error);
    }
}
