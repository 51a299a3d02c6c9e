package com.instabug.crash.settings;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.diagnostics.IBGDiagnostics;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import reflect.KeyTable;
import app.reflect.Prng;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public final class SettingsJsonParserKt {
    static {
        new SettingsJsonParserKt();
    }

    @JvmStatic
    public static final void applyJsonSetting(@Nullable String json) {
        if (json != null) {
            try {
                JSONObject jSONObject = new JSONObject(json);
                // Decode the settings key
                short seed = (short) (SeedSource.nextSeedInt() ^ 0xffff81c4);
                int[] keyChars = new int["".length()];
                TextCursor textCursor = new TextCursor("");
                int length = 0;
                while (textCursor.hasNext()) {
                    int codePoint = textCursor.nextChar0();
                    Mapper2 mapper = Mapper2.forIndex0(codePoint);
                    keyChars[length] = mapper.mapChar(mapper.widthOf0(codePoint) - (seed ^ length));
                    length++;
                }
                String key = new String(keyChars, 0, length);
                boolean enabled = jSONObject.optBoolean(key, false);
                Context applicationContext = Instabug.getApplicationContext();
                if (applicationContext == null) {
                    return;
                }
                new CrashSettings(applicationContext).setEnabled(enabled);
            } catch (Exception e) {
                short seed = (short) (RandomSource.seedValue() ^ 0xfffffabb);
                short step = (short) (RandomSource.seedValue() ^ 0xffffc411);
                int[] messageChars = new int["".length()];
                TextCursor textCursor = new TextCursor("");
                int length = 0;
                while (textCursor.hasNext()) {
                    int codePoint = textCursor.nextChar0();
                    Mapper2 mapper = Mapper2.forIndex0(codePoint);
                    int width = mapper.widthOf0(codePoint);
                    short[] table = KeyTable.table0;
                    messageChars[length] = mapper.mapChar(width - (table[length % table.length] ^ length * step + seed));
                    length++;
                }
                IBGDiagnostics.reportNonFatal(e, new String(messageChars, 0, length));
            } catch (OutOfMemoryError e) {
                short seed = (short) (Prng.nextSeedInt() ^ 0x789d);
                int[] messageChars = new int["".length()];
                TextCursor textCursor = new TextCursor("");
                int length = 0;
                while (textCursor.hasNext()) {
                    int codePoint = textCursor.nextChar0();
                    Mapper2 mapper = Mapper2.forIndex0(codePoint);
                    messageChars[length] = mapper.mapChar(mapper.widthOf0(codePoint) - (seed + seed + length));
                    length++;
                }
                IBGDiagnostics.reportNonFatal(e, new String(messageChars, 0, length));
            }
        }
    }
}
