package sdk.pendo.io.json2;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonWriter;

import codec.CharCodec;
import codec.KeyTable;
import codec.MaskSource;
import codec.MessageDecoder;
import codec.NoiseSource;
import codec.PairDecoder;
import app.reflect.Prng;
import codec.RandomSource;
import codec.SaltSource;
import app.reflect.TextCursor;

/**
 * {@code JsonWriter} that constructs a tree of {@link JsonElement} instances.
 */
public final class JsonTreeWriter extends JsonWriter {
    public static final Writer NULL_WRITER = new Writer() {
        @Override public void write(char[] buffer, int offset, int counter) {
            /*
             * When JsonTreeWriter is created, a Writer instance is created as
             * well. However that writer is never used as writing is not supported
             * directly. That is why this writer should never be called.
             */
            throw new AssertionError();
        }
        @Override public void flush() {
            throw new AssertionError();
        }
        @Override public void close() {
            throw new AssertionError();
        }
    };
    public static final JsonPrimitive JSON_NULL;

    static {
        short key = (short) (MaskSource.seed() ^ 0xffffc98d);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        JSON_NULL = new JsonPrimitive(new String(chars, 0, index));
    }

    public final List<JsonElement> stack = new ArrayList<JsonElement>();
    /** The name for the next JSON object member. */
    public String pendingName;
    /** the JSON element constructed by this writer. */
    public JsonElement rootElement = JsonNull.INSTANCE;

    public JsonTreeWriter() {
        super(NULL_WRITER);
    }

    /** Returns the top level object produced by this writer. */
    public JsonElement getResult() {
        if (!stack.isEmpty()) {
            short key = (short) (RandomSource.seed() ^ 0x3dfc);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = KeyTable.keys;
                chars[index] = codec.encode(value - (keys[index % keys.length] ^ key + index));
                index++;
            }
            throw new IllegalStateException(new String(chars, 0, index) + stack);
        }
        return rootElement;
    }

    private JsonElement peek() {
        return stack.get(stack.size() - 1);
    }

    private void addValue(JsonElement value) {
        if (pendingName != null) {
            if (!value.isJsonNull() || getSerializeNulls()) {
                JsonObject object = (JsonObject) peek();
                object.add(pendingName, value);
            }
            pendingName = null;
        } else if (stack.isEmpty()) {
            rootElement = value;
        } else {
            JsonElement element = peek();
            if (element instanceof JsonArray) {
                ((JsonArray) element).add(value);
            } else {
                throw new IllegalStateException();
            }
        }
    }

    @Override public JsonWriter beginArray() {
        JsonArray array = new JsonArray();
        addValue(array);
        stack.add(array);
        return this;
    }

    @Override public JsonWriter endArray() {
        if (stack.isEmpty() || pendingName != null) {
            throw new IllegalStateException();
        }
        JsonElement element = peek();
        if (element instanceof JsonArray) {
            stack.remove(stack.size() - 1);
            return this;
        }
        throw new IllegalStateException();
    }

    @Override public JsonWriter beginObject() {
        JsonObject object = new JsonObject();
        addValue(object);
        stack.add(object);
        return this;
    }

    @Override public JsonWriter endObject() {
        if (stack.isEmpty() || pendingName != null) {
            throw new IllegalStateException();
        }
        JsonElement element = peek();
        if (element instanceof JsonObject) {
            stack.remove(stack.size() - 1);
            return this;
        }
        throw new IllegalStateException();
    }

    @Override public JsonWriter name(String name) {
        if (name == null) {
            throw new NullPointerException(MessageDecoder.decode("", (short) (NoiseSource.seed() ^ 0xffffc34f),
                    (short) (NoiseSource.seed() ^ 0xffffa285)));
        }
        if (stack.isEmpty() || pendingName != null) {
            throw new IllegalStateException();
        }
        JsonElement element = peek();
        if (element instanceof JsonObject) {
            pendingName = name;
            return this;
        }
        throw new IllegalStateException();
    }

    @Override public JsonWriter value(String value) {
        if (value == null) {
            return nullValue();
        }
        addValue(new JsonPrimitive(value));
        return this;
    }

    @Override public JsonWriter value(long value) {
        addValue(new JsonPrimitive(value));
        return this;
    }

    @Override public JsonWriter value(boolean value) {
        addValue(new JsonPrimitive(value));
        return this;
    }

    @Override public JsonWriter value(Boolean value) {
        if (value == null) {
            return nullValue();
        }
        addValue(new JsonPrimitive(value));
        return this;
    }

    @Override public JsonWriter value(Number value) {
        if (value == null) {
            return nullValue();
        }

        if (!isLenient()) {
            double d = value.doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                short key = (short) (SaltSource.seed() ^ 0x158a);
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                    index++;
                }
                throw new IllegalArgumentException(
                        new String(chars, 0, index)
                                + value);
            }
        }

        addValue(new JsonPrimitive(value));
        return this;
    }

    @Override public JsonWriter nullValue() {
        addValue(JsonNull.INSTANCE);
        return this;
    }

    @Override public void flush() {}

    @Override public void close() throws IOException {
        if (!stack.isEmpty()) {
            throw new IOException(PairDecoder.decode("", (short) (Prng.seed() ^ 0x3316),
                    (short) (Prng.seed() ^ 0x634f)));
        }
        stack.add(JSON_NULL);
    }
}
