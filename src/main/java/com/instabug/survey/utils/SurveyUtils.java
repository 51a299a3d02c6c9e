package com.instabug.survey.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;

import reflect.KeyTable;
import app.reflect.CodeUtils;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public abstract class SurveyUtils {

    public static void postCleanupOnMainThread() {
        try {
            new Handler(Looper.getMainLooper()).post(new ShowCallbackRunnable());
        } catch (Exception e) {
            String tag = CodeUtils.decodeName("", (short) (Entropy.nextInt() ^ 0x69b8),
                    (short) (Entropy.nextInt() ^ 0x1e00));
            short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffff4b);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[length] = mapper.fromCode((key ^ length) + mapper.toCode(codePoint));
                length++;
            }
            InstabugSDKLogger.e(tag, new String(codes, 0, length), e);
        }
    }

    public static void postOnMainThread() {
        try {
            new Handler(Looper.getMainLooper()).post(new DismissCallbackRunnable());
        } catch (Exception e) {
            String tag = ReflectiveCalls.encodeString("", (short) (RandomSource2.nextInt() ^ 0x6672),
                    (short) (RandomSource2.nextInt() ^ 0x2e67));
            short key = (short) (SeedSource.seedValue() ^ 0xffffc79c);
            short extraKey = (short) (SeedSource.seedValue() ^ 0xffffae50);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[length] = mapper.fromCode(key + length + mapper.toCode(codePoint) + extraKey);
                length++;
            }
            InstabugSDKLogger.e(tag, new String(codes, 0, length), e);
        }
    }

    public static boolean isKnownSurveyKey(@Nullable String s) {
        if (s == null) {
            return false;
        }
        // Dispatches on the hash code first, then compares against the decoded key
        switch (s.hashCode()) {
            case -1464712027:
                return s.equals(ApkUtils.decodeHint("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffe9bc)));
            case -901870406:
                return s.equals(ProbeUtils.decodeLabel("", (short) (RandomSource2.nextInt() ^ 0x4e65)));
            case -12379384: {
                short key = (short) (Prng.nextSeedInt() ^ 0x2e7a);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + key + length));
                    length++;
                }
                return s.equals(new String(codes, 0, length));
            }
            case 3076014: {
                short key = (short) (RandomSource2.nextInt() ^ 0x786c);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] table = KeyTable.keys;
                    codes[length] = mapper.fromCode((table[length % table.length] ^ key + key + length) + code);
                    length++;
                }
                return s.equals(new String(codes, 0, length));
            }
            case 96619420:
                return s.equals(ReflectUtil.decodeLabel("", (short) (Prng.nextSeedInt() ^ 0x5f81)));
            case 957831062: {
                short key = (short) (RandomSource2.nextInt() ^ 0x5246);
                short extraKey = (short) (RandomSource2.nextInt() ^ 0x7da8);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + length) + extraKey);
                    length++;
                }
                return s.equals(new String(codes, 0, length));
            }
            case 1421955229:
                return s.equals(ApkUtils.decodeTitle("", (short) (MersenneRandom.nextInt() ^ 0xffffe151),
                        (short) (MersenneRandom.nextInt() ^ 0xffffd127)));
            case 1694233633:
                return s.equals(ApkUtil.decodeString("",
                        (short) (RandomSource.nextInt() ^ 0xffffb6a5)));
            case 1905908461: {
                short key = (short) (RandomSource.nextInt() ^ 0xffff9c8d);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key ^ length));
                    length++;
                }
                return s.equals(new String(codes, 0, length));
            }
            case 2013274756: {
                short key = (short) (SeedSource.seedValue() ^ 0xffffa06a);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + length));
                    length++;
                }
                return s.equals(new String(codes, 0, length));
            }
            default:
                return false;
        }
    }

    public static boolean isSurveysFeatureAvailable() {
        return InstabugCore.isFeatureAvailable(
                ProbeUtils.decodeText("", (short) (SeedSource.seedValue() ^ 0xffffd19a),
                        (short) (SeedSource.seedValue() ^ 0xffffcba1))
        );
    }

    public static boolean isSurveysFeatureEnabled() {
        short key = (short) (Prng.nextSeedInt() ^ 0x3bfa);
        short factor = (short) (Prng.nextSeedInt() ^ 0x86b);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int code = mapper.toCode(codePoint);
            short[] table = KeyTable.keys;
            codes[length] = mapper.fromCode((table[length % table.length] ^ key + key + length * factor) + code);
            length++;
        }
        return InstabugCore.getFeatureState(new String(codes, 0, length)) == Feature.State.ENABLED;
    }
}
