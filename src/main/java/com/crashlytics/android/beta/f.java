package com.crashlytics.android.beta;

import org.json.JSONObject;

import app.reflect.ApkUtil;
import reflect.CharMapper;
import app.reflect.Entropy;
import app.reflect.LongTable;
import app.reflect.Prng;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.SecureUtils;
import app.reflect.TextCursor;

public class f {
    public e a(JSONObject jsonBetaInfo) {
        if (jsonBetaInfo == null) {
            return null;
        }
        String firstValue = jsonBetaInfo.optString(SecureUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0x2730)), null);

        // each loop below decodes an obfuscated string
        short secondKeyOffset = (short) (LongTable.initCursor() ^ 0x4c63);
        short secondKeyStep = (short) (LongTable.initCursor() ^ 0x5795);
        int[] secondKeyChars = new int["".length()];
        TextCursor secondKeyCursor = new TextCursor("");
        int secondKeyLength = 0;
        while (secondKeyCursor.hasNext()) {
            int codePoint = secondKeyCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            secondKeyChars[secondKeyLength] = mapper.fromCode(mapper.codeOf(codePoint) - (secondKeyLength * secondKeyStep ^ secondKeyOffset));
            secondKeyLength++;
        }
        String secondValue = jsonBetaInfo.optString(new String(secondKeyChars, 0, secondKeyLength), null);

        short thirdKeyOffset = (short) (Entropy.nextInt() ^ 0xa35);
        short thirdKeyShift = (short) (Entropy.nextInt() ^ 0x768f);
        int[] thirdKeyChars = new int["".length()];
        TextCursor thirdKeyCursor = new TextCursor("");
        int thirdKeyLength = 0;
        while (thirdKeyCursor.hasNext()) {
            int codePoint = thirdKeyCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            thirdKeyChars[thirdKeyLength] = mapper.fromCode(mapper.codeOf(codePoint) - (thirdKeyOffset + thirdKeyLength) - thirdKeyShift);
            thirdKeyLength++;
        }
        String thirdValue = jsonBetaInfo.optString(new String(thirdKeyChars, 0, thirdKeyLength), null);

        String fourthValue = jsonBetaInfo.optString(ProtocolUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0x413b),
                (short) (Prng.nextSeedInt() ^ 0x4220)), null);
        String fifthValue = jsonBetaInfo.optString(ProtocolUtils.decodeShifted("", (short) (LongTable.initCursor() ^ 0x2e97)), null);
        String sixthValue = jsonBetaInfo.optString(ApkUtil.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffce76)), null);
        return new e(firstValue, secondValue, fourthValue, thirdValue, fifthValue, sixthValue);
    }
}
