package com.instabug.library.internal.storage.cache.db.migrations;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.DeviceStateProvider;

import org.json.JSONArray;

import obfuscation.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class g implements c {

    @Override
    public void a(SQLiteDatabase database) {
        StringBuilder builder = new StringBuilder()
                .append(ZipEocdReader.decode("",
                (short) (RandomSource.seed() ^ 0xffff9fad), (short) (RandomSource.seed() ^ 0xffff8e5b)))
                .append(InstabugDeviceProperties.getCurrentOSLevel());
        // Decode the shared ending appended to several statements below.
        short endBase = (short) (RandomSource3.seed() ^ 0xffffcc4b);
        short endStep = (short) (RandomSource3.seed() ^ 0xffffd244);
        int[] endChars = new int["".length()];
        StringCursor endCursor = new StringCursor("");
        int endLength = 0;
        while (endCursor.hasNext()) {
            int codePoint = endCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            endChars[endLength] = decoder.charAt(decoder.indexOf(codePoint) - (KeyTable.keys[endLength % KeyTable.keys.length] ^ endLength * endStep + endBase));
            endLength++;
        }
        String statementEnd = new String(endChars, 0, endLength);
        database.execSQL(builder.append(statementEnd).toString());
        database.execSQL(KeyTable.decode("",
                (short) (RandomSource.seed() ^ 0xffff8343)) + InstabugDeviceProperties.getDeviceType() + statementEnd);
        database.execSQL(SecurityChecks.decode("",
                (short) (RegisterBank.seed() ^ 0xffff9df6), (short) (RegisterBank.seed() ^ 0xffffa12e)));
        Context context = Instabug.getApplicationContext();
        String appVersion = (context == null) ? (null) : (DeviceStateProvider.getAppVersion(context));
        database.execSQL(CertificateUtils.decode("",
                (short) (KeySource.seed() ^ 0x1e43)) + appVersion + statementEnd);
        int isCrashReportingEnabled = (InstabugCore.isCrashReportingEnabled()) ? (1) : (0);
        database.execSQL(CertUtils.decode("",
                (short) (SeededRandom.seed() ^ 0x6c01)) + isCrashReportingEnabled);
        short fixedBase = (short) (KeySource.seed() ^ 0x4c40);
        short fixedStep = (short) (KeySource.seed() ^ 0x2b31);
        int[] fixedChars = new int[""
                .length()];
        StringCursor fixedCursor = new StringCursor("");
        int fixedLength = 0;
        while (fixedCursor.hasNext()) {
            int codePoint = fixedCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int index = decoder.indexOf(codePoint);
            fixedChars[fixedLength] = decoder.charAt((KeyTable.keys[fixedLength % KeyTable.keys.length] ^ fixedBase + fixedBase + fixedLength * fixedStep) + index);
            fixedLength++;
        }
        database.execSQL(new String(fixedChars, 0, fixedLength));
        String appToken = SettingsManager.getInstance().getAppToken();
        StringBuilder tokenStatement = new StringBuilder();
        short tokenOffset = (short) (SeedKeyProviderB.seed() ^ 0x338a);
        int[] tokenPrefixChars = new int[""
                .length()];
        StringCursor tokenCursor = new StringCursor("");
        int tokenPrefixLength = 0;
        while (tokenCursor.hasNext()) {
            int codePoint = tokenCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tokenPrefixChars[tokenPrefixLength] = decoder.charAt(tokenOffset + tokenPrefixLength + decoder.indexOf(codePoint));
            tokenPrefixLength++;
        }
        database.execSQL(tokenStatement.append(new String(tokenPrefixChars, 0, tokenPrefixLength)).append(appToken).append(statementEnd).toString());
        String globalProperties = new JSONArray().toString();
        database.execSQL(KeyTable.unmask("",
                (short) (RegisterBank.seed() ^ 0xffff8113)) + globalProperties + statementEnd);
        StringBuilder propertiesStatement = new StringBuilder();
        short propertiesOffset = (short) (RandomSource.seed() ^ 0xffff8838);
        int[] propertiesPrefixChars = new int[""
                .length()];
        StringCursor propertiesCursor = new StringCursor("");
        int propertiesPrefixLength = 0;
        while (propertiesCursor.hasNext()) {
            int codePoint = propertiesCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            propertiesPrefixChars[propertiesPrefixLength] = decoder.charAt(decoder.indexOf(codePoint) - (KeyTable.keys[propertiesPrefixLength % KeyTable.keys.length] ^ propertiesOffset + propertiesPrefixLength));
            propertiesPrefixLength++;
        }
        database.execSQL(propertiesStatement.append(new String(propertiesPrefixChars, 0, propertiesPrefixLength)).append(globalProperties).append(statementEnd).toString());
        database.execSQL(CertificateUtils.decodeWithKeys("",
                (short) (RandomSource.seed() ^ 0xffffb2b2), (short) (RandomSource.seed() ^ 0xffffbd3e)));
    }
}
