package com.google.android.play.core.review.internal;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.IllegalFormatException;
import java.util.Locale;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;

/**
 * Logger whose messages are prefixed with the process uid, pid and the given tag.
 */
public final class zzi {

    public final String a;

    public zzi(String tag) {
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        StringBuilder builder = new StringBuilder();
        // Each loop below decodes an obfuscated string literal
        short beforeUidKey = (short) (SeededRandom.nextInt3() ^ 0x7155);
        short beforeUidShift = (short) (SeededRandom.nextInt3() ^ 0x1817);
        int[] beforeUidCodes = new int["".length()];
        StringCursor beforeUidCursor = new StringCursor("");
        int beforeUidCount = 0;
        while (beforeUidCursor.hasMore()) {
            int ch = beforeUidCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            beforeUidCodes[beforeUidCount] = decoder.decode(decoder.getOffset(ch) - (beforeUidKey + beforeUidCount) - beforeUidShift);
            beforeUidCount++;
        }
        builder.append(new String(beforeUidCodes, 0, beforeUidCount)).append(myUid);
        short beforePidKey = (short) (RandomSource3.nextInt() ^ 0xffffaa55);
        int[] beforePidCodes = new int["".length()];
        StringCursor beforePidCursor = new StringCursor("");
        int beforePidCount = 0;
        while (beforePidCursor.hasMore()) {
            int ch = beforePidCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            beforePidCodes[beforePidCount] = decoder.decode(beforePidKey + beforePidKey + beforePidKey + beforePidCount + decoder.getOffset(ch));
            beforePidCount++;
        }
        builder.append(new String(beforePidCodes, 0, beforePidCount)).append(myPid);
        short afterPidKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffa28d);
        short afterPidStep = (short) (RandomSource2.getEntropyInt() ^ 0xffffbfbd);
        int[] afterPidCodes = new int["".length()];
        StringCursor afterPidCursor = new StringCursor("");
        int afterPidCount = 0;
        while (afterPidCursor.hasMore()) {
            int ch = afterPidCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            afterPidCodes[afterPidCount] = decoder.decode(decoder.getOffset(ch) - (afterPidCount * afterPidStep ^ afterPidKey));
            afterPidCount++;
        }
        this.a = builder.append(new String(afterPidCodes, 0, afterPidCount)).toString().concat(tag);
    }

    public static String a(String tag, String format, Object... args) {
        if (args.length > 0) {
            try {
                format = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                short messageKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffaf87);
                short messageStep = (short) (RandomSource2.getEntropyInt() ^ 0xffffd264);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageCount = 0;
                while (messageCursor.hasMore()) {
                    int ch = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    messageCodes[messageCount] = decoder.decode((messageCount * messageStep ^ messageKey) + decoder.getOffset(ch));
                    messageCount++;
                }
                String errorMessage = new String(messageCodes, 0, messageCount).concat(format);
                Log.e(StringDecoder.decrypt("", (short) (IntSource.next() ^ 0x6591), (short) (IntSource.next() ^ 0x715f)), errorMessage, e);
                short separatorKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffc9bc);
                int[] separatorCodes = new int["".length()];
                StringCursor separatorCursor = new StringCursor("");
                int separatorCount = 0;
                while (separatorCursor.hasMore()) {
                    int ch = separatorCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    separatorCodes[separatorCount] = decoder.decode(decoder.getOffset(ch) - (separatorKey + separatorCount));
                    separatorCount++;
                }
                String joinedArgs = TextUtils.join(new String(separatorCodes, 0, separatorCount), args);
                StringBuilder builder = new StringBuilder().append(format);
                short beforeArgsKey = (short) (RegisterBank.getHashSeed() ^ 0xfffff7af);
                short beforeArgsShift = (short) (RegisterBank.getHashSeed() ^ 0xffffb130);
                int[] beforeArgsCodes = new int["".length()];
                StringCursor beforeArgsCursor = new StringCursor("");
                int beforeArgsCount = 0;
                while (beforeArgsCursor.hasMore()) {
                    int ch = beforeArgsCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    beforeArgsCodes[beforeArgsCount] = decoder.decode(beforeArgsKey + beforeArgsCount + decoder.getOffset(ch) + beforeArgsShift);
                    beforeArgsCount++;
                }
                builder.append(new String(beforeArgsCodes, 0, beforeArgsCount)).append(joinedArgs);
                short afterArgsKey = (short) (RandomSource3.nextInt() ^ 0xffffe7cc);
                int[] afterArgsCodes = new int["".length()];
                StringCursor afterArgsCursor = new StringCursor("");
                int afterArgsCount = 0;
                while (afterArgsCursor.hasMore()) {
                    int ch = afterArgsCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    afterArgsCodes[afterArgsCount] = decoder.decode((afterArgsKey ^ afterArgsCount) + decoder.getOffset(ch));
                    afterArgsCount++;
                }
                format = builder.append(new String(afterArgsCodes, 0, afterArgsCount)).toString();
            }
        }
        StringBuilder append = new StringBuilder().append(tag);
        short delimiterKey = (short) (RegisterBank.getHashSeed() ^ 0xffffee6c);
        int[] delimiterCodes = new int["".length()];
        StringCursor delimiterCursor = new StringCursor("");
        int delimiterCount = 0;
        while (delimiterCursor.hasMore()) {
            int ch = delimiterCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            delimiterCodes[delimiterCount] = decoder.decode(decoder.getOffset(ch) - (delimiterKey ^ delimiterCount));
            delimiterCount++;
        }
        return append.append(new String(delimiterCodes, 0, delimiterCount)).append(format).toString();
    }

    public final int zza(String format, @Nullable Object... args) {
        String logTag = CertificateUtils.decode("", (short) (SeededRandom.nextInt3() ^ 0xb80), (short) (SeededRandom.nextInt3() ^ 0x5626));
        if (Log.isLoggable(logTag, 3)) {
            short key = (short) (SeededRandom.nextInt3() ^ 0x1736);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.decode(key + count + decoder.getOffset(ch));
                count++;
            }
            return Log.d(logTag, a(this.a, new String(codes, 0, count), args));
        }
        return 0;
    }

    public final int zzb(String format, @Nullable Object... args) {
        short tagKey = (short) (IntSource.next() ^ 0x4e29);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagCount = 0;
        while (tagCursor.hasMore()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            tagCodes[tagCount] = decoder.decode(tagKey + tagKey + tagCount + decoder.getOffset(ch));
            tagCount++;
        }
        String logTag = new String(tagCodes, 0, tagCount);
        if (Log.isLoggable(logTag, 6)) {
            short key = (short) (RegisterBank.getHashSeed() ^ 0xffffa628);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.decode(decoder.getOffset(ch) - (KeyTable.keys[count % KeyTable.keys.length] ^ (key + count)));
                count++;
            }
            return Log.e(logTag, a(this.a, new String(codes, 0, count), args));
        }
        return 0;
    }

    public final int zzc(Throwable cause, String format, @Nullable Object... args) {
        String logTag = CertificateUtils.decrypt("", (short) (RegisterBank.getHashSeed() ^ 0xffffd50e), (short) (RegisterBank.getHashSeed() ^ 0xffffd8e7));
        if (Log.isLoggable(logTag, 6)) {
            return Log.e(logTag, a(this.a, format, args), cause);
        }
        return 0;
    }

    public final int zzd(String format, @Nullable Object... args) {
        String logTag = KeyTable.decrypt("", (short) (IntSource.next() ^ 0x6892));
        if (Log.isLoggable(logTag, 4)) {
            return Log.i(logTag, a(this.a, format, args));
        }
        return 0;
    }

    public final int zze(String format, @Nullable Object... args) {
        String logTag = FileCacheUtilKt.decrypt("", (short) (RegisterBank.getHashSeed() ^ 0xffffa97c));
        if (Log.isLoggable(logTag, 5)) {
            short key = (short) (SeededRandom.nextInt3() ^ 0x5b1);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.decode(decoder.getOffset(ch) - (key + key + key + count));
                count++;
            }
            return Log.w(logTag, a(this.a, new String(codes, 0, count), args));
        }
        return 0;
    }
}
