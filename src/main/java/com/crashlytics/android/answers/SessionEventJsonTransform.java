package com.crashlytics.android.answers;

import android.text.TextUtils;

import io.fabric.sdk.android.services.events.EventTransform;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import textcodec.CharMapper;
import textcodec.CodePointReader;
import textcodec.FieldCodec;
import textcodec.KeyCodec;
import textcodec.LabelCodec;
import textcodec.Mask;
import textcodec.NameCodec;
import textcodec.Nonce;
import textcodec.Offset;
import textcodec.Pepper;
import textcodec.Salt;
import textcodec.Seed;
import textcodec.Shift;
import textcodec.StringCodec;
import textcodec.TokenCodec;
import textcodec.Tweak;
import textcodec.WordCodec;

// Referenced classes of package com.crashlytics.android.answers:
//            SessionEvent, AnswersEvent

public class SessionEventJsonTransform
    implements EventTransform {

    public SessionEventJsonTransform() {
    }

    public JSONObject toJson(SessionEvent sessionevent) throws IOException
    {
        try {
            JSONObject jsonobject;
            jsonobject = new JSONObject();
            AnswersEvent event = sessionevent.event;
            // Each key is decoded at runtime from its obfuscated form
            {
                short key = (short) (Seed.value() ^ 0x2bfc);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.charOf(key + length + mapper.codeOf(codePoint));
                    length++;
                }
                jsonobject.put(new String(codes, 0, length), event.sessionId);
            }
            {
                short key = (short) (Seed.value() ^ 0x69d3);
                short shift = (short) (Seed.value() ^ 0x56e3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.charOf(key + length + mapper.codeOf(codePoint) - shift);
                    length++;
                }
                jsonobject.put(new String(codes, 0, length), event.eventName);
            }
            jsonobject.put(StringCodec.decode("", (short) (Salt.value() ^ 0xffffb023)), event.eventType);
            if(TextUtils.isEmpty(event.predefinedType)) {
                jsonobject.put(WordCodec.unmask("", (short) (Seed.value() ^ 0x697b),
                        (short) (Seed.value() ^ 0x2ebe)), event.customType);
            } else {
                jsonobject.put(NameCodec.unmask("", (short) (Salt.value() ^ 0xffffb128),
                        (short) (Salt.value() ^ 0xffffc34b)), event.predefinedType);
            }
            jsonobject.put(FieldCodec.decode("", (short) (Nonce.value() ^ 0x497)), event.success);
            jsonobject.put(LabelCodec.unmask("", (short) (Mask.value() ^ 0xffffd7ac),
                    (short) (Mask.value() ^ 0xffffb6c9)), event.contentName);
            jsonobject.put(NameCodec.unscramble("", (short) (Seed.value() ^ 0x153),
                    (short) (Seed.value() ^ 0x6eb5)), event.contentType);
            {
                short key = (short) (Pepper.value() ^ 0xffffdd0d);
                short shift = (short) (Pepper.value() ^ 0xffff9589);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.charOf(key + length + mapper.codeOf(codePoint) + shift);
                    length++;
                }
                jsonobject.put(new String(codes, 0, length), event.contentId);
            }
            {
                short key = (short) (Salt.value() ^ 0xffffdd85);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.charOf(mapper.codeOf(codePoint) - (key + length));
                    length++;
                }
                jsonobject.put(new String(codes, 0, length), event.customAttributes);
            }
            {
                short key = (short) (Pepper.value() ^ 0xffffa825);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.charOf(mapper.codeOf(codePoint) - (key ^ length));
                    length++;
                }
                jsonobject.put(new String(codes, 0, length), event.predefinedAttributes);
            }
            {
                short key = (short) (Salt.value() ^ 0xffff918e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.charOf(mapper.codeOf(codePoint) - (key + key + length));
                    length++;
                }
                jsonobject.put(new String(codes, 0, length), event.metadata);
            }
            jsonobject.put(KeyCodec.unmask("", (short) (Tweak.value() ^ 0xffffb7e6),
                    (short) (Tweak.value() ^ 0xffffa7a8)), sessionevent.timestamp);
            jsonobject.put(TokenCodec.unmask("", (short) (Pepper.value() ^ 0xffffb2fa),
                    (short) (Pepper.value() ^ 0xffff8992)), sessionevent.type.toString());
            if(sessionevent.details != null) {
                jsonobject.put(TokenCodec.decode("", (short) (Offset.value() ^ 0x449d)),
                        new JSONObject(sessionevent.details));
            }
            jsonobject.put(FieldCodec.restore("", (short) (Nonce.value() ^ 0x68a)), sessionevent.label);
            if(sessionevent.attributes != null) {
                jsonobject.put(LabelCodec.decode("", (short) (Shift.value() ^ 0xe75)),
                        new JSONObject(sessionevent.attributes));
            }
            {
                short key = (short) (Offset.value() ^ 0xb1d);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.charOf(key + key + length + mapper.codeOf(codePoint));
                    length++;
                }
                jsonobject.put(new String(codes, 0, length), sessionevent.category);
            }
            if(sessionevent.extras != null) {
                short key = (short) (Mask.value() ^ 0xfffffdef);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.charOf(key + length + mapper.codeOf(codePoint));
                    length++;
                }
                jsonobject.put(new String(codes, 0, length), new JSONObject(sessionevent.extras));
            }
            return jsonobject;
        } catch (JSONException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public byte[] toBytes(Object obj)
        throws IOException
    {
        return toJsonBytes((SessionEvent)obj);
    }

    public byte[] toJsonBytes(SessionEvent sessionevent)
        throws IOException
    {
        return toJson(sessionevent).toString().getBytes(StringCodec.unmask("",
                (short) (Nonce.value() ^ 0x4fc3), (short) (Nonce.value() ^ 0x30ac)));
    }
}
