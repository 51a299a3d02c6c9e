package com.instabug.apm.webview.webview_trace;

import com.instabug.apm.webview.webview_trace.model.WebViewTraceRecord;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.map.Mapper;

import java.util.List;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CharDecoder;
import integrity.EntropySource;
import app.integrity.KeySource;
import integrity.LiteralDecoder;
import integrity.MaskSource;
import integrity.OffsetSource;
import integrity.SaltSource;
import integrity.SingleKeyDecoder;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.TextDecoder;

public final class WebViewTraceJsonMapper implements Mapper {
    public JSONArray toJsonArray(List list) {
        Object result;
        Throwable error = null;
        try {
            JSONArray jsonArray = null;
            // Only non-empty lists are mapped; otherwise the result is null
            if (((list != null && !list.isEmpty()) ? this : null) != null) {
                jsonArray = new JSONArray();
                if (list != null) {
                    for (WebViewTraceRecord webViewTraceRecord : (List<WebViewTraceRecord>) list) {
                        jsonArray.put(webViewTraceRecord != null ? toJsonObject(webViewTraceRecord) : null);
                    }
                }
            }
            result = jsonArray;
        } catch (Throwable th) {
            error = th;
            result = null;
        }
        if (error != null) {
            IBGDiagnostics.reportNonFatal(error, SingleKeyDecoder.decode("", (short) (KeySource.get() ^ 0x234e)));
        }
        return (JSONArray) result;
    }

    private final JSONObject toJsonObject(WebViewTraceRecord webViewTraceRecord) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        String name = webViewTraceRecord.getName();
        jSONObject.put(TextDecoder.decode("", (short) (SaltSource.get() ^ 0x77), (short) (SaltSource.get() ^ 0x336a)), name);
        long startTimeMicro = webViewTraceRecord.getStartTimeMicro();
        short firstKey = (short) (MaskSource.get() ^ 0xffffce45);
        short secondKey = (short) (MaskSource.get() ^ 0xffffd216);
        // Decodes the obfuscated key character by character
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int codePoint = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            codePoints[i] = charDecoder.fromValue((i * secondKey ^ firstKey) + charDecoder.toValue(codePoint));
            i++;
        }
        jSONObject.put(new String(codePoints, 0, i), startTimeMicro);
        long durationMicros = webViewTraceRecord.getDurationMicros();
        jSONObject.put(LiteralDecoder.decode("", (short) (OffsetSource.get() ^ 0xffffe227), (short) (OffsetSource.get() ^ 0xffffe402)), durationMicros);
        boolean completed = webViewTraceRecord.isCompleted();
        short thirdKey = (short) (MaskSource.get() ^ 0xffffee1a);
        // Decodes the obfuscated key character by character
        int[] codePoints2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i2 = 0;
        while (stringCursor2.hasMore()) {
            int codePoint2 = stringCursor2.nextChar();
            CharDecoder charDecoder2 = CharDecoder.forCodePoint(codePoint2);
            codePoints2[i2] = charDecoder2.fromValue(charDecoder2.toValue(codePoint2) - (thirdKey + i2));
            i2++;
        }
        jSONObject.put(new String(codePoints2, 0, i2), completed);
        String metadata = webViewTraceRecord.getMetadata();
        if (metadata != null) {
            String str = StringsKt.isBlank(metadata) ^ true ? metadata : null;
            if (str != null) {
                jSONObject.put(StringDecoder.decode("", (short) (EntropySource.getEntropyInt() ^ 0xffffe937), (short) (EntropySource.getEntropyInt() ^ 0xffffcd28)), new JSONObject(str));
            }
        }
        return jSONObject;
    }

    @Override // com.instabug.library.map.Mapper
    public Object map(Object obj) {
        return toJsonArray((List) obj);
    }
}
