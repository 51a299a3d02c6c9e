package com.instabug.apm.networkinterception.utils;

import com.instabug.library.util.InstabugSDKLogger;

import java.io.OutputStream;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class LoggingOutputStream extends OutputStream {

    public final OutputStream out;
    public Long bytesWritten = 0L;
    public boolean enabled;

    public LoggingOutputStream(OutputStream out) {
        this.out = out;
    }

    public Long getBytesWritten() {
        return bytesWritten;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void write(int b) {
        short tagKey = (short) (SeededRandom.nextInt3() ^ 22562);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            tagCodes[tagLength] = decoder.encode(decoder.decode(ch) - (tagKey + tagKey + tagLength));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        try {
            out.write(b);
            bytesWritten++;
        } catch (OutOfMemoryError error) {
            InstabugSDKLogger.e(tag, error.getMessage() != null ? error.getMessage() :
                    KeyTable.decodeKeyD("",(short) (KeySource.getKey() ^ 21424)) + b + ApkSignatureUtils.decodeString("",(short) (RegisterBank.getHashSeed() ^ -28798),(short) (RegisterBank.getHashSeed() ^ -7999)), error);
        } catch (Exception e) {
            InstabugSDKLogger.e(tag, e.getMessage() != null ? e.getMessage() :
                    FileCacheUtilKt.decodeLabel("",(short) (IntSource.nextInt() ^ 15607)), e);
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) {
        String tag = CertUtils.decodeStringWithKeys("",(short) (IntSource.nextInt() ^ 4993),(short) (IntSource.nextInt() ^ 10392));
        try {
            out.write(buf, off, len);
            bytesWritten += len;
        } catch (OutOfMemoryError error) {
            String message;
            if (error.getMessage() != null) {
                message = error.getMessage();
            } else {
                String prefix = ReflectiveInvoker3.decodeString("",(short) (RandomSource3.nextInt2() ^ -31170),(short) (RandomSource3.nextInt2() ^ -11077));
                short key = (short) (SeededRandom.nextInt3() ^ 26750);
                short step = (short) (SeededRandom.nextInt3() ^ 11935);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes[length] = decoder.encode((length * step ^ key) + decoder.decode(ch));
                    length++;
                }
                message = prefix + buf.length + new String(codes, 0, length);
            }
            InstabugSDKLogger.e(tag, message, error);
        } catch (Exception e) {
            String message;
            if (e.getMessage() != null) {
                message = e.getMessage();
            } else {
                short key = (short) (SeededRandom.nextInt3() ^ 1010);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes[length] = decoder.encode(key + key + key + length + decoder.decode(ch));
                    length++;
                }
                message = new String(codes, 0, length);
            }
            InstabugSDKLogger.e(tag, message, e);
        }
    }

    @Override
    public void close() {
        short tagKey = (short) (SeedKeyProviderB.nextKey() ^ 20406);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            tagCodes[tagLength] = decoder.encode(tagKey + tagKey + tagLength + decoder.decode(ch));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        try {
            out.close();
        } catch (OutOfMemoryError error) {
            String message;
            if (error.getMessage() != null) {
                message = error.getMessage();
            } else {
                short key = (short) (RandomSource.nextInt() ^ -2559);
                short offset = (short) (RandomSource.nextInt() ^ -24754);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes[length] = decoder.encode(key + length + decoder.decode(ch) - offset);
                    length++;
                }
                message = new String(codes, 0, length);
            }
            InstabugSDKLogger.e(tag, message, error);
        } catch (Exception e) {
            InstabugSDKLogger.e(tag, e.getMessage() != null ? e.getMessage() :
                    MiscUtil.decodeText("",(short) (RandomSource.nextInt() ^ -25727)), e);
        }
    }
}
