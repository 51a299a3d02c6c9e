package com.instabug.featuresrequest.network;

import com.instabug.featuresrequest.models.FeatureRequest2;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;

import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u4e4bu41f;
import app.reflect.u5da;
import app.reflect.ue16;

public abstract class FeatureRequestParams {
    public static Request.Builder addRequestParams(Request.Builder builder, FeatureRequest2 newFeatureRequest) {
        // each parameter key is decoded at runtime before being added
        String title = newFeatureRequest.getTitle();
        short titleKeySeed = (short) (u3bf.ρ() ^ 0xffff85ba);
        int[] titleKey = new int["".length()];
        u44a titleKeyCursor = new u44a("");
        int titleKeyLength = 0;
        while (titleKeyCursor.ҁ()) {
            int codePoint = titleKeyCursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            titleKey[titleKeyLength] = decoder.П(decoder.щ(codePoint) - (titleKeySeed + titleKeyLength));
            titleKeyLength++;
        }
        builder.addParameter(new RequestParameter<>(new String(titleKey, 0, titleKeyLength), title));

        Long id = newFeatureRequest.getId();
        short idKeySeed = (short) (u5da.乊() ^ 0x394e);
        int[] idKey = new int["".length()];
        u44a idKeyCursor = new u44a("");
        int idKeyLength = 0;
        while (idKeyCursor.ҁ()) {
            int codePoint = idKeyCursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            idKey[idKeyLength] = decoder.П(decoder.щ(codePoint) - (idKeySeed ^ idKeyLength));
            idKeyLength++;
        }
        builder.addParameter(new RequestParameter<>(new String(idKey, 0, idKeyLength), id));

        if (newFeatureRequest.getDescription() != null && !newFeatureRequest.getDescription().trim().isEmpty()) {
            String description = newFeatureRequest.getDescription();
            short descriptionKeySeed = (short) (u1d4.亰() ^ 0xffffd4bc);
            int[] descriptionKey = new int["".length()];
            u44a descriptionKeyCursor = new u44a("");
            int descriptionKeyLength = 0;
            while (descriptionKeyCursor.ҁ()) {
                int codePoint = descriptionKeyCursor.Щ();
                u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
                descriptionKey[descriptionKeyLength] = decoder.П(
                        decoder.щ(codePoint) - (descriptionKeySeed + descriptionKeySeed + descriptionKeyLength));
                descriptionKeyLength++;
            }
            builder.addParameter(new RequestParameter<>(new String(descriptionKey, 0, descriptionKeyLength), description));
        }

        String requesterName = newFeatureRequest.getRequesterName();
        String requesterNameKey = u4e4bu41f.乍("", (short) (ue16.亱() ^ 0xffff847d),
                (short) (ue16.亱() ^ 0xffffc9d7));
        builder.addParameter(new RequestParameter<>(requesterNameKey, requesterName));

        String pushNotificationToken = InstabugCore.getPushNotificationToken();
        short tokenKeySeed = (short) (u43fu5d7.___22() ^ 0xffff862e);
        short tokenKeyOffset = (short) (u43fu5d7.___22() ^ 0xffff8542);
        int[] tokenKey = new int["".length()];
        u44a tokenKeyCursor = new u44a("");
        int tokenKeyLength = 0;
        while (tokenKeyCursor.ҁ()) {
            int codePoint = tokenKeyCursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            tokenKey[tokenKeyLength] = decoder.П(decoder.щ(codePoint) - (tokenKeySeed + tokenKeyLength) + tokenKeyOffset);
            tokenKeyLength++;
        }
        builder.addParameter(new RequestParameter<>(new String(tokenKey, 0, tokenKeyLength), pushNotificationToken));
        return builder;
    }
}
