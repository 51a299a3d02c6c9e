package com.instabug.bug.cache.migrationpolicy;

import com.instabug.bug.cache.BugCache;
import com.instabug.bug.di.BugDependencies;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.dbv2.migration.MigrationInterruptedException;
import com.instabug.library.util.InstabugSDKLogger;

import app.integrity.CharDecoder;
import integrity.EntropySource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class DeleteAllMigrationPolicy implements MigrationPolicy {
    public final Exception cause;

    public BugCache bugCache;

    public DeleteAllMigrationPolicy(Exception cause) {
        this.cause = cause;
        this.bugCache = BugDependencies.getBugCache();
    }

    @Override
    public void onMigrationFailure() {
        this.bugCache.deleteAll();
        Exception exc = this.cause;
        short firstKey = (short) (SeededRandom.nextInt() ^ 0x606e);
        short secondKey = (short) (SeededRandom.nextInt() ^ 0x331a);
        // Decodes the obfuscated log tag character by character
        int[] tagCodePoints = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasMore()) {
            int codePoint = tagCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            tagCodePoints[tagIndex] = charDecoder.fromValue(charDecoder.toValue(codePoint) - (firstKey + tagIndex) + secondKey);
            tagIndex++;
        }
        String tag = new String(tagCodePoints, 0, tagIndex);
        short entropyInt = (short) (EntropySource.getEntropyInt() ^ 0xffffd656);
        short entropyInt3 = (short) (EntropySource.getEntropyInt() ^ 0xffff887f);
        // Decodes the obfuscated message character by character
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i2 = 0;
        while (stringCursor2.hasMore()) {
            int iNextChar2 = stringCursor2.nextChar();
            CharDecoder charDecoder2 = CharDecoder.forCodePoint(iNextChar2);
            iArr2[i2] = charDecoder2.fromValue(charDecoder2.toValue(iNextChar2) - (entropyInt + i2) - entropyInt3);
            i2++;
        }
        String str = new String(iArr2, 0, i2);
        InstabugSDKLogger.e(tag, str, exc);
        IBGDiagnostics.reportNonFatal(new MigrationInterruptedException(this.cause.getMessage()), str);
    }
}
