package sdk.pendo.io.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.TypedValue;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import sdk.pendo.io.SdkCore;

import decoding.CharMapper;
import decoding.CodePointReader;
import decoding.Decoder;
import decoding.Demangler;
import decoding.Descrambler;
import decoding.Mask;
import decoding.Nonce;
import decoding.Offset;
import decoding.Pad;
import decoding.Salt;
import decoding.Shift;
import decoding.Translator;

public final class ResourceUtils {

    public static final Object lock = new Object();
    public static volatile Resources resources;

    public static String getLocaleTag() {
        Context targetContext = SdkCore.getAppContext();
        String locale = "";
        if (null != targetContext && null != targetContext.getResources() && null != targetContext.getResources().getConfiguration() && null != targetContext.getResources().getConfiguration().locale) {
            locale = targetContext
                    .getResources().getConfiguration().locale.toString();
        }
        return locale;
    }

    public static int getResourceId(String resourceName) {
        String name = stripPrefixBefore(resourceName);
        boolean isSystemResource = resourceName.startsWith(Translator.decode("", (short) (Shift.value() ^ 0xffff8a8c)));
        String type = Descrambler.decode("", (short) (Pad.value() ^ 0xffffe908), (short) (Pad.value() ^ 0xffffded7));
        int resourceId = -1;
        if (isSystemResource) {
            resourceId = Resources.getSystem().getIdentifier(name, type,
                    Demangler.decode("", (short) (Offset.value() ^ 0x3143), (short) (Offset.value() ^ 0x3eed)));
            if (resourceId != 0) {
                return resourceId;
            }
        } else {
            resourceId = getResources2().getIdentifier(name, type, SdkCore.getAppContext().getPackageName());
            if (resourceId != 0) {
                return resourceId;
            }
        }
        return -1;
    }

    /** The orientation as reported: its configuration number (no file gives the reported names). */
    public static String orientationToString(int orientation) {
        return Integer.toString(orientation);
    }

    public static String getTypeName(int type) {
        switch (type) {
            case TypedValue.TYPE_ATTRIBUTE: {
                // decode the obfuscated type name
                short first = (short) (Offset.value() ^ 0x5707);
                short second = (short) (Offset.value() ^ 0x138);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (first + count) - second);
                    count++;
                }
                return new String(codePoints, 0, count);
            }
            case TypedValue.TYPE_REFERENCE: {
                // decode the obfuscated type name
                short first = (short) (Mask.value() ^ 0xfffff501);
                short second = (short) (Mask.value() ^ 0xffffcea2);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.fromOffset(first + count + mapper.toOffset(codePoint) + second);
                    count++;
                }
                return new String(codePoints, 0, count);
            }
            default:
                return Decoder.decodePair("", (short) (Salt.value() ^ 0xffffe05b),
                        (short) (Salt.value() ^ 0xffffb503));
        }
    }

    public static Resources getResources2() {
        if (null != resources) {
            return resources;
        }
        synchronized (lock) {
            if (null == resources) {
                resources = SdkCore.getAppContext().getResources();
            }
        }
        return resources;
    }

    public static String encodeBitmap(Bitmap bitmap) {
        return ViewHelper.bitmapToBase64(Bitmap.CompressFormat.JPEG, 10, bitmap);
    }

    public static String stripPrefixBefore(String resourceName) {
        // decode the obfuscated separator
        short key = (short) (Mask.value() ^ 0xffffaa62);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + count));
            count++;
        }
        String charToRemove = new String(codePoints, 0, count);
        int index = resourceName.indexOf(charToRemove);
        if (index != -1 && ++index < resourceName.length()) {
            resourceName = resourceName.substring(index);
        }
        return resourceName;
    }

    @SuppressFBWarnings(value={"NP_NULL_ON_SOME_PATH_MIGHT_BE_INFEASIBLE"})
    public static boolean isSameResource(String originalName, String mutatedName) {
        if (null == originalName && null == mutatedName) {
            return true;
        }
        if (null != originalName && null == mutatedName || null == originalName && null != mutatedName) {
            return false;
        }
        if (originalName.equals(mutatedName)) {
            return true;
        }
        if (!stripPrefixBefore(originalName).equals(stripPrefixBefore(mutatedName))) {
            return false;
        }
        // decode the obfuscated marker
        short key = (short) (Nonce.value() ^ 0x23e3);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ count));
            count++;
        }
        String marker = new String(codePoints, 0, count);
        return !originalName.contains(marker) || !mutatedName.contains(marker);
    }
}
