package com.instabug.library.networkv2.service;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.user.e;
import com.instabug.library.util.InstabugSDKLogger;

import app.integrity.___7;
import app.integrity._u5d7;
import app.integrity.u13a0;
import app.integrity.u3c2_;
import app.integrity.u44au44a;
import app.integrity.u44d_;
import app.integrity.u44f;
import app.integrity.u4e4b_;
import app.integrity.u4eae;
import app.integrity.u4eb0u44a;
import app.integrity.u5d8_;
import app.integrity.u909u5d7;
import app.integrity.ue14u44a;

public class UserIdentityService {

    public static UserIdentityService instance;
    public NetworkManager networkManager = new NetworkManager();

    synchronized public static UserIdentityService getInstance() {
        if (instance == null) {
            instance = new UserIdentityService();
        }
        return instance;
    }

    public Request buildRequest(String userEmail, String userName) {
        Request.Builder builder = new Request.Builder().hasUuid(false);
        // endpoint, method and parameter names are decoded at runtime
        short endpointKey = (short) (u4eb0u44a.ח() ^ 0x5666);
        int[] endpointChars = new int["".length()];
        u44f endpointCursor = new u44f("");
        int endpointLength = 0;
        while (endpointCursor.亲()) {
            int codePoint = endpointCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            endpointChars[endpointLength] = decoder.п((endpointKey ^ endpointLength) + decoder.___18(codePoint));
            endpointLength++;
        }
        builder = builder.endpoint(new String(endpointChars, 0, endpointLength));
        short methodKey = (short) (_u5d7.ח() ^ 0x1084);
        int[] methodChars = new int["".length()];
        u44f methodCursor = new u44f("");
        int methodLength = 0;
        while (methodCursor.亲()) {
            int codePoint = methodCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            methodChars[methodLength] = decoder.п(decoder.___18(codePoint) - (methodKey ^ methodLength));
            methodLength++;
        }
        builder = builder.method(new String(methodChars, 0, methodLength));
        String userEmailParameter = u3c2_.Й("", (short) (u4eb0u44a.ח() ^ 0x1b08),
                (short) (u4eb0u44a.ח() ^ 0xfe5));
        builder = builder.addParameter(new RequestParameter<>(userEmailParameter, userEmail));
        short userNameKey = (short) (u4eae.ח() ^ 0x3c5e);
        int[] userNameChars = new int["".length()];
        u44f userNameCursor = new u44f("");
        int userNameLength = 0;
        while (userNameCursor.亲()) {
            int codePoint = userNameCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            userNameChars[userNameLength] = decoder.п(userNameKey + userNameLength + decoder.___18(codePoint));
            userNameLength++;
        }
        String userNameParameter = new String(userNameChars, 0, userNameLength);
        builder = builder.addParameter(new RequestParameter<>(userNameParameter, userName));
        String thirdValue = e.g();
        short thirdKey = (short) (_u5d7.ח() ^ 0x6130);
        int[] thirdChars = new int["".length()];
        u44f thirdCursor = new u44f("");
        int thirdLength = 0;
        while (thirdCursor.亲()) {
            int codePoint = thirdCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            thirdChars[thirdLength] = decoder.п(thirdKey + thirdKey + thirdLength + decoder.___18(codePoint));
            thirdLength++;
        }
        String thirdParameter = new String(thirdChars, 0, thirdLength);
        builder = builder.addParameter(new RequestParameter<>(thirdParameter, thirdValue));
        String fourthValue = e.f();
        String fourthParameter = u44d_.___14("", (short) (u44au44a.ח() ^ 0xffff989e));
        return builder.addParameter(new RequestParameter<>(fourthParameter, fourthValue)).build();
    }

    public void execute(String userEmail, String userName, final Request.Callbacks<String, Throwable> callbacks) {
        if (userEmail == null || userName == null || callbacks == null) return;
        final Request request = buildRequest(userEmail, userName);
        short tagKey = (short) (u909u5d7.ח() ^ 0x993);
        short tagStep = (short) (u909u5d7.ח() ^ 0x449e);
        int[] tagChars = new int["".length()];
        u44f tagCursor = new u44f("");
        int tagLength = 0;
        while (tagCursor.亲()) {
            int codePoint = tagCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            tagChars[tagLength] = decoder.п(tagKey + tagLength + decoder.___18(codePoint) - tagStep);
            tagLength++;
        }
        networkManager.doRequest(
                new String(tagChars, 0, tagLength),
                1,
                request,
                new Request.Callbacks<RequestResponse, Throwable>() {
                    @Override
                    public void onSucceeded(RequestResponse requestResponse) {
                        if (requestResponse != null && requestResponse.getResponseBody() != null) {
                            short codeKey = (short) (u909u5d7.ח() ^ 0x14aa);
                            short codeStep = (short) (u909u5d7.ח() ^ 0x78f1);
                            int[] codeChars = new int["".length()];
                            u44f codeCursor = new u44f("");
                            int codeLength = 0;
                            while (codeCursor.亲()) {
                                int codePoint = codeCursor.___21();
                                u13a0 decoder = u13a0.ח(codePoint);
                                codeChars[codeLength] = decoder.п(decoder.___18(codePoint)
                                        - (ue14u44a.ח[codeLength % ue14u44a.ח.length] ^ codeLength * codeStep + codeKey));
                                codeLength++;
                            }
                            String codeMessage = new String(codeChars, 0, codeLength) + requestResponse.getResponseCode();
                            short logTagKey = (short) (u4eae.ח() ^ 0x806);
                            int[] logTagChars = new int["".length()];
                            u44f logTagCursor = new u44f("");
                            int logTagLength = 0;
                            while (logTagCursor.亲()) {
                                int codePoint = logTagCursor.___21();
                                u13a0 decoder = u13a0.ח(codePoint);
                                logTagChars[logTagLength] = decoder.п(decoder.___18(codePoint) - (logTagKey + logTagLength));
                                logTagLength++;
                            }
                            String logTag = new String(logTagChars, 0, logTagLength);
                            InstabugSDKLogger.d(logTag, codeMessage);
                            short bodyKey = (short) (u44au44a.ח() ^ 0xffffc8cd);
                            short bodyStep = (short) (u44au44a.ח() ^ 0xffff8317);
                            int[] bodyChars = new int["".length()];
                            u44f bodyCursor = new u44f("");
                            int bodyLength = 0;
                            while (bodyCursor.亲()) {
                                int codePoint = bodyCursor.___21();
                                u13a0 decoder = u13a0.ח(codePoint);
                                bodyChars[bodyLength] = decoder.п(bodyKey + bodyLength + decoder.___18(codePoint) + bodyStep);
                                bodyLength++;
                            }
                            InstabugSDKLogger.v(logTag, new String(bodyChars, 0, bodyLength) + requestResponse.getResponseBody());
                            String guestIdentifiedUserId = (String) requestResponse.getResponseBody();
                            callbacks.onSucceeded(guestIdentifiedUserId);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        String message = u5d8_.ǔ("",
                                (short) (_u5d7.ח() ^ 0x3e0c), (short) (_u5d7.ח() ^ 0x552b)) + throwable.getMessage();
                        InstabugSDKLogger.e(u4e4b_.ต("", (short) (___7.ח() ^ 0xffffd46c),
                                (short) (___7.ח() ^ 0xffffb6b1)), message, throwable);
                        callbacks.onFailed(throwable);
                    }
                }
        );
    }

}
