package sdk.pendo.io.network.responses.converters.gson;

import com.google.gson.TypeAdapter;
import retrofit2.Converter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Scanner;

import sdk.pendo.io.jwt.JsonWebTokenException;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.models.InitModel;
import sdk.pendo.io.network.responses.validators.JsonWebTokenValidator;
import com.google.gson.reflect.TypeToken;
import sdk.pendo.io.util.EventReporter;
import okhttp3.ResponseBody;

import app.reflect.CodeUtils;
import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public final class PendoGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public static final Charset UTF8;

    // Decode the obfuscated charset name
    static {
        short baseKey = (short) (SeedSource.nextSeedInt() ^ 0xffffb0eb);
        short offsetKey = (short) (SeedSource.nextSeedInt() ^ 0xffffe404);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.fromCode(baseKey + index + mapper.toCode(codePoint) - offsetKey);
            index++;
        }
        UTF8 = Charset.forName(new String(codes, 0, index));
    }

    public final TypeAdapter<T> mAdapter;
    public final Type mType;

    public PendoGsonResponseBodyConverter(TypeAdapter<T> adapter, Type type) {
        mAdapter = adapter;
        mType = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        InputStreamReader in = null;
        try {
            in = new InputStreamReader(value.byteStream(), UTF8);
            Scanner scanner = new Scanner(in);
            Scanner useDelimiter = scanner.useDelimiter(CodeUtils.decodeWithKey("", (short) (Entropy.nextInt() ^ 0x2aee)));
            boolean hasNext = useDelimiter.hasNext();
            String jsonWebToken;
            if (hasNext) {
                jsonWebToken = useDelimiter.next();
            } else {
                jsonWebToken = "";
            }

            boolean isInitMethod = false;

            if (mType != null) {
                isInitMethod = TypeToken.get(mType).getRawType().equals(InitModel.class);
            }

            try {
                String payload = JsonWebTokenValidator.INSTANCE.validate(jsonWebToken);

                return mAdapter.fromJson(payload);
            } catch (JsonWebTokenException e) {
                PendoLogger.d(e, e.getMessage());

                // Only an invalid init response is reported
                if (!isInitMethod) {
                    return null;
                }

                short baseKey = (short) (SeedKeys.nextKey() ^ 0xffffd970);
                short stepKey = (short) (SeedKeys.nextKey() ^ 0xffffa50a);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.fromCode((index * stepKey ^ baseKey) + mapper.toCode(codePoint));
                    index++;
                }

                EventReporter.reportInvalidSignature(jsonWebToken, new String(codes, 0, index), e.getMessage());
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                    // ignore
                }
            }

            value.close();
        }

        return null;
    }
}
