package com.instabug.featuresrequest.network;

import com.instabug.featuresrequest.models.FeatureRequestData;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public abstract class RequestParamsBuilder {

    public static Request.Builder addRequestParameters(Request.Builder builder, FeatureRequestData data) {
        // Decode the parameter key character by character.
        short titleShift = (short) (SeedKeyProviderB.getKey() ^ 0x42ee);
        short titleOffset = (short) (SeedKeyProviderB.getKey() ^ 0x4145);
        int[] titleCodes = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int code = titleCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(code);
            titleCodes[titleLength] = charDecoder.charOf(charDecoder.codeOf(code) - (titleShift + titleLength) + titleOffset);
            titleLength++;
        }
        String titleKey = new String(titleCodes, 0, titleLength);
        String titleValue = data.getTitle();
        builder.addParameter(new RequestParameter<>(titleKey, titleValue));

        String timestampKey = FileCacheUtilKt.decode("", (short) (SeededRandom.getKey() ^ 0x63cc),
                (short) (SeededRandom.getKey() ^ 0x3992));
        Long timestampValue = data.getTimestamp();
        builder.addParameter(new RequestParameter<>(timestampKey, timestampValue));

        if (data.getEmail() != null && !data.getEmail().trim().isEmpty()) {
            String emailKey = CertUtils.decode("", (short) (RandomSource3.getKey() ^ 0x7e63));
            String emailValue = data.getEmail();
            builder.addParameter(new RequestParameter<>(emailKey, emailValue));
        }

        String comment = data.getComment();
        if (comment != null && !comment.trim().isEmpty()) {
            String commentKey = ReflectiveInvoker3.decode("", (short) (KeySource.getKey() ^ 0xffffe738),
                    (short) (KeySource.getKey() ^ 0xffffc925));
            builder.addParameter(new RequestParameter<>(commentKey, comment));
        }

        // Decode the parameter key character by character.
        short pushMask = (short) (SeededRandom.getKey() ^ 0x30ae);
        short pushStep = (short) (SeededRandom.getKey() ^ 0x28da);
        int[] pushCodes = new int["".length()];
        StringCursor pushCursor = new StringCursor("");
        int pushLength = 0;
        while (pushCursor.hasNext()) {
            int code = pushCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(code);
            pushCodes[pushLength] = charDecoder.charOf((pushLength * pushStep ^ pushMask) + charDecoder.codeOf(code));
            pushLength++;
        }
        String pushKey = new String(pushCodes, 0, pushLength);
        String pushValue = InstabugCore.getPushNotificationToken();
        builder.addParameter(new RequestParameter<>(pushKey, pushValue));

        return builder;
    }
}
