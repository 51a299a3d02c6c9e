package com.okta.android.auth.data;

import android.text.TextUtils;

import com.okta.android.auth.core.Base32String;
import com.okta.android.auth.logger.OkLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;
import decoding.StringDeobfuscator;
import decoding.StringUnmasker;
import decoding.TextUnscrambler;

public class DataValidation {
    public static String TAG;

    static {
        short seed = (short) (RandomSource3.seed() ^ 0xffffb5d7);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            codes[i] = decoder.fromCode(seed + seed + seed + i + decoder.toCode(c));
            i++;
        }
        TAG = new String(codes, 0, i);
    }

    public static boolean validateDomain(String domain) {
        if (domain == null || TextUtils.isEmpty(domain)) {
            return false;
        }

        String lowerDomain = domain.toLowerCase();

        short seed = (short) (RegisterBank.seed() ^ 0xffffc543);
        short step = (short) (RegisterBank.seed() ^ 0xffff8af1);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            codes[i] = decoder.fromCode(decoder.toCode(c) - (i * step ^ seed));
            i++;
        }
        String restrictedUrl = new String(codes, 0, i);

        if (lowerDomain.startsWith(restrictedUrl)) {
            return true;
        }

        Pattern pattern = Pattern.compile(StringDeobfuscator.deobfuscate("",
                (short) (RegisterBank.seed() ^ 0xffff99ca), (short) (RegisterBank.seed() ^ 0xffffcc57)));
        Matcher matcher = pattern.matcher(domain);

        if (!matcher.matches()) {
            OkLog.w(TAG, StringUnmasker.unmask("", (short) (RegisterBank.seed() ^ 0xffff944d),
                    (short) (RegisterBank.seed() ^ 0xfffff9b7)));
            return false;
        }
        return true;
    }

    /**
     * Only checks for null and empty
     */
    public static boolean validateUsername(String userName) {
        return !(userName == null || TextUtils.isEmpty(userName));
    }

    public static boolean validateFactorId(String factorId) {
        return !TextUtils.isEmpty(factorId);
    }

    public static boolean validateSecret(String secret) {
        if (secret == null || TextUtils.isEmpty(secret)) {
            return false;
        }

        if (secret.length() > 245) {
            OkLog.e(TAG, KeyTable.decode("", (short) (RegisterBank.seed() ^ 0xffffb46f)));
            return false;
        }

        try {
            byte [] decodedSecret = Base32String.decode(secret);
            int secretLength = decodedSecret.length;
            if (secretLength < 10) {
                OkLog.e(TAG, TextUnscrambler.unscramble("", (short) (RegisterBank.seed() ^ 0xffffd0ae),
                        (short) (RegisterBank.seed() ^ 0xffffa925)));
                return false;
            }
        } catch (Base32String.DecodingException e) {
            OkLog.w(TAG, e.getMessage() != null? e.getMessage() : e.toString(), e);
            return false;
        }

        return true;
    }

    public static boolean validateRegistrationOTP(String registrationOtp) {
        return !TextUtils.isEmpty(registrationOtp);
    }
}
