package sdk.pendo.io.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import sdk.pendo.io.SdkCore;

import app.reflect.ApkUtils;
import codec.CharMapper;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import codec.KeyTable;
import app.reflect.LongTable;
import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.ReflectUtil;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;
import codec.XorTable;

@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
public final class FontLoader {
    public static final File fontDirectory;

    static {
        short s = (short) (LongTable.initCursor() ^ -15953);
        short s1 = (short) (LongTable.initCursor() ^ -25560);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.forChar(c);
            codes[i] = mapper.charFrom(s + i + mapper.codeOf(c) + s1);
            i++;
        }
        fontDirectory = new File(new String(codes, 0, i));
    }

    public static final File fontCacheDirectory = new File(ProtocolUtils.decodeShifted("", (short) (Entropy.nextInt() ^ 14580)));
    public static ArrayList<String> assetFontNames = new ArrayList<>();
    public static ArrayList<String> loadedFontNames = new ArrayList<>();
    public static ArrayList<String> fontPaths = new ArrayList<>();
    public static boolean fontsLoaded = false;

    public static boolean scanAssetFonts(String fontDirectory) {
        try {
            AssetManager assetManager = SdkCore.getAppContext().getAssets();
            // Decode the asset folder that holds the fonts
            short key = (short) (RandomSource.seedValue() ^ 25964);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharMapper mapper = CharMapper.forChar(c);
                codes[i] = mapper.charFrom(mapper.codeOf(c) - (key ^ i));
                i++;
            }
            String[] assetFonts = assetManager.list(new String(codes, 0, i));
            if (assetFonts.length > 0) {
                for (String fontName : assetFonts) {
                    if (fontName.endsWith(ReflectUtil.decodeString("", (short) (LongTable.initCursor() ^ -27734))) || fontName.endsWith(ApkUtils.decodePair("", (short) (KeyTable.nextKey() ^ 22990), (short) (KeyTable.nextKey() ^ 23149))) ||
                            fontName.endsWith(CryptoHelper.decodePair("", (short) (RandomSource.seedValue() ^ 11262), (short) (RandomSource.seedValue() ^ 30512))) ) {
                        if (!fontPaths.contains(fontDirectory)) {
                            fontPaths.add(CryptoHelper.decodeSingle("", (short) (MersenneRandom.nextInt() ^ -20451)) + fontName);
                        }
                    }
                }
            }
        } catch (IOException exception) {
            return false;
        }
        return true;
    }

    public static Typeface createTypeface(String font) {
        if (fontPaths.size() == 0 && !fontsLoaded) {
            fontsLoaded = true;
            scanAssetFonts("");
        }
        String newFontTypeface = "";

        for(int fontIndex = 0; fontIndex < fontPaths.size(); fontIndex++) {
            String beforeSplit = fontPaths.get(fontIndex);
            // Decode the path separator
            short separatorKey = (short) (KeyTable.nextKey() ^ 10956);
            int[] separatorCodes = new int["".length()];
            TextCursor separatorCursor = new TextCursor("");
            int separatorLength = 0;
            while (separatorCursor.hasNext()) {
                int c = separatorCursor.next();
                CharMapper mapper = CharMapper.forChar(c);
                int code = mapper.codeOf(c);
                short[] keys = XorTable.KEYS;
                separatorCodes[separatorLength] = mapper.charFrom((keys[separatorLength % keys.length] ^ separatorKey + separatorKey + separatorLength) + code);
                separatorLength++;
            }
            String[] splitFont = beforeSplit.split(new String(separatorCodes, 0, separatorLength));
            beforeSplit = splitFont[splitFont.length - 1];
            StringBuilder builder = new StringBuilder().append(font);
            short suffixKey = (short) (KeyTable.nextKey() ^ 29848);
            int[] suffixCodes = new int["".length()];
            TextCursor suffixCursor = new TextCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int c = suffixCursor.next();
                CharMapper mapper = CharMapper.forChar(c);
                suffixCodes[suffixLength] = mapper.charFrom(mapper.codeOf(c) - (suffixKey + suffixKey + suffixKey + suffixLength));
                suffixLength++;
            }
            if (beforeSplit.equals(builder.append(new String(suffixCodes, 0, suffixLength)).toString()) || beforeSplit.equals(font + ProbeUtils.decodeSimple("", (short) (KeyTable.nextKey() ^ 2201))) ||
                    beforeSplit.equals(font + ApkUtils.decodeSingle("", (short) (SeedKeys.cachedClassHashInt() ^ -28991)))) {
                newFontTypeface = fontPaths.get(fontIndex);
                break;
            }
        }
        if (newFontTypeface.equals("")) {
            return null;
        } else {
            return Typeface.createFromAsset(SdkCore.getAppContext().getAssets(), newFontTypeface);
        }
    }
}
