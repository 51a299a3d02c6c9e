package com.instabug.library.percentagefeatures;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.CodePointMapper;
import app.reflect.CodePointReader;
import app.reflect.KeyProvider;
import app.reflect.MaskProvider;
import app.reflect.SaltProvider;
import app.reflect.SeedProvider;
import app.reflect.StringCodec;

/**
 * Holds two percentage values that are read from and written to JSON.
 */
public class FeaturePercentages {

    public double primaryPercentage = 0.0;
    public double secondaryPercentage = 0.0;

    public double getPrimaryPercentage() {
        return primaryPercentage;
    }

    public double getSecondaryPercentage() {
        return secondaryPercentage;
    }

    public void setPrimaryPercentage(double primaryPercentage) {
        this.primaryPercentage = primaryPercentage;
    }

    public void setSecondaryPercentage(double secondaryPercentage) {
        this.secondaryPercentage = secondaryPercentage;
    }

    public void parseJson(String featurePercentagesJson) {
        try {
            if (featurePercentagesJson != null) {
                JSONObject jsonObject = new JSONObject(featurePercentagesJson);
                String primaryKey = StringCodec.decodeWithTwoKeys("", (short) (SeedProvider.seed() ^ 0xffffd460), (short) (SeedProvider.seed() ^ 0xffffc5cb));
                setPrimaryPercentage(jsonObject.optDouble(primaryKey, 0.0));
                short secondaryMask = (short) (SaltProvider.salt() ^ 0xffff8074);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (secondaryMask + count));
                    count++;
                }
                String secondaryKey = new String(codes, 0, count);
                setSecondaryPercentage(jsonObject.optDouble(secondaryKey, 0.0));
            } else {
                setPrimaryPercentage(0.0);
                setSecondaryPercentage(0.0);
            }
        } catch (JSONException e) {
            setPrimaryPercentage(0.0);
            setSecondaryPercentage(0.0);
        }
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            short primaryMask = (short) (MaskProvider.mask() ^ 0x2ca3);
            int[] primaryCodes = new int["".length()];
            CodePointReader primaryReader = new CodePointReader("");
            int primaryCount = 0;
            while (primaryReader.hasNext()) {
                int codePoint = primaryReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                primaryCodes[primaryCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (primaryMask ^ primaryCount));
                primaryCount++;
            }
            jsonObject.put(new String(primaryCodes, 0, primaryCount), primaryPercentage);
            short secondaryMask = (short) (KeyProvider.key() ^ 0x19e);
            int[] secondaryCodes = new int["".length()];
            CodePointReader secondaryReader = new CodePointReader("");
            int secondaryCount = 0;
            while (secondaryReader.hasNext()) {
                int codePoint = secondaryReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                secondaryCodes[secondaryCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (secondaryMask + secondaryMask + secondaryCount));
                secondaryCount++;
            }
            jsonObject.put(new String(secondaryCodes, 0, secondaryCount), secondaryPercentage);
            return jsonObject.toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
