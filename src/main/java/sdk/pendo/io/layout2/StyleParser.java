package sdk.pendo.io.layout2;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import codec.CharCodec;
import app.reflect.Entropy;
import codec.KeyTable;
import app.reflect.Prng;
import codec.RandomSource;
import app.reflect.SeedSource;
import codec.StringDecoder;
import app.reflect.TextCursor;
import codec.TextDecoder;

public class StyleParser {

    public static String paddingLeftName;
    public static String paddingRightName;
    public static String paddingTopName;
    public static String paddingBottomName;
    public static String hexPrefix;
    public static String shortPrefix;
    public static int argbLength;

    public static Map<String, ConfigValue.PaddingSide> paddingSideMap;

    // Decodes the obfuscated constants at class load.
    static {
        argbLength = 9;

        short shortKey = (short) (SeedSource.seed() ^ 0xffff8929);
        short shortStep = (short) (SeedSource.seed() ^ 0xfffff5e1);
        int[] shortChars = new int["".length()];
        TextCursor shortCursor = new TextCursor("");
        int shortIndex = 0;
        while (shortCursor.hasNext()) {
            int codePoint = shortCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            shortChars[shortIndex] = codec.encode(value - (keys[shortIndex % keys.length] ^ shortIndex * shortStep + shortKey));
            shortIndex++;
        }
        shortPrefix = new String(shortChars, 0, shortIndex);

        hexPrefix = TextDecoder.decode("", (short) (Entropy.seed() ^ 0x194e));

        short bottomKey = (short) (Prng.seed() ^ 0x608d);
        int[] bottomChars = new int["".length()];
        TextCursor bottomCursor = new TextCursor("");
        int bottomIndex = 0;
        while (bottomCursor.hasNext()) {
            int codePoint = bottomCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            bottomChars[bottomIndex] = codec.encode(codec.decode(codePoint) - (bottomKey ^ bottomIndex));
            bottomIndex++;
        }
        paddingBottomName = new String(bottomChars, 0, bottomIndex);

        paddingTopName = StringDecoder.decode("", (short) (RandomSource.seed() ^ 0x3ca9));

        paddingRightName = StringDecoder.decode("", (short) (Prng.seed() ^ 0x7090),
                (short) (Prng.seed() ^ 0x565d));

        short leftKey = (short) (Entropy.seed() ^ 0x14e3);
        short leftOffset = (short) (Entropy.seed() ^ 0x5ed4);
        int[] leftChars = new int["".length()];
        TextCursor leftCursor = new TextCursor("");
        int leftIndex = 0;
        while (leftCursor.hasNext()) {
            int codePoint = leftCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            leftChars[leftIndex] = codec.encode(codec.decode(codePoint) - (leftKey + leftIndex) - leftOffset);
            leftIndex++;
        }
        paddingLeftName = new String(leftChars, 0, leftIndex);

        paddingSideMap = new HashMap<String, ConfigValue.PaddingSide>(){{
            put(getPaddingLeftName(), ConfigValue.PaddingSide.PADDING_LEFT);
            put(getPaddingRightName(), ConfigValue.PaddingSide.PADDING_RIGHT);
            put(getPaddingTopName(), ConfigValue.PaddingSide.PADDING_TOP);
            put(getPaddingBottomName(), ConfigValue.PaddingSide.PADDING_BOTTOM);
        }};
    }

    public static int parseColor(String color) {
        if(color.startsWith(hexPrefix)) {
            return (int) Long.parseLong(color.substring(2), 16);
        }

        return Color.parseColor(color.length() == argbLength ? expandShorthand(color) : color);
    }

    public static ConfigValue.PaddingSide toPaddingSide(String paddingSide) {
        ConfigValue.PaddingSide side = paddingSideMap.get(paddingSide);

        if(side == null) {
            side = ConfigValue.PaddingSide.valueOf(paddingSide.toUpperCase(Locale.US).trim());
        }

        return side;
    }

    public static ConfigValue.SideMode toSideMode(String paddingSide) {
        return ConfigValue.SideMode.valueOf(paddingSide.toUpperCase(Locale.US).trim());
    }

    public static String getPaddingTopName() {
        return paddingTopName;
    }

    public static String getPaddingBottomName() {
        return paddingBottomName;
    }

    public static String getPaddingLeftName() {
        return paddingLeftName;
    }

    public static String getPaddingRightName() {
        return paddingRightName;
    }

    public static String expandShorthand(String color) {
        if(color.startsWith(shortPrefix)) {
            String tail = color.substring(7);
            color = shortPrefix + tail + color.substring(1, 7);
        }

        return color;
    }
}
