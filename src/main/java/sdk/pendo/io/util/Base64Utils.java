package sdk.pendo.io.util;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.logging.PendoLogger;

import app.reflect.KeyTable;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public final class Base64Utils {
    public static final Charset CHARSET = Charset.forName(CryptoHelper.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffd60f), (short) (MersenneRandom.nextInt() ^ 0xffff9f70)));
    public static final char[] HEX_DIGITS;

    static {
        // the digit table is stored encoded and decoded once at class load
        short mask = (short) (MersenneRandom.nextInt() ^ 0xffffb63f);
        short offset = (short) (MersenneRandom.nextInt() ^ 0xffffb943);
        int[] codePoints = new int["QSUWY[]_aclnprtv".length()];
        TextCursor cursor = new TextCursor("QSUWY[]_aclnprtv");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codePoints[i] = mapper.fromInt(mapper.toInt(codePoint) - (mask + i) - offset);
            i++;
        }
        HEX_DIGITS = new String(codePoints, 0, i).toCharArray();
    }

    public static float distance(float startX, float startY, float endX, float endY) {
        startX -= endX;
        startY -= endY;
        return (float) Math.sqrt((startX * startX) + (startY * startY));
    }

    public static String encodeBase64(String str) {
        return Base64.encodeToString(truncate(str).toString().getBytes(Charset.forName(ReflectUtil.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffcb97)))), 10);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static CharSequence truncate(CharSequence charSequence) {
        return charSequence.length() > 256 ? charSequence.subSequence(0, 256) : charSequence;
    }

    public static String bytesToString(byte[] bArr) {
        return new String(bArr, CHARSET);
    }

    public static String decodeBase64(String str) {
        return new String(Base64.decode(str.getBytes(), 0), StandardCharsets.UTF_8);
    }

    public static String validateHash(String str, String str2) {
        try {
            if (str != null) {
                if (Hasher.instance.hashTextSecondary(str).equals(str2)) {
                    return str;
                }
            }
        } catch (Exception e) {
            Object[] args = new Object[0];
            short mask = (short) (Entropy.nextInt() ^ 0x73ad);
            short offset = (short) (Entropy.nextInt() ^ 0x4444);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.fromInt(mask + i + mapper.toInt(codePoint) + offset);
                i++;
            }
            PendoLogger.e(e, new String(codePoints, 0, i), args);
        }
        return null;
    }

    public static String join(List<String> list, String str) {
        return (list == null || list.isEmpty()) ? null : String.join(str, list);
    }

    @NonNull
    public static String mapToString(Map<String, Object> map) {
        StringBuilder stringBuilder = new StringBuilder();
        if (map != null) {
            for (Map.Entry entry : map.entrySet()) {
                String str;
                if (entry.getValue() != null) {
                    str = entry.getValue().toString();
                } else {
                    str = ProtocolUtils.decodeShifted("", (short) (Prng.nextSeedInt() ^ 0x1e51));
                }
                stringBuilder.append((String) entry.getKey());
                short mask = (short) (MersenneRandom.nextInt() ^ 0xffffedbb);
                int[] codePoints = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    codePoints[i] = mapper.fromInt(mapper.toInt(codePoint) - (mask ^ i));
                    i++;
                }
                stringBuilder.append(new String(codePoints, 0, i));
                stringBuilder.append(str);

                short mask2 = (short) (LongTable.initCursor() ^ 0x7e70);
                int[] codePoints2 = new int[" ".length()];
                TextCursor cursor2 = new TextCursor(" ");
                int j = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    codePoints2[j] = mapper.fromInt(mapper.toInt(codePoint) - (mask2 + mask2 + j));
                    j++;
                }
                stringBuilder.append(new String(codePoints2, 0, j));
            }
        }
        return stringBuilder.toString();
    }

    public static String toHex(byte[] bArr) {
        char[] cArr = new char[(bArr.length * 2)];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = bArr[i] & 255;
            int i3 = i * 2;
            cArr[i3] = HEX_DIGITS[i2 >>> 4];
            cArr[i3 + 1] = HEX_DIGITS[i2 & 15];
        }
        return new String(cArr);
    }

    public static String stackTraceToString(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr == null) {
            return "";
        }
        StringBuilder stringBuilder3 = new StringBuilder();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            stringBuilder3.append(stackTraceElement.toString());
            short mask = (short) (Prng.nextSeedInt() ^ 0x68b0);
            short offset = (short) (Prng.nextSeedInt() ^ 0x1376);
            int[] codePoints = new int["\f".length()];
            TextCursor cursor = new TextCursor("\f");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.toInt(codePoint);
                short[] keys = KeyTable.keys;
                codePoints[i] = mapper.fromInt(value - (keys[i % keys.length] ^ i * offset + mask));
                i++;
            }
            stringBuilder3.append(new String(codePoints, 0, i));
        }

        return stringBuilder3.toString();
    }

    public static List<String> classHierarchy(Object obj) {
        List<String> arrayList = new ArrayList<>();
        for (Class superclass = obj.getClass(); superclass != null; superclass = superclass.getSuperclass()) {
            arrayList.add(superclass.getName());
        }
        return arrayList;
    }

    public static JSONArray toJsonArray(List<?> list) {
        JSONArray jSONArray = new JSONArray();
        for (Object put : list) {
            jSONArray.put(put.toString());
        }
        return jSONArray;
    }

    public static boolean hasTraceMarker(Throwable th) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        if (!(stackTrace == null || stackTrace.length <= 0)) {
            for (StackTraceElement stackTraceElement : stackTrace) {

                String str = ReflectUtil.decodeStringOffset("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff9f9b), (short) (SeedKeys.cachedClassHashInt() ^ 0xffff840a));
                if (stackTraceElement.toString().contains(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean removeMatching(@NonNull List<T> list, @NonNull Filter<T> filter) {
        List<T> arrayList = new ArrayList<>();
        for (T next : list) {
            if (filter.test(next)) {
                arrayList.add(next);
            }
        }
        return list.removeAll(arrayList);
    }
    public static boolean hasIntValue(String numericString) {
        return parseIntOrNull(numericString) != null;
    }

    public static boolean isJsonArray(String inputString) {
        try {
            new JSONArray(inputString);
        } catch (JSONException jse) {
            return false;
        }
        return true;
    }

    /** Whether the text is base64: only base64 characters, padded to whole quads, and decodable. */
    public static boolean isBase64Encoded(String inputString) {
        if (inputString == null || inputString.isEmpty() || inputString.length() % 4 != 0
                || !inputString.matches("[A-Za-z0-9+/]+={0,2}")) {
            return false;
        }
        try {
            Base64.decode(inputString, Base64.NO_WRAP);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean isJsonObject(String inputString) {
        try {
            new JSONObject(inputString);
        } catch (JSONException jse) {
            return false;
        }
        return true;
    }

    public static boolean isLong(String stringToParse){
        try {
            Long.parseLong(stringToParse);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * Returns true if str is an integer or a float type.
     */
    public static boolean isNumber(String str) {
        boolean sawDecimal = false;
        boolean sawExponent = false;
        boolean sawDigit = false;
        boolean allowSigns = false;

        if (sdk.pendo.io.q2.g.a(str)) {
            return false;
        }

        char[] buf = str.toCharArray();
        int endIndex = buf.length;

        int startIndex = (buf[0] == '-') ? 1 : 0;
        if (endIndex > startIndex + 1 && buf[startIndex] == '0') {
            if (buf[startIndex + 1] == 'x' || buf[startIndex + 1] == 'X') { // check for hex
                int i = startIndex + 2;
                if (i == endIndex) {
                    return false; // string is only "0x"
                }
                for (; i < buf.length; i++) {
                    if (!((buf[i] >= '0' && buf[i] <= '9')
                            || (buf[i] >= 'a' && buf[i] <= 'f')
                            || (buf[i] >= 'A' && buf[i] <= 'F'))) {
                        return false;
                    }
                }
                return true;
            } else if (Character.isDigit(buf[startIndex + 1])) {
                // check for any illegal digits
                for (int i = startIndex + 1; i < buf.length; i++) {
                    if (!(buf[i] >= '0' && buf[i] <= '7')) {
                        return false;
                    }
                }
                return true;
            }
        }

        endIndex--; // single trailing character must be a digit, 'l', 'L', 'd', 'D', 'f', or 'F'

        int i = startIndex;
        for (; i < endIndex || (i < endIndex + 1 && allowSigns && !sawDigit); i++) {
            if (buf[i] >= '0' && buf[i] <= '9') {
                sawDigit = true;
                allowSigns = false;

            } else if (buf[i] == '.') {
                if (sawDecimal || sawExponent) {
                    return false;
                }
                sawDecimal = true;

            } else if (buf[i] == 'e' || buf[i] == 'E') {
                if (sawExponent) {
                    return false;
                }
                if (!sawDigit) {
                    return false;
                }
                sawExponent = true;
                allowSigns = true;

            } else if (buf[i] == '-' || buf[i] == '+') {
                if (!allowSigns) {
                    return false;
                }
                allowSigns = false;
                sawDigit = false;

            } else {
                return false;
            }
        }

        if (i < buf.length) {
            char lastChar = buf[i];
            if (lastChar >= '0' && lastChar <= '9') // digit is ok
            {
                return true;
            }

            if (lastChar == 'e' || lastChar == 'E') {
                return false;
            } else if (lastChar == '.') {
                return !(sawDecimal || sawExponent) && sawDigit;
            } else if (!allowSigns
                    && (lastChar == 'd'
                    || lastChar == 'D'
                    || lastChar == 'f'
                    || lastChar == 'F')) {
                return sawDigit;
            } else if (lastChar == 'l' || lastChar == 'L') {
                return sawDigit && !sawExponent && !sawDecimal;
            }
            else {
                return false;
            }
        }

        return !allowSigns && sawDigit;
    }

    public static String orEmpty(String str) {
        return str == null ? "" : str;
    }

    @Nullable
    public static Integer parseIntOrNull(String numericString) {
        try {
            return numericString != null ? Integer.parseInt(numericString) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public interface Filter<T> {
        boolean test(T t);
    }
}
