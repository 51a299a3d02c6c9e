package com.instabug.chat.network.util;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.util.InstabugDateFormatter;

import org.json.JSONArray;

import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public abstract class a {

    public static Request a(long lastSyncOn, int maxMessagesCount, JSONArray notifiedMessages) {
        Request.Builder requestBuilder = new Request.Builder()
                .endpoint(CertificateUtils.decryptStringShort("", (short) (RandomSource2.getEntropyInt() ^ 0xffff891d)));

        // Obfuscated strings below are decoded character by character
        short methodKey = (short) (IntSource.next() ^ 0x3d4b);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            methodChars[methodLength] = decoder.fromInt(decoder.toInt(codePoint) - (methodKey ^ methodLength));
            methodLength++;
        }
        requestBuilder = requestBuilder.method(new String(methodChars, 0, methodLength));

        if (lastSyncOn != 0) {

            String date = InstabugDateFormatter.formatUTCDate(lastSyncOn);
            short dateKey = (short) (SeededRandom.nextInt3() ^ 0x2b83);
            short dateStep = (short) (SeededRandom.nextInt3() ^ 0x521d);
            int[] dateKeyChars = new int["".length()];
            StringCursor dateCursor = new StringCursor("");
            int dateKeyLength = 0;
            while (dateCursor.hasNext()) {
                int codePoint = dateCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toInt(codePoint);
                dateKeyChars[dateKeyLength] = decoder.fromInt((KeyTable.KEYS[dateKeyLength % KeyTable.KEYS.length] ^ dateKey + dateKey + dateKeyLength * dateStep) + value);
                dateKeyLength++;
            }
            requestBuilder.addParameter(new RequestParameter<>(new String(dateKeyChars, 0, dateKeyLength), date));
        }
        requestBuilder.addParameter(new RequestParameter<>(KeyTable.decryptKey("", (short) (RandomSource2.getEntropyInt() ^ 0xffffff92)), maxMessagesCount));
        if (notifiedMessages != null && notifiedMessages.length() != 0) {
            short messagesKey = (short) (RandomSource3.nextInt2() ^ 0xffffdad4);
            int[] messagesKeyChars = new int["".length()];
            StringCursor messagesCursor = new StringCursor("");
            int messagesKeyLength = 0;
            while (messagesCursor.hasNext()) {
                int codePoint = messagesCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messagesKeyChars[messagesKeyLength] = decoder.fromInt(messagesKey + messagesKey + messagesKeyLength + decoder.toInt(codePoint));
                messagesKeyLength++;
            }
            requestBuilder.addParameter(new RequestParameter<>(new String(messagesKeyChars, 0, messagesKeyLength), notifiedMessages));
        }

        return requestBuilder.build();
    }
}
