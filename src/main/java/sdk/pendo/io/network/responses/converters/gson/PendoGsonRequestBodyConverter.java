package sdk.pendo.io.network.responses.converters.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;
import com.google.gson.stream.JsonWriter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;

public final class PendoGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType JSON_MEDIA_TYPE;
    public static final Charset UTF_8;

    // Decode the obfuscated media type and charset names
    static {
        short mediaTypeKey = (short) (MersenneRandom.nextInt() ^ 0xffffd7e6);
        int[] mediaTypeCodes = new int["".length()];
        TextCursor mediaTypeCursor = new TextCursor("");
        int mediaTypeIndex = 0;
        while (mediaTypeCursor.hasNext()) {
            int codePoint = mediaTypeCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            mediaTypeCodes[mediaTypeIndex] = mapper.fromCode(mediaTypeKey + mediaTypeKey + mediaTypeIndex + mapper.toCode(codePoint));
            mediaTypeIndex++;
        }
        JSON_MEDIA_TYPE = MediaType.parse(new String(mediaTypeCodes, 0, mediaTypeIndex));

        short charsetKey = (short) (Entropy.nextInt() ^ 0x4111);
        int[] charsetCodes = new int["".length()];
        TextCursor charsetCursor = new TextCursor("");
        int charsetIndex = 0;
        while (charsetCursor.hasNext()) {
            int codePoint = charsetCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            charsetCodes[charsetIndex] = mapper.fromCode(charsetKey + charsetIndex + mapper.toCode(codePoint));
            charsetIndex++;
        }
        UTF_8 = Charset.forName(new String(charsetCodes, 0, charsetIndex));
    }

    public final Gson mGson;
    public final TypeAdapter<T> mAdapter;

    public PendoGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        mGson = gson;
        mAdapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = mGson.newJsonWriter(writer);
        mAdapter.write(jsonWriter, value);
        jsonWriter.close();
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
