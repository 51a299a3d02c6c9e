package com.instabug.library.networkv2.service.userattributes;

import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.model.UserAttributes;
import com.instabug.library.model.h;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.TaskDebouncer;
import com.instabug.library.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import app.integrity._u5d7;
import app.integrity.u13a0;
import app.integrity.u3c2_;
import app.integrity.u3c2u44a;
import app.integrity.u44au44a;
import app.integrity.u44d_;
import app.integrity.u44f;
import app.integrity.u4eae;
import app.integrity.u909u5d7;
import app.integrity.ue14u44a;

public class UserAttributesService {

    public final NetworkManager                networkManager;
    public final PreferencesUtils              preferences;
    public final TaskDebouncer                 debouncer  = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2));

    public Request createRequest(String userEmail) {
        return UserAttributesHelper.buildRequest(userEmail, getUserToken());
    }

    public void requestDebounced(final Request request, final Request.Callbacks<List, Throwable> callbacks) {
        debouncer.debounce(new Runnable() {
            @Override
            public void run() {
               performRequest(request, callbacks);
            }
        });
    }

    public void saveTtl(long ttl) {
        // preference keys are decoded at runtime
        short key = (short) (u909u5d7.ח() ^ 0x2f55);
        int[] keyChars = new int["".length()];
        u44f keyCursor = new u44f("");
        int keyLength = 0;
        while (keyCursor.亲()) {
            int codePoint = keyCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            keyChars[keyLength] = decoder.п(decoder.___18(codePoint) - (key + key + key + keyLength));
            keyLength++;
        }
        preferences.saveOrUpdateLong(new String(keyChars, 0, keyLength), ttl);
    }

    public void performRequest(
            final Request request,
            final Request.Callbacks<List, Throwable> callbacks) {
        if (isExpired(TimeUtils.currentTimeMillis()) && request != null) {
            short tagKey = (short) (u909u5d7.ח() ^ 0x6dd4);
            int[] tagChars = new int["".length()];
            u44f tagCursor = new u44f("");
            int tagLength = 0;
            while (tagCursor.亲()) {
                int codePoint = tagCursor.___21();
                u13a0 decoder = u13a0.ח(codePoint);
                tagChars[tagLength] = decoder.п(tagKey + tagKey + tagLength + decoder.___18(codePoint));
                tagLength++;
            }
            networkManager.doRequest(new String(tagChars, 0, tagLength), 1,
                    request, new Request.Callbacks<RequestResponse, Throwable>() {
                        @Override
                        public void onSucceeded(RequestResponse requestResponse) {
                            if (requestResponse != null && requestResponse.getResponseCode() < 400) {
                                saveLastRequestTime(TimeUtils.currentTimeMillis());
                                if (requestResponse.getResponseCode() == 200) {
                                    Map<String, String> headers = requestResponse.getHeaders();
                                    short headerKey = (short) (u44au44a.ח() ^ 0xffffb9dd);
                                    short headerStep = (short) (u44au44a.ח() ^ 0xfffffcae);
                                    int[] headerChars = new int["".length()];
                                    u44f headerCursor = new u44f("");
                                    int headerLength = 0;
                                    while (headerCursor.亲()) {
                                        int codePoint = headerCursor.___21();
                                        u13a0 decoder = u13a0.ח(codePoint);
                                        int shift = decoder.___18(codePoint);
                                        headerChars[headerLength] = decoder.п((ue14u44a.ח[headerLength % ue14u44a.ח.length]
                                                ^ headerKey + headerKey + headerLength * headerStep) + shift);
                                        headerLength++;
                                    }
                                    String userToken = headers.get(new String(headerChars, 0, headerLength));
                                    saveUserToken(userToken);
                                    UserAttributes attributes = null;
                                    try {
                                        attributes = UserAttributesHelper.parseUserAttributes(
                                                UserAttributesHelper.getBodyString(requestResponse));
                                    } catch (JSONException e) {
                                        callbacks.onFailed(e);
                                    }
                                    if (attributes != null) {
                                        saveTtl(TimeUnit.SECONDS.toMillis(attributes.getTtl()));
                                        if (attributes.getMap() != null) {
                                            List<h> attrList = UserAttributesHelper.toAttributeList(attributes.getMap());
                                            callbacks.onSucceeded(attrList);
                                        } else {
                                            callbacks.onSucceeded(new ArrayList<h>());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            callbacks.onFailed(throwable);
                        }
                    }
            );
        }
    }

    public long getTtl() {
        short key = (short) (u4eae.ח() ^ 0xc24);
        int[] keyChars = new int["".length()];
        u44f keyCursor = new u44f("");
        int keyLength = 0;
        while (keyCursor.亲()) {
            int codePoint = keyCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            int shift = decoder.___18(codePoint);
            keyChars[keyLength] = decoder.п((ue14u44a.ח[keyLength % ue14u44a.ח.length] ^ key + key + keyLength) + shift);
            keyLength++;
        }
        return preferences.getLong(new String(keyChars, 0, keyLength));
    }

    public void saveLastRequestTime(long time) {
        preferences.saveOrUpdateLong(u3c2_.之("",
                (short) (u3c2u44a.ח() ^ 0xffffc4dd), (short) (u3c2u44a.ח() ^ 0xffffc0e4)), time);
    }

    public long getLastRequestTime() {
        return preferences.getLong(u44d_.___14("", (short) (u909u5d7.ח() ^ 8)));
    }

    public String getUserToken() {
        short key = (short) (u3c2u44a.ח() ^ 0xfffff981);
        int[] keyChars = new int["".length()];
        u44f keyCursor = new u44f("");
        int keyLength = 0;
        while (keyCursor.亲()) {
            int codePoint = keyCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            keyChars[keyLength] = decoder.п(key + keyLength + decoder.___18(codePoint));
            keyLength++;
        }
        return preferences.getString(new String(keyChars, 0, keyLength));
    }

    public void saveUserToken(String token) {
        preferences.saveOrUpdateString(ue14u44a.ъ("", (short) (_u5d7.ח() ^ 0x3d47)), token);
    }

    public boolean isExpired(long currentTime) {
        long timediff = currentTime - getLastRequestTime();
        return timediff > getTtl();
    }

    public UserAttributesService(NetworkManager networkManager, PreferencesUtils preferences) {
        this.preferences = preferences;
        this.networkManager = networkManager;
    }
}
