package com.instabug.library.networkv2.service.userattributes;

import com.instabug.library.model.h;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.List;

import app.integrity.u13a0;
import app.integrity.u44au44a;
import app.integrity.u44f;

public class UserAttributesSyncManager {

    public final b store;
    public final UserAttributesService attributesService;

    public List toModelsWithOptions(
            List<h> modelList, String userEmail,
            boolean isSynced, int state) {
        List<h> newList = new ArrayList<>();
        for (final h userAtt : modelList) {
            newList.add(
                    userAtt.a()
                            .a(isSynced).a(userEmail).a(state).a());
        }
        return newList;
    }


    public void fetchAttributes(final String userEmail, final String userToken) {
        final Request request = attributesService.createRequest(userToken);
        attributesService.requestDebounced(
                request,
                new Request.Callbacks<List, Throwable>() {
                    @Override
                    public void onSucceeded(List modelList) {
                        if (modelList != null) {
                            List<h> synced =
                                    toModelsWithOptions(modelList, userEmail, false, 1);
                            store.a();
                            store.a(synced);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        // log message and tag are decoded at runtime
                        short messageKey = (short) (u44au44a.ח() ^ 0xffffe9ae);
                        short messageStep = (short) (u44au44a.ח() ^ 0xfffffa80);
                        int[] messageChars = new int["".length()];
                        u44f messageCursor = new u44f("");
                        int messageLength = 0;
                        while (messageCursor.亲()) {
                            int codePoint = messageCursor.___21();
                            u13a0 decoder = u13a0.ח(codePoint);
                            messageChars[messageLength] = decoder.п(decoder.___18(codePoint) - (messageKey + messageLength) + messageStep);
                            messageLength++;
                        }
                        String message = new String(messageChars, 0, messageLength) + throwable.getMessage();
                        short tagKey = (short) (u44au44a.ח() ^ 0xffffef27);
                        short tagStep = (short) (u44au44a.ח() ^ 0xffff8991);
                        int[] tagChars = new int["".length()];
                        u44f tagCursor = new u44f("");
                        int tagLength = 0;
                        while (tagCursor.亲()) {
                            int codePoint = tagCursor.___21();
                            u13a0 decoder = u13a0.ח(codePoint);
                            tagChars[tagLength] = decoder.п(decoder.___18(codePoint) - (tagKey + tagLength) - tagStep);
                            tagLength++;
                        }
                        InstabugSDKLogger.e(new String(tagChars, 0, tagLength),
                                message,
                                throwable
                        );
                    }
                });
    }

    public UserAttributesSyncManager(
            final UserAttributesService attributesService,
            b store) {
        this.attributesService = attributesService;
        this.store = store;
    }
}
