package com.instabug.chat.network.util;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.util.InstabugDateFormatter;

import org.json.JSONArray;

import app.reflect.u13a5u41f;
import app.reflect.u16du41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u44a;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.u90au41f;
import app.reflect.ue16;

/**
 * Builds a paged request with an optional start date and optional tokens.
 */
public abstract class RequestFactory {

    public static Request createRequest(long chatId, int chatMessageCount, JSONArray chatTokens) {
        Request.Builder requestBuilder = new Request.Builder()
                .endpoint(u13a5u41f._҃("", (short) (u1d4.亰() ^ 0xffffbf9c),
                        (short) (u1d4.亰() ^ 0xffff86f8)))
                .method(u3c2u41f.Ꭴ("", (short) (u5da.乊() ^ 0x4879), (short) (u5da.乊() ^ 0x622d)));

        if (chatId != 0) {
            String dateFormat = InstabugDateFormatter.formatUTCDate(chatId);
            String dateKey = u16du41f.ǔ("",
                    (short) (u1d4.亰() ^ 0xffff9b47), (short) (u1d4.亰() ^ 0xffffc63c));
            requestBuilder.addParameter(new RequestParameter<>(dateKey, dateFormat));
        }

        // decodes the key of the count parameter
        short countKeyOffset = (short) (ue16.亱() ^ 0xffffd6b4);
        int[] countKeyChars = new int["".length()];
        u44a countKeyCursor = new u44a("");
        int index = 0;
        while (countKeyCursor.ҁ()) {
            int codePoint = countKeyCursor.Щ();
            u3bdu5d7 mapper = u3bdu5d7.___12(codePoint);
            countKeyChars[index] = mapper.П(mapper.щ(codePoint) - (countKeyOffset + index));
            index++;
        }
        String countKey = new String(countKeyChars, 0, index);
        requestBuilder.addParameter(new RequestParameter<>(countKey, chatMessageCount));

        if (chatTokens != null && chatTokens.length() != 0) {
            String tokensKey = u90au41f.Ǘ("", (short) (u5d9u5d7.___23() ^ 0x2429));
            requestBuilder.addParameter(new RequestParameter<>(tokensKey, chatTokens));
        }

        return requestBuilder.build();
    }
}
