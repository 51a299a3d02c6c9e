package com.okta.mobile.android.s2nlib.exception;

import com.okta.mobile.android.s2nlib.Log;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.ProbeUtils;
import app.reflect.RandomSource2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class S2NException extends Exception {
    public int mErrorCode;
    public String mDescription;
    public String mDebugInfo;

    public S2NException(int errorCode, String description, String debugInfo) {
        mErrorCode = errorCode;
        mDescription = description;
        mDebugInfo = debugInfo;
    }

    public String getDebugInfo() {
        return mDebugInfo;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void toLogCat(String tag){
        StringBuilder codeLine = new StringBuilder();
        // decode the obfuscated text
        short codeKey = (short) (Entropy.nextInt() ^ 0x2a80);
        int[] codeChars = new int["".length()];
        TextCursor codeCursor = new TextCursor("");
        int codeCount = 0;
        while (codeCursor.hasNext()) {
            int codePoint = codeCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            codeChars[codeCount] = mapper.valueToChar(mapper.charToValue(codePoint) - (codeKey + codeKey + codeKey + codeCount));
            codeCount++;
        }
        Log.w(tag, codeLine.append(new String(codeChars, 0, codeCount)).append(getErrorCode()).toString(), true);
        Log.d(tag, ProbeUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffffe98b)) + getDescription(), false);
        StringBuilder infoLine = new StringBuilder();
        // decode the obfuscated text
        short infoKey = (short) (RandomSource2.nextInt() ^ 0x712f);
        int[] infoChars = new int["".length()];
        TextCursor infoCursor = new TextCursor("");
        int infoCount = 0;
        while (infoCursor.hasNext()) {
            int codePoint = infoCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            infoChars[infoCount] = mapper.valueToChar(infoKey + infoCount + mapper.charToValue(codePoint));
            infoCount++;
        }
        Log.d(tag, infoLine.append(new String(infoChars, 0, infoCount)).append(getDebugInfo()).toString(), false);
    }

}
