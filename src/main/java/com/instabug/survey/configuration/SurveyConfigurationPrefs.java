package com.instabug.survey.configuration;

import android.content.SharedPreferences;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import com.instabug.survey.preferences.PreferencesProvider;

public final class SurveyConfigurationPrefs implements SurveyConfig {
    public static final SurveyConfigurationPrefs INSTANCE = new SurveyConfigurationPrefs();

    private final SharedPreferences getPreferences() {
        return PreferencesProvider.getSharedPreferences();
    }

    private final SharedPreferences.Editor openEditor() {
        SharedPreferences sp = getPreferences();
        return sp != null ? sp.edit() : null;
    }

    @Override
    public void setHidden(boolean hidden) {
        SharedPreferences.Editor editor = openEditor();
        if (editor != null) {
            short seed = (short) (RandomSource2.seed() ^ 0xfffffcf5);
            short offset = (short) (RandomSource2.seed() ^ 0xffffa6c2);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[i] = decoder.charOf(decoder.codeOf(codePoint) - (seed + i) - offset);
                i++;
            }
            SharedPreferences.Editor updated = editor.putBoolean(new String(codes, 0, i), hidden);
            if (updated != null) {
                updated.apply();
            }
        }
    }

    @Override
    public boolean isHidden() {
        SharedPreferences sp = getPreferences();
        return sp != null ? sp.getBoolean(ReflectiveInvoker3.decode("",
                (short) (RegisterBank.seed() ^ 0xffffb48d)), false) : false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        SharedPreferences.Editor editor = openEditor();
        if (editor != null) {
            SharedPreferences.Editor updated = editor.putBoolean(FileCacheUtilKt.decode("",
                    (short) (SeedKeyProviderB.seed() ^ 0x5868), (short) (SeedKeyProviderB.seed() ^ 0x2864)), enabled);
            if (updated != null) {
                updated.apply();
            }
        }
    }

    @Override
    public boolean isEnabled() {
        SharedPreferences sp = getPreferences();
        if (sp != null) {
            short seed = (short) (RandomSource.seed() ^ 0xffff9984);
            short step = (short) (RandomSource.seed() ^ 0xffffe678);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[i] = decoder.charOf((i * step ^ seed) + decoder.codeOf(codePoint));
                i++;
            }
            return sp.getBoolean(new String(codes, 0, i), true);
        }
        return true;
    }

    @Override
    public void setShowable(boolean showable) {
        SharedPreferences.Editor editor = openEditor();
        if (editor != null) {
            short seed = (short) (RandomSource.seed() ^ 0xfffffca7);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[i] = decoder.charOf(decoder.codeOf(codePoint) - (seed + seed + seed + i));
                i++;
            }
            SharedPreferences.Editor updated = editor.putBoolean(new String(codes, 0, i), showable);
            if (updated != null) {
                updated.apply();
            }
        }
    }

    @Override
    public boolean isShowable() {
        SharedPreferences sp = getPreferences();
        return sp != null ? sp.getBoolean(ApkSignatureUtils.decode("",
                (short) (SeedKeyProviderB.seed() ^ 0x18f9), (short) (SeedKeyProviderB.seed() ^ 0x2035)), true) : true;
    }

    @Override
    public boolean canShow() {
        return isEnabled() && !isHidden();
    }
}
