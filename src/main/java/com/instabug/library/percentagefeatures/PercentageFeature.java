package com.instabug.library.percentagefeatures;

import androidx.annotation.VisibleForTesting;

import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.SaltSource;
import integrity.SeedSource;
import app.integrity.StringCursor;
import integrity.StringDecryptor;

public class PercentageFeature {

    @VisibleForTesting
    public static final String SDK_VALUE;
    @VisibleForTesting
    public static final String BE_VALUE;

    public double beValue = 0;
    public double sdkValue = 0;

    static {
        int saltSeed = SaltSource.seed();
        int sdkMask = (saltSeed | 0xe193d553) & (~saltSeed | ~-510405293);
        short sdkKey = (short) (KeySource.seed() ^ (0x30d78552 ^ 0x22469a1b ^ 0xed6ec4d1));
        int keySeed = KeySource.seed();
        SDK_VALUE = StringDecryptor.decryptString("", sdkKey, (short) (~sdkMask & keySeed | ~keySeed & sdkMask));
        int beMask = 0x418a3b5b ^ 0x76df3855 ^ 0x37552030;
        int randomSeed = RandomSource.seed();
        short beKey = (short) ((randomSeed | beMask) & (~randomSeed | ~beMask));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.decode(codePoint);
            // adds the key, the position and the value without the + operator
            int sum = beKey;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[length] = decoder.encode(sum);
            length++;
        }
        BE_VALUE = new String(codePoints, 0, length);
    }

    public void fromJson(String json) {
        if (json != null) {
            try {
                final JSONObject jsonObject = new JSONObject(json);

                short beKey = (short) (IntSource.seed() ^ 0xffff9649);
                int[] beCodePoints = new int["".length()];
                StringCursor beCursor = new StringCursor("");
                int beLength = 0;
                while (beCursor.hasNext()) {
                    int codePoint = beCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    beCodePoints[beLength] = decoder.encode(beKey + beKey + beLength + decoder.decode(codePoint));
                    beLength++;
                }
                String beKeyName = new String(beCodePoints, 0, beLength);
                setBeValue(jsonObject.optDouble(beKeyName, 0d));

                short sdkKey = (short) (SeedSource.seed() ^ 0x4c10);
                int[] sdkCodePoints = new int["".length()];
                StringCursor sdkCursor = new StringCursor("");
                int sdkLength = 0;
                while (sdkCursor.hasNext()) {
                    int codePoint = sdkCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    sdkCodePoints[sdkLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[sdkLength % KeyTable.KEYS.length] ^ sdkKey + sdkLength));
                    sdkLength++;
                }
                String sdkKeyName = new String(sdkCodePoints, 0, sdkLength);
                setSdkValue(jsonObject.optDouble(sdkKeyName, 0d));
            } catch (JSONException e) {
                setBeValue(0d);
                setSdkValue(0d);
            }
        } else {
            setBeValue(0d);
            setSdkValue(0d);
        }
    }

    public double getBeValue() {
        return beValue;
    }

    public double getSdkValue() {
        return sdkValue;
    }

    public boolean isEnabled() {
        return beValue != 0d && sdkValue <= beValue;
    }

    public void setBeValue(double beValue) {
        this.beValue = beValue;
    }

    public void setSdkValue(double sdkValue) {
        this.sdkValue = sdkValue;
    }

    public String toJson() {
        final JSONObject jsonObject = new JSONObject();
        String beKeyName = StringDecryptor.decryptStringAlt("", (short) (KeySource.seed() ^ 0xfffff491), (short) (KeySource.seed() ^ 0xffffdeb8));
        try {
            jsonObject.put(beKeyName, beValue);

            short sdkKey = (short) (KeySource.seed() ^ 0xffff9ced);
            int[] sdkCodePoints = new int["".length()];
            StringCursor sdkCursor = new StringCursor("");
            int sdkLength = 0;
            while (sdkCursor.hasNext()) {
                int codePoint = sdkCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                sdkCodePoints[sdkLength] = decoder.encode(decoder.decode(codePoint) - (sdkKey + sdkKey + sdkLength));
                sdkLength++;
            }
            String sdkKeyName = new String(sdkCodePoints, 0, sdkLength);

            try {
                jsonObject.put(sdkKeyName, sdkValue);

                return jsonObject.toString();
            } catch (JSONException e) {
                return "";
            }
        } catch (JSONException e) {
            return "";
        }
    }
}
