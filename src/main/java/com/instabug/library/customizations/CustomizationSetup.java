package com.instabug.library.customizations;

import android.graphics.Color;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.internal.module.InstabugLocale;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.t;

import java.util.Locale;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;

/**
 * Applies the French locale, custom placeholder texts, feature states and the primary color
 */

public class CustomizationSetup implements Runnable {
    @Override
    public void run() {
        Instabug.setLocale(new Locale(InstabugLocale.FRENCH.getCode(), InstabugLocale.FRENCH.getCountry()));
        InstabugCustomTextPlaceHolder customTextPlaceHolder = new InstabugCustomTextPlaceHolder();

        // The texts below are decoded from obfuscated data
        short commentKey = (short) (Prng.seed() ^ 0x198b);
        int[] commentChars = new int["".length()];
        TextCursor commentCursor = new TextCursor("");
        int commentLength = 0;
        while (commentCursor.hasNext()) {
            int codePoint = commentCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            commentChars[commentLength] = mapper.fromValue(mapper.toValue(codePoint) - (commentKey ^ commentLength));
            commentLength++;
        }
        customTextPlaceHolder.set(InstabugCustomTextPlaceHolder.Key.INVALID_COMMENT_MESSAGE, new String(commentChars, 0, commentLength));

        customTextPlaceHolder.set(InstabugCustomTextPlaceHolder.Key.INVALID_EMAIL_MESSAGE, ApkUtil.decodeWithKey("",
                (short) (MersenneRandom.seed() ^ 0xffff82d7)));

        short sentKey = (short) (RandomSource.seed() ^ 0xffffbaa5);
        short sentStep = (short) (RandomSource.seed() ^ 0xfffff574);
        int[] sentChars = new int["".length()];
        TextCursor sentCursor = new TextCursor("");
        int sentLength = 0;
        while (sentCursor.hasNext()) {
            int codePoint = sentCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            sentChars[sentLength] = mapper.fromValue(value - (keys[sentLength % keys.length] ^ sentLength * sentStep + sentKey));
            sentLength++;
        }
        customTextPlaceHolder.set(InstabugCustomTextPlaceHolder.Key.REPORT_SUCCESSFULLY_SENT, new String(sentChars, 0, sentLength));

        customTextPlaceHolder.set(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER, SeedKeys.decodeWithKeys("",
                (short) (MersenneRandom.seed() ^ 0xffffe213), (short) (MersenneRandom.seed() ^ 0xffffd3d7)));
        customTextPlaceHolder.set(InstabugCustomTextPlaceHolder.Key.EMAIL_FIELD_HINT, SeedKeys.decodeWithKey("",
                (short) (Entropy.seed() ^ 0x76a7)));

        short bugHintKey = (short) (MersenneRandom.seed() ^ 0xffffa4bd);
        int[] bugHintChars = new int["".length()];
        TextCursor bugHintCursor = new TextCursor("");
        int bugHintLength = 0;
        while (bugHintCursor.hasNext()) {
            int codePoint = bugHintCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            bugHintChars[bugHintLength] = mapper.fromValue((keys[bugHintLength % keys.length] ^ bugHintKey + bugHintKey + bugHintLength) + value);
            bugHintLength++;
        }
        customTextPlaceHolder.set(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT, new String(bugHintChars, 0, bugHintLength));

        customTextPlaceHolder.set(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FEEDBACK, CryptoHelper.decodeWithKey("",
                (short) (MersenneRandom.seed() ^ 0xffff9266)));
        SettingsManager.getInstance().setCustomPlaceHolders(customTextPlaceHolder);

        t enabledFeatures = t.c();
        short enabledKey = (short) (ReflectUtil.seed() ^ 0xffff9d83);
        int[] enabledChars = new int["".length()];
        TextCursor enabledCursor = new TextCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int codePoint = enabledCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            enabledChars[enabledLength] = mapper.fromValue(enabledKey + enabledKey + enabledLength + mapper.toValue(codePoint));
            enabledLength++;
        }
        enabledFeatures.a(new String(enabledChars, 0, enabledLength), Feature.State.ENABLED);

        t.c().a(ApkUtils.decodeWithKey("", (short) (RandomSource2.seed() ^ 0x939)), Feature.State.DISABLED);

        short colorKey = (short) (Prng.seed() ^ 0x6616);
        short colorOffset = (short) (Prng.seed() ^ 0x446);
        int[] colorChars = new int["".length()];
        TextCursor colorCursor = new TextCursor("");
        int colorLength = 0;
        while (colorCursor.hasNext()) {
            int codePoint = colorCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            colorChars[colorLength] = mapper.fromValue(colorKey + colorLength + mapper.toValue(codePoint) - colorOffset);
            colorLength++;
        }
        Instabug.setPrimaryColor(Color.parseColor(new String(colorChars, 0, colorLength)));
    }
}
