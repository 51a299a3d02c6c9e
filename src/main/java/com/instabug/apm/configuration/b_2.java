package com.instabug.apm.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.diagnostics.IBGDiagnostics;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import decoding.Anchor;
import decoding.Bias;
import decoding.CharCodec;
import decoding.ConfigDecoder;
import decoding.Drift;
import decoding.FieldDecoder;
import decoding.KeyDecoder;
import decoding.KeyTable;
import decoding.LabelDecoder;
import decoding.MessageDecoder;
import decoding.NameDecoder;
import decoding.Nudge;
import decoding.Offset;
import decoding.Pivot;
import decoding.PropertyDecoder;
import decoding.Shift;
import decoding.Skew;
import app.reflect.TextCursor;
import decoding.TextDecoder;
import decoding.ValueDecoder;

/**
 * Reads the APM section of the settings response and applies it to the configuration provider.
 * Keys and log messages are decoded at runtime.
 */
public class b_2 implements a_2 {

    @Nullable
    public final com.instabug.apm.networkinterception.configuration.a_2 b;
    public com.instabug.apm.logger.internal.a_2 c = com.instabug.apm.di.a_2.h();
    public final c_2 a;

    public b_2(c_2 settings, @Nullable com.instabug.apm.networkinterception.configuration.a_2 networkConfig) {

        this.a = settings;
        this.b = networkConfig;
    }

    @Override
    public boolean a(@Nullable String jsonString) {
        boolean parsed = false;
        try {
            if (jsonString != null) {
                JSONObject json = new JSONObject(jsonString);
                JSONObject section = json.optJSONObject(ConfigDecoder.decodePair("", (short) (Nudge.value() ^ 0xffffdada),
                        (short) (Nudge.value() ^ 0xffff803c)));

                short rootKeySeed = (short) (Drift.value() ^ 0x597b);
                short rootKeyStep = (short) (Drift.value() ^ 0x60b);
                int[] rootKeyChars = new int["".length()];
                TextCursor rootKeyCursor = new TextCursor("");
                int rootKeyLength = 0;
                while (rootKeyCursor.hasNext()) {
                    int ch = rootKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.values;
                    rootKeyChars[rootKeyLength] = codec.fromCode((table[rootKeyLength % table.length] ^ rootKeySeed + rootKeySeed + rootKeyLength * rootKeyStep) + code);
                    rootKeyLength++;
                }
                boolean rootFlag = json.optBoolean(new String(rootKeyChars, 0, rootKeyLength));
                a.p(rootFlag);

                if (section == null) {
                    short messageSeed = (short) (Skew.value() ^ 0x5a2e);
                    int[] messageChars = new int["".length()];
                    TextCursor messageCursor = new TextCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageChars[messageLength] = codec.fromCode(codec.toCode(ch) - (messageSeed + messageSeed + messageLength));
                        messageLength++;
                    }
                    c.g(new String(messageChars, 0, messageLength));
                } else {
                    boolean primaryFlag = section.optBoolean(LabelDecoder.unmask("", (short) (Shift.value() ^ 0xffffde21)), false);
                    a.w(primaryFlag);

                    short secondKeySeed = (short) (Shift.value() ^ 0xffffe6fd);
                    short secondKeyStep = (short) (Shift.value() ^ 0xffff968e);
                    int[] secondKeyChars = new int["".length()];
                    TextCursor secondKeyCursor = new TextCursor("");
                    int secondKeyLength = 0;
                    while (secondKeyCursor.hasNext()) {
                        int ch = secondKeyCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        secondKeyChars[secondKeyLength] = codec.fromCode(codec.toCode(ch) - (secondKeyLength * secondKeyStep ^ secondKeySeed));
                        secondKeyLength++;
                    }
                    boolean secondaryFlag = section.optBoolean(new String(secondKeyChars, 0, secondKeyLength), false);
                    a.r(secondaryFlag);

                    short thirdKeySeed = (short) (Anchor.value() ^ 0xffffdc30);
                    short thirdKeyOffset = (short) (Anchor.value() ^ 0xffffcedb);
                    int[] thirdKeyChars = new int["".length()];
                    TextCursor thirdKeyCursor = new TextCursor("");
                    int thirdKeyLength = 0;
                    while (thirdKeyCursor.hasNext()) {
                        int ch = thirdKeyCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        thirdKeyChars[thirdKeyLength] = codec.fromCode(codec.toCode(ch) - (thirdKeySeed + thirdKeyLength) - thirdKeyOffset);
                        thirdKeyLength++;
                    }
                    boolean tertiaryFlag = section.optBoolean(new String(thirdKeyChars, 0, thirdKeyLength), false);
                    a.j(tertiaryFlag);

                    long longSetting = section.optLong(NameDecoder.decodePair("", (short) (Anchor.value() ^ 0xffffaa69),
                            (short) (Anchor.value() ^ 0xfffff0da)), 21600L);
                    a.f(longSetting);

                    short fourthKeySeed = (short) (Bias.value() ^ 0x3d9d);
                    int[] fourthKeyChars = new int["".length()];
                    TextCursor fourthKeyCursor = new TextCursor("");
                    int fourthKeyLength = 0;
                    while (fourthKeyCursor.hasNext()) {
                        int ch = fourthKeyCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        fourthKeyChars[fourthKeyLength] = codec.fromCode(codec.toCode(ch) - (fourthKeySeed + fourthKeyLength));
                        fourthKeyLength++;
                    }
                    boolean quaternaryFlag = section.optBoolean(new String(fourthKeyChars, 0, fourthKeyLength), false);
                    a.h(quaternaryFlag);
                    int intSetting = section.optInt(ValueDecoder.decode("", (short) (Anchor.value() ^ 0xffff8afd)), 300);
                    a.f(intSetting);

                    a(section);
                    b(section);
                    f(section);
                    i(section);
                    c(section);
                    d(section);
                }
                parsed = true;
            }
        } catch (JSONException error) {
            c.b(error.getMessage() != null ? error.getMessage() : "", error);
        }
        if (a.h0()) {
            StringBuilder summary = new StringBuilder();
            short headSeed = (short) (Drift.value() ^ 0x41d1);
            short headStep = (short) (Drift.value() ^ 0x6f8c);
            int[] headChars = new int["".length()];
            TextCursor headCursor = new TextCursor("");
            int headLength = 0;
            while (headCursor.hasNext()) {
                int ch = headCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = KeyTable.values;
                headChars[headLength] = codec.fromCode(code - (table[headLength % table.length] ^ headLength * headStep + headSeed));
                headLength++;
            }
            summary.append(new String(headChars, 0, headLength)).append(a.h0());
            short middleSeed = (short) (Nudge.value() ^ 0xffffb7ae);
            short middleOffset = (short) (Nudge.value() ^ 0xffffeb1d);
            int[] middleChars = new int["".length()];
            TextCursor middleCursor = new TextCursor("");
            int middleLength = 0;
            while (middleCursor.hasNext()) {
                int ch = middleCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                middleChars[middleLength] = codec.fromCode(codec.toCode(ch) - (middleSeed + middleLength) + middleOffset);
                middleLength++;
            }
            summary.append(new String(middleChars, 0, middleLength)).append(a.c0())
                    .append(PropertyDecoder.decode("", (short) (Offset.value() ^ 0x1631))).append(a.i())
                    .append(LabelDecoder.decode("", (short) (Drift.value() ^ 0x24c5))).append(a.A());
            short tailSeed = (short) (Nudge.value() ^ 0xffff94c9);
            int[] tailChars = new int["".length()];
            TextCursor tailCursor = new TextCursor("");
            int tailLength = 0;
            while (tailCursor.hasNext()) {
                int ch = tailCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                tailChars[tailLength] = codec.fromCode(codec.toCode(ch) - (tailSeed + tailSeed + tailSeed + tailLength));
                tailLength++;
            }
            c.g(summary.append(new String(tailChars, 0, tailLength)).append(a.d())
                    .append(ConfigDecoder.decode("", (short) (Offset.value() ^ 0x135b))).append(a.m())
                    .append(MessageDecoder.decode("", (short) (Offset.value() ^ 0x681b))).append(a.V()).toString());
        } else {
            short messageSeed = (short) (Shift.value() ^ 0xffffdeb5);
            short messageOffset = (short) (Shift.value() ^ 0xfffffa62);
            int[] messageChars = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                messageChars[messageLength] = codec.fromCode(messageSeed + messageLength + codec.toCode(ch) - messageOffset);
                messageLength++;
            }
            c.g(new String(messageChars, 0, messageLength));
            l();
        }

        return parsed;
    }

    private void l() {
        a.w(false);
        a.r(false);
        a.j(false);
        a.f(60 * 60 * 6L);
        a.C();
        a.Q();
        q();
        g();
        t();
        j();
        m();
        c();
        k();
        p();
        u();
        b();
        n();
        o();
        d();
        a();
        com.instabug.apm.di.a_2.Q().c();
    }

    private void n() {
        a.P();
        a.R();
    }

    private void k() {

        a.k(false);
        a.m(200L);
        a.h(1000L);

    }

    private void o() {
        a.o();
        a.b();
        a.t();
    }

    private void p() {

        a.d(false);
        a.g(200L);
        a.n(1000L);

    }

    private void q() {

        a.C(false);
        a.e(200L);
        a.i(1000L);
        a.g(5);
        a.n(false);
        a.g(false);

        if (b != null) {
            b.c();
        }

    }

    private void u() {
        a.Y();
    }

    private void r() {
        if (a != null) {
            a.x(false);
        }
    }

    private void s() {
        if (a != null) {
            a.f(false);
            a.u(false);
        }
    }

    public void m() {
        a.a(false);
        a.b(200L);
        a.a(1000L);
        a.c(5);
    }

    private void b(JSONObject config) {
        JSONObject section = config.optJSONObject(ConfigDecoder.decodePair("", (short) (Bias.value() ^ 0x1324),
                (short) (Bias.value() ^ 0x188f)));

        if (section != null) {
            boolean enabled = section.optBoolean(FieldDecoder.unmaskPair("", (short) (Bias.value() ^ 0x4f91),
                    (short) (Bias.value() ^ 0x12ea)), false);
            a.a(enabled);

            if (enabled) {
                short firstKeySeed = (short) (Offset.value() ^ 0xaa9);
                int[] firstKeyChars = new int["".length()];
                TextCursor firstKeyCursor = new TextCursor("");
                int firstKeyLength = 0;
                while (firstKeyCursor.hasNext()) {
                    int ch = firstKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    firstKeyChars[firstKeyLength] = codec.fromCode(firstKeySeed + firstKeySeed + firstKeySeed + firstKeyLength + codec.toCode(ch));
                    firstKeyLength++;
                }
                long firstValue = section.optLong(new String(firstKeyChars, 0, firstKeyLength), 200L);
                a.b(firstValue);

                short secondKeySeed = (short) (Shift.value() ^ 0xfffff630);
                short secondKeyStep = (short) (Shift.value() ^ 0xffffe958);
                int[] secondKeyChars = new int["".length()];
                TextCursor secondKeyCursor = new TextCursor("");
                int secondKeyLength = 0;
                while (secondKeyCursor.hasNext()) {
                    int ch = secondKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    secondKeyChars[secondKeyLength] = codec.fromCode(codec.toCode(ch) - (secondKeyLength * secondKeyStep ^ secondKeySeed));
                    secondKeyLength++;
                }
                long secondValue = section.optLong(new String(secondKeyChars, 0, secondKeyLength), 1000L);
                a.a(secondValue);

                int count = section.optInt(FieldDecoder.decodePair("", (short) (Offset.value() ^ 0xfef),
                        (short) (Offset.value() ^ 0x48f8)), 5);
                a.c(count);
                return;
            }
        } else {
            c.g(NameDecoder.decodePair("", (short) (Pivot.value() ^ 0xffffdf77),
                    (short) (Pivot.value() ^ 0xfffff306)));
        }
        m();
        c();
    }

    private void f(JSONObject config) {
        short sectionSeed = (short) (Anchor.value() ^ 0xffffd205);
        short sectionStep = (short) (Anchor.value() ^ 0xfffffd6b);
        int[] sectionChars = new int["".length()];
        TextCursor sectionCursor = new TextCursor("");
        int sectionLength = 0;
        while (sectionCursor.hasNext()) {
            int ch = sectionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            sectionChars[sectionLength] = codec.fromCode((sectionLength * sectionStep ^ sectionSeed) + codec.toCode(ch));
            sectionLength++;
        }
        JSONObject section = config.optJSONObject(new String(sectionChars, 0, sectionLength));

        if (section != null) {
            short enabledKeySeed = (short) (Shift.value() ^ 0xfffff524);
            short enabledKeyStep = (short) (Shift.value() ^ 0xffffeca5);
            int[] enabledKeyChars = new int["".length()];
            TextCursor enabledKeyCursor = new TextCursor("");
            int enabledKeyLength = 0;
            while (enabledKeyCursor.hasNext()) {
                int ch = enabledKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = KeyTable.values;
                enabledKeyChars[enabledKeyLength] = codec.fromCode((table[enabledKeyLength % table.length] ^ enabledKeySeed + enabledKeySeed + enabledKeyLength * enabledKeyStep) + code);
                enabledKeyLength++;
            }
            boolean enabled = section.optBoolean(new String(enabledKeyChars, 0, enabledKeyLength), false);
            a.C(enabled);

            if (enabled) {
                short firstKeySeed = (short) (Shift.value() ^ 0xffffbf3c);
                int[] firstKeyChars = new int["".length()];
                TextCursor firstKeyCursor = new TextCursor("");
                int firstKeyLength = 0;
                while (firstKeyCursor.hasNext()) {
                    int ch = firstKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    firstKeyChars[firstKeyLength] = codec.fromCode(firstKeySeed + firstKeySeed + firstKeySeed + firstKeyLength + codec.toCode(ch));
                    firstKeyLength++;
                }
                long firstValue = section.optLong(new String(firstKeyChars, 0, firstKeyLength), 200L);
                a.e(firstValue);

                long secondValue = section.optLong(KeyDecoder.decodePair("", (short) (Anchor.value() ^ 0xffffa4ae),
                        (short) (Anchor.value() ^ 0xffffcc4c)), 1000L);
                a.i(secondValue);

                int count = section.optInt(FieldDecoder.decodePair("", (short) (Nudge.value() ^ 0xfffff04d),
                        (short) (Nudge.value() ^ 0xffffebc8)), 5);
                a.g(count);

                short firstFlagSeed = (short) (Skew.value() ^ 0x5181);
                short firstFlagOffset = (short) (Skew.value() ^ 0x4ac9);
                int[] firstFlagChars = new int["".length()];
                TextCursor firstFlagCursor = new TextCursor("");
                int firstFlagLength = 0;
                while (firstFlagCursor.hasNext()) {
                    int ch = firstFlagCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    firstFlagChars[firstFlagLength] = codec.fromCode(firstFlagSeed + firstFlagLength + codec.toCode(ch) + firstFlagOffset);
                    firstFlagLength++;
                }
                boolean firstFlag = section.optBoolean(new String(firstFlagChars, 0, firstFlagLength), false);
                a.n(firstFlag);
                if (!firstFlag) {
                    e();
                }

                boolean secondFlag = section.optBoolean(NameDecoder.decode("", (short) (Skew.value() ^ 0xb44)), false);
                a.g(secondFlag);
                if (!secondFlag) {
                    f();
                }

                g(section);
                return;
            }
        } else {
            short messageSeed = (short) (Offset.value() ^ 0xd0a);
            int[] messageChars = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                messageChars[messageLength] = codec.fromCode(codec.toCode(ch) - (messageSeed ^ messageLength));
                messageLength++;
            }
            c.g(new String(messageChars, 0, messageLength));
        }
        q();
        g();
    }

    /**
     * Applies network interception config based on received network interception json object
     *
     * @param configJson config json
     */
    private void g(JSONObject configJson) {
        if (b != null) {
            short enabledKeySeed = (short) (Shift.value() ^ 0xffffc02f);
            int[] enabledKeyChars = new int["".length()];
            TextCursor enabledKeyCursor = new TextCursor("");
            int enabledKeyLength = 0;
            while (enabledKeyCursor.hasNext()) {
                int ch = enabledKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                enabledKeyChars[enabledKeyLength] = codec.fromCode(codec.toCode(ch) - (enabledKeySeed + enabledKeySeed + enabledKeyLength));
                enabledKeyLength++;
            }
            boolean enabled = configJson.optBoolean(new String(enabledKeyChars, 0, enabledKeyLength), true);
            b.a(enabled);

            short listKeySeed = (short) (Skew.value() ^ 0x13e6);
            short listKeyStep = (short) (Skew.value() ^ 0x2bdf);
            int[] listKeyChars = new int["".length()];
            TextCursor listKeyCursor = new TextCursor("");
            int listKeyLength = 0;
            while (listKeyCursor.hasNext()) {
                int ch = listKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = KeyTable.values;
                listKeyChars[listKeyLength] = codec.fromCode(code - (table[listKeyLength % table.length] ^ listKeyLength * listKeyStep + listKeySeed));
                listKeyLength++;
            }
            JSONArray listJson = configJson.optJSONArray(new String(listKeyChars, 0, listKeyLength));
            if (listJson != null) {
                try {
                    HashSet<String> entries = new HashSet<>();
                    for (int i = 0; i < listJson.length(); i++) {
                        entries.add(listJson.getString(i));
                    }
                    b.a(entries);
                } catch (JSONException e) {
                    b.a();
                    short messageSeed = (short) (Skew.value() ^ 0x3867);
                    short messageOffset = (short) (Skew.value() ^ 0x701d);
                    int[] messageChars = new int["".length()];
                    TextCursor messageCursor = new TextCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageChars[messageLength] = codec.fromCode(codec.toCode(ch) - (messageSeed + messageLength) + messageOffset);
                        messageLength++;
                    }
                    IBGDiagnostics.reportNonFatal(e, new String(messageChars, 0, messageLength));
                }
            } else {
                b.a();
            }
        }
    }

    private void d(JSONObject config) {
        short sectionSeed = (short) (Anchor.value() ^ 0xffffce36);
        short sectionStep = (short) (Anchor.value() ^ 0xffffb3e0);
        int[] sectionChars = new int["".length()];
        TextCursor sectionCursor = new TextCursor("");
        int sectionLength = 0;
        while (sectionCursor.hasNext()) {
            int ch = sectionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.values;
            sectionChars[sectionLength] = codec.fromCode(code - (table[sectionLength % table.length] ^ sectionLength * sectionStep + sectionSeed));
            sectionLength++;
        }
        JSONObject section = config.optJSONObject(new String(sectionChars, 0, sectionLength));
        boolean enabled = false;
        if (section != null) {
            enabled = section.optBoolean(PropertyDecoder.decodePair("", (short) (Nudge.value() ^ 0xffffb65b),
                    (short) (Nudge.value() ^ 0xffffc0fd)), false);
            a.i(enabled);

            int firstSize = section.optInt(PropertyDecoder.decode("", (short) (Skew.value() ^ 0x3d9d)), 1000);
            a.h(firstSize);

            int secondSize = section.optInt(LabelDecoder.decode("", (short) (Nudge.value() ^ 0xfffffbfd)), 200);
            a.e(secondSize);
        } else {
            o();
        }
        if (!enabled) {
            com.instabug.apm.di.a_2.Q().c();
        }
    }

    private void a(JSONObject config) {
        short sectionSeed = (short) (Bias.value() ^ 0x6ea2);
        int[] sectionChars = new int["".length()];
        TextCursor sectionCursor = new TextCursor("");
        int sectionLength = 0;
        while (sectionCursor.hasNext()) {
            int ch = sectionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.values;
            sectionChars[sectionLength] = codec.fromCode(code - (table[sectionLength % table.length] ^ sectionSeed + sectionLength));
            sectionLength++;
        }
        JSONObject section = config.optJSONObject(new String(sectionChars, 0, sectionLength));
        if (section != null) {
            boolean enabled = section.optBoolean(LabelDecoder.decode("", (short) (Drift.value() ^ 0x6405)), false);
            a.k(enabled);
            e(section);
            j(section);
            if (!enabled) {
                k();
                short keySeed = (short) (Drift.value() ^ 0x2e2d);
                int[] keyChars = new int["".length()];
                TextCursor keyCursor = new TextCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    keyChars[keyLength] = codec.fromCode(codec.toCode(ch) - (keySeed + keySeed + keySeed + keyLength));
                    keyLength++;
                }
                b(new String(keyChars, 0, keyLength));
            } else {
                long firstValue = section.optLong(ConfigDecoder.decode("", (short) (Anchor.value() ^ 0xffffba9a)), 200L);
                a.m(firstValue);
                short secondKeySeed = (short) (Drift.value() ^ 0x1416);
                int[] secondKeyChars = new int["".length()];
                TextCursor secondKeyCursor = new TextCursor("");
                int secondKeyLength = 0;
                while (secondKeyCursor.hasNext()) {
                    int ch = secondKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    secondKeyChars[secondKeyLength] = codec.fromCode(secondKeySeed + secondKeyLength + codec.toCode(ch));
                    secondKeyLength++;
                }
                long secondValue = section.optLong(new String(secondKeyChars, 0, secondKeyLength), 1000L);
                a.h(secondValue);
            }
            short flagKeySeed = (short) (Pivot.value() ^ 0xffff849b);
            short flagKeyOffset = (short) (Pivot.value() ^ 0xffffb599);
            int[] flagKeyChars = new int["".length()];
            TextCursor flagKeyCursor = new TextCursor("");
            int flagKeyLength = 0;
            while (flagKeyCursor.hasNext()) {
                int ch = flagKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                flagKeyChars[flagKeyLength] = codec.fromCode(flagKeySeed + flagKeyLength + codec.toCode(ch) - flagKeyOffset);
                flagKeyLength++;
            }
            boolean extraFlag = section.optBoolean(new String(flagKeyChars, 0, flagKeyLength), false);
            a.l(extraFlag);
            boolean storedFlag = a.A();
            boolean otherStoredFlag = a.k();
            if (enabled || storedFlag || otherStoredFlag) {
                return;
            }
        } else {
            short messageSeed = (short) (Shift.value() ^ 0xffffabba);
            int[] messageChars = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                messageChars[messageLength] = codec.fromCode((messageSeed ^ messageLength) + codec.toCode(ch));
                messageLength++;
            }
            c.g(new String(messageChars, 0, messageLength));
            k();
            p();
            u();
        }
        b();
    }

    private void c(JSONObject config) {
        short sectionSeed = (short) (Nudge.value() ^ 0xffffb1f8);
        int[] sectionChars = new int["".length()];
        TextCursor sectionCursor = new TextCursor("");
        int sectionLength = 0;
        while (sectionCursor.hasNext()) {
            int ch = sectionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            sectionChars[sectionLength] = codec.fromCode(codec.toCode(ch) - (sectionSeed + sectionLength));
            sectionLength++;
        }
        JSONObject section = config.optJSONObject(new String(sectionChars, 0, sectionLength));
        boolean enabled = false;
        if (section != null) {
            short enabledKeySeed = (short) (Bias.value() ^ 0x6567);
            int[] enabledKeyChars = new int["".length()];
            TextCursor enabledKeyCursor = new TextCursor("");
            int enabledKeyLength = 0;
            while (enabledKeyCursor.hasNext()) {
                int ch = enabledKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                enabledKeyChars[enabledKeyLength] = codec.fromCode(codec.toCode(ch) - (enabledKeySeed ^ enabledKeyLength));
                enabledKeyLength++;
            }
            enabled = section.optBoolean(new String(enabledKeyChars, 0, enabledKeyLength), false);
            a.t(enabled);
            if (enabled) {
                short thresholdKeySeed = (short) (Nudge.value() ^ 0xfffffbe0);
                int[] thresholdKeyChars = new int["".length()];
                TextCursor thresholdKeyCursor = new TextCursor("");
                int thresholdKeyLength = 0;
                while (thresholdKeyCursor.hasNext()) {
                    int ch = thresholdKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    thresholdKeyChars[thresholdKeyLength] = codec.fromCode(codec.toCode(ch) - (thresholdKeySeed + thresholdKeySeed + thresholdKeyLength));
                    thresholdKeyLength++;
                }
                int threshold = section.optInt(new String(thresholdKeyChars, 0, thresholdKeyLength), 1000);
                a.b(threshold);

            } else {
                a.R();
            }

        } else {
            n();

        }
        if (!enabled) {
            d();
        }
    }

    private void e(JSONObject config) {
        short sectionSeed = (short) (Pivot.value() ^ 0xffffeddf);
        int[] sectionChars = new int["".length()];
        TextCursor sectionCursor = new TextCursor("");
        int sectionLength = 0;
        while (sectionCursor.hasNext()) {
            int ch = sectionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            sectionChars[sectionLength] = codec.fromCode(codec.toCode(ch) - (sectionSeed + sectionSeed + sectionSeed + sectionLength));
            sectionLength++;
        }
        String sectionKey = new String(sectionChars, 0, sectionLength);
        JSONObject section = config.optJSONObject(sectionKey);
        if (section != null) {
            boolean enabled = section.optBoolean(ConfigDecoder.decode("", (short) (Bias.value() ^ 0x5cfe)), false);
            a.d(enabled);

            if (!enabled) {
                p();
                b(sectionKey);
            } else {
                short firstKeySeed = (short) (Offset.value() ^ 0x7610);
                int[] firstKeyChars = new int["".length()];
                TextCursor firstKeyCursor = new TextCursor("");
                int firstKeyLength = 0;
                while (firstKeyCursor.hasNext()) {
                    int ch = firstKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    firstKeyChars[firstKeyLength] = codec.fromCode(firstKeySeed + firstKeyLength + codec.toCode(ch));
                    firstKeyLength++;
                }
                long firstValue = section.optLong(new String(firstKeyChars, 0, firstKeyLength), 200L);
                a.g(firstValue);

                short secondKeySeed = (short) (Pivot.value() ^ 0xffffec7a);
                short secondKeyOffset = (short) (Pivot.value() ^ 0xffffb8dc);
                int[] secondKeyChars = new int["".length()];
                TextCursor secondKeyCursor = new TextCursor("");
                int secondKeyLength = 0;
                while (secondKeyCursor.hasNext()) {
                    int ch = secondKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    secondKeyChars[secondKeyLength] = codec.fromCode(secondKeySeed + secondKeyLength + codec.toCode(ch) - secondKeyOffset);
                    secondKeyLength++;
                }
                long secondValue = section.optLong(new String(secondKeyChars, 0, secondKeyLength), 1000L);
                a.n(secondValue);
            }

            boolean extraFlag = section.optBoolean(TextDecoder.decode("", (short) (Skew.value() ^ 0x730d)), false);
            a.m(extraFlag);
        } else {
            b(sectionKey);
        }
    }

    private boolean h(@Nullable JSONObject config) {
        if (config != null) {
            short enabledKeySeed = (short) (Bias.value() ^ 0x5974);
            int[] enabledKeyChars = new int["".length()];
            TextCursor enabledKeyCursor = new TextCursor("");
            int enabledKeyLength = 0;
            while (enabledKeyCursor.hasNext()) {
                int ch = enabledKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = KeyTable.values;
                enabledKeyChars[enabledKeyLength] = codec.fromCode(code - (table[enabledKeyLength % table.length] ^ enabledKeySeed + enabledKeyLength));
                enabledKeyLength++;
            }
            boolean enabled = config.optBoolean(new String(enabledKeyChars, 0, enabledKeyLength), false);
            boolean secondFlag = config.optBoolean(LabelDecoder.decode("", (short) (Bias.value() ^ 0x627d)), false);

            if (a != null) {
                a.f(enabled);
                a.u(secondFlag);
                return enabled;
            }

        }
        return false;
    }

    private void j(@NonNull JSONObject config) {

        String sectionKey = KeyDecoder.decode("", (short) (Pivot.value() ^ 0xffffdc94));
        JSONObject section = config.optJSONObject(sectionKey);

        if (section != null) {

            boolean enabled = section.optBoolean(ConfigDecoder.decode("", (short) (Bias.value() ^ 0x3c7b)), false);

            long firstValue = section.optLong(MessageDecoder.decode("", (short) (Offset.value() ^ 0x673)), 200L);
            short secondKeySeed = (short) (Nudge.value() ^ 0xffffb57a);
            short secondKeyOffset = (short) (Nudge.value() ^ 0xffff804b);
            int[] secondKeyChars = new int["".length()];
            TextCursor secondKeyCursor = new TextCursor("");
            int secondKeyLength = 0;
            while (secondKeyCursor.hasNext()) {
                int ch = secondKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                secondKeyChars[secondKeyLength] = codec.fromCode(secondKeySeed + secondKeyLength + codec.toCode(ch) - secondKeyOffset);
                secondKeyLength++;
            }
            long secondValue = section.optLong(new String(secondKeyChars, 0, secondKeyLength), 1000L);

            short flagKeySeed = (short) (Pivot.value() ^ 0xffffa6dc);
            int[] flagKeyChars = new int["".length()];
            TextCursor flagKeyCursor = new TextCursor("");
            int flagKeyLength = 0;
            while (flagKeyCursor.hasNext()) {
                int ch = flagKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                flagKeyChars[flagKeyLength] = codec.fromCode((flagKeySeed ^ flagKeyLength) + codec.toCode(ch));
                flagKeyLength++;
            }
            boolean extraFlag = section.optBoolean(new String(flagKeyChars, 0, flagKeyLength), false);

            a.y(enabled);
            a.j(firstValue);
            a.k(secondValue);
            a.A(extraFlag);

            if (enabled) {
                return;
            }

        } else {
            u();
            if (a.k()) {
                return;
            }
        }


        b(sectionKey);

    }

    public void b(@NonNull String key) {
        com.instabug.apm.di.a_2.g().a(key);
    }

    @VisibleForTesting
    public void i(JSONObject settingsJson) {
        JSONObject section = null;
        if (settingsJson != null) {
            short sectionSeed = (short) (Skew.value() ^ 0x4d1e);
            int[] sectionChars = new int["".length()];
            TextCursor sectionCursor = new TextCursor("");
            int sectionLength = 0;
            while (sectionCursor.hasNext()) {
                int ch = sectionCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                sectionChars[sectionLength] = codec.fromCode((sectionSeed ^ sectionLength) + codec.toCode(ch));
                sectionLength++;
            }
            section = settingsJson.optJSONObject(new String(sectionChars, 0, sectionLength));
        }
        if (section != null) {

            short enabledKeySeed = (short) (Drift.value() ^ 0x1ddc);
            short enabledKeyStep = (short) (Drift.value() ^ 0x13c3);
            int[] enabledKeyChars = new int["".length()];
            TextCursor enabledKeyCursor = new TextCursor("");
            int enabledKeyLength = 0;
            while (enabledKeyCursor.hasNext()) {
                int ch = enabledKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                enabledKeyChars[enabledKeyLength] = codec.fromCode((enabledKeyLength * enabledKeyStep ^ enabledKeySeed) + codec.toCode(ch));
                enabledKeyLength++;
            }
            boolean enabled = section.optBoolean(new String(enabledKeyChars, 0, enabledKeyLength), false);
            boolean nestedEnabled = h(section.optJSONObject(FieldDecoder.unmaskPair("",
                    (short) (Drift.value() ^ 0x2612), (short) (Drift.value() ^ 0x1fd0))));

            a.x(enabled);

            if (enabled || nestedEnabled) {

                short firstKeySeed = (short) (Shift.value() ^ 0xffff8aac);
                int[] firstKeyChars = new int["".length()];
                TextCursor firstKeyCursor = new TextCursor("");
                int firstKeyLength = 0;
                while (firstKeyCursor.hasNext()) {
                    int ch = firstKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    firstKeyChars[firstKeyLength] = codec.fromCode(firstKeySeed + firstKeySeed + firstKeySeed + firstKeyLength + codec.toCode(ch));
                    firstKeyLength++;
                }
                float firstThreshold = (float) section.optDouble(new String(firstKeyChars, 0, firstKeyLength), 16700.0);
                a.a(firstThreshold);

                float secondThreshold = (float) section.optDouble(KeyDecoder.decodePair("",
                        (short) (Offset.value() ^ 0xf12), (short) (Offset.value() ^ 0x30ef)), 250000.0);
                a.b(secondThreshold);

                long firstLimit = section.optLong(FieldDecoder.decodePair("", (short) (Pivot.value() ^ 0xffff9cac),
                        (short) (Pivot.value() ^ 0xffff8c83)), 200L);
                a.c(firstLimit);

                short secondKeySeed = (short) (Shift.value() ^ 0xffffeec5);
                short secondKeyOffset = (short) (Shift.value() ^ 0xfffff903);
                int[] secondKeyChars = new int["".length()];
                TextCursor secondKeyCursor = new TextCursor("");
                int secondKeyLength = 0;
                while (secondKeyCursor.hasNext()) {
                    int ch = secondKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    secondKeyChars[secondKeyLength] = codec.fromCode(secondKeySeed + secondKeyLength + codec.toCode(ch) + secondKeyOffset);
                    secondKeyLength++;
                }
                long secondLimit = section.optLong(new String(secondKeyChars, 0, secondKeyLength), 1000L);
                a.l(secondLimit);

                if (!enabled) {
                    h();
                }
                if (!nestedEnabled) {
                    i();
                }
                return;
            }

        } else {
            short messageSeed = (short) (Anchor.value() ^ 0xfffffe1a);
            int[] messageChars = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                messageChars[messageLength] = codec.fromCode(codec.toCode(ch) - (messageSeed + messageLength));
                messageLength++;
            }
            c.g(new String(messageChars, 0, messageLength));
        }
        t();
        j();
    }

    private void h() {
        com.instabug.apm.handler.uitrace.e uiTraceHandler = com.instabug.apm.di.a_2.s0();
        if (uiTraceHandler != null) {
            uiTraceHandler.e();
        }
    }

    private void i() {
        com.instabug.apm.handler.uitrace.e uiTraceHandler = com.instabug.apm.di.a_2.s0();
        if (uiTraceHandler != null) {
            uiTraceHandler.d();
        }
    }

    private void t() {
        r();
        s();
        a.c(200L);
        a.l(1000L);
        a.b(250000.0F);
        a.a(16700.0F);
        v();
    }

    private void v() {
        com.instabug.apm.handler.uitrace.e uiTraceHandler = com.instabug.apm.di.a_2.s0();
        if (uiTraceHandler != null) {
            uiTraceHandler.f();
        }
    }

    private void j() {
        com.instabug.apm.h apmHandler = com.instabug.apm.di.a_2.g();
        if (apmHandler != null) {
            apmHandler.i();
        }
    }

    private void f() {
        com.instabug.apm.h apmHandler = com.instabug.apm.di.a_2.g();
        if (apmHandler != null) {
            apmHandler.g();
        }
    }

    private void e() {
        com.instabug.apm.h apmHandler = com.instabug.apm.di.a_2.g();
        if (apmHandler != null) {
            apmHandler.f();
        }
    }

    private void g() {
        com.instabug.apm.h apmHandler = com.instabug.apm.di.a_2.g();
        apmHandler.h();
    }

    private void d() {
        com.instabug.apm.handler.experiment.a_2 experimentHandler = com.instabug.apm.di.a_2.H();
        if (experimentHandler != null) {
            experimentHandler.a();
        }
    }

    private void a() {
        j store = com.instabug.apm.di.a_2.j();
        if (store != null) {
            store.c();
        }
    }

    public void b() {
        com.instabug.apm.h apmHandler = com.instabug.apm.di.a_2.g();
        apmHandler.b();

    }

    public void c() {
        com.instabug.apm.h apmHandler = com.instabug.apm.di.a_2.g();
        apmHandler.d();
    }
}
