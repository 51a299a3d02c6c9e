package sdk.pendo.io.network.responses.converters.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import sdk.pendo.io.SdkCore;
import com.google.gson.reflect.TypeToken;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.TextCursor;

public final class PendoGsonConverterFactory extends Converter.Factory {

    public final Gson mGson;

    public static PendoGsonConverterFactory create() {
        return create(SdkCore.gson);
    }

    public static PendoGsonConverterFactory create(Gson gson) {
        return new PendoGsonConverterFactory(gson);
    }

    public PendoGsonConverterFactory(Gson gson) {
        if (gson == null) {
            // Decode the obfuscated exception message
            short key = (short) (Prng.nextInt() ^ 0x14ce);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + key + index));
                index++;
            }
            throw new NullPointerException(new String(codes, 0, index));
        }
        mGson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                           Annotation[] parameterAnnotations,
                                                           Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = mGson.getAdapter(TypeToken.get(type));
        return new PendoGsonRequestBodyConverter<>(mGson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                             Retrofit retrofit) {
        TypeAdapter<?> adapter = mGson.getAdapter(TypeToken.get(type));
        return new PendoGsonResponseBodyConverter<>(adapter, type);
    }
}
