package com.instabug.survey.utils;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper;
import com.instabug.library.logging.InstabugUserEventLogger;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.common.models.c;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import codec.CharMapper;
import codec.CharShift;
import app.reflect.Entropy;
import codec.KeyTable;
import codec.KeyedCipher;
import codec.MixSource;
import codec.NoiseSource;
import app.reflect.Prng;
import codec.RandomSource;
import codec.SaltSource;
import app.reflect.SeedSource;
import codec.ShiftCipher;
import codec.ShiftSource;
import codec.StringCipher;
import codec.StringMask;
import codec.TextCipher;
import app.reflect.TextCursor;
import codec.TextMask;
import codec.TextShift;
import codec.XorCipher;

public abstract class SurveyConditions {

    @VisibleForTesting
    public static int getEventCount(@Nullable String eventName) {
        if (eventName == null) {
            return 0;
        }
        // Decodes the name of the logger's event count method, looked up by reflection
        short key = (short) (SeedSource.seed() ^ 0xffffeb7f);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            codes[length] = mapper.toChar(mapper.toCode(ch) - (key + length));
            length++;
        }
        String methodName = new String(codes, 0, length);
        try {
            Method eventCountMethod = InstabugUserEventLogger.class.getDeclaredMethod(methodName, String.class);
            eventCountMethod.setAccessible(true);
            Object result = eventCountMethod.invoke(InstabugUserEventLogger.getInstance(), eventName);
            if (result instanceof Integer) {
                return (int) result;
            }
        } catch (Exception e) {
            String message = "" + e.getMessage();
            short tagKey = (short) (Entropy.seed() ^ 0xffff9efc);
            int[] tagCodes = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                tagCodes[tagLength] = mapper.toChar(mapper.toCode(ch) - (tagKey ^ tagLength));
                tagLength++;
            }
            InstabugSDKLogger.e(new String(tagCodes, 0, tagLength), message);
        }
        return 0;
    }

    public static boolean evaluateCondition(c condition) {
        if (condition == null) {
            return true;
        }
        int eventCount = getEventCount(condition.a());
        String message = TextMask.decode("", (short) (Entropy.seed() ^ 0xfffff1e2)) + condition
                + StringMask.decode("", (short) (RandomSource.seed() ^ 0x7f80)) + eventCount
                + StringCipher.decode("", (short) (Prng.seed() ^ 0x74fa), (short) (Prng.seed() ^ 0x794c));
        short key = (short) (SaltSource.seed() ^ 0x30cc);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            codes[length] = mapper.toChar((key ^ length) + mapper.toCode(ch));
            length++;
        }
        InstabugSDKLogger.v(new String(codes, 0, length), message);

        return matchesIntCondition(condition, eventCount);
    }

    @VisibleForTesting
    public static boolean matchesUserAttribute(@NonNull c condition) {
        if (condition == null) return true;
        HashMap<String, String> allUserAttributes = UserAttributesDbHelper.getAll();
        if (allUserAttributes.containsKey(condition.a())) {
            return matchesStringCondition(condition, allUserAttributes.get(condition.a()));
        }
        return false;
    }

    public static boolean evaluateConditionList(ArrayList conditions, String operator) {
        short key = (short) (RandomSource.seed() ^ 0xc21);
        short step = (short) (RandomSource.seed() ^ 0x6d7b);
        int[] codes = new int["DPI".length()];
        TextCursor cursor = new TextCursor("DPI");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            codes[length] = mapper.toChar((length * step ^ key) + mapper.toCode(ch));
            length++;
        }
        String baseOperator = new String(codes, 0, length);
        boolean result = operator.equals(baseOperator);
        if (conditions == null)
            return result;

        for (int i = 0; i < conditions.size(); i++) {
            boolean currentConditionResult = evaluateCondition((c) conditions.get(i));
            if (i == 0) {
                result = currentConditionResult;
                continue;
            }

            int hashCode = operator.hashCode();
            int operatorIndex;
            if (hashCode != 3555) {
                if (hashCode == 96727 && operator.equals(baseOperator)) {
                    operatorIndex = 1;
                } else {
                    operatorIndex = -1;
                }
            } else if (operator.equals(XorCipher.decode("", (short) (SeedSource.seed() ^ 0xffffb2e1),
                    (short) (SeedSource.seed() ^ 0xffffad76)))) {
                operatorIndex = 0;
            } else {
                operatorIndex = -1;
            }
            if (operatorIndex != 0) {
                result &= currentConditionResult;
            } else {
                result |= currentConditionResult;
            }
        }
        return result;
    }

    public static boolean matchesIntCondition(c condition, int eventCount) {
        String message = CharShift.decode("", (short) (NoiseSource.seed() ^ 0xffffc946))
                + condition + StringMask.decode("", (short) (SeedSource.seed() ^ 0xffffcffc),
                (short) (SeedSource.seed() ^ 0xffffc0cb)) + eventCount
                + TextShift.decode("", (short) (NoiseSource.seed() ^ 0xffffbea0),
                (short) (NoiseSource.seed() ^ 0xffffdcc3));
        short key = (short) (NoiseSource.seed() ^ 0xffffb228);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            short[] table = KeyTable.KEYS;
            codes[length] = mapper.toChar(code - (table[length % table.length] ^ key + length));
            length++;
        }
        InstabugSDKLogger.v(new String(codes, 0, length), message);

        if (condition == null) {
            return true;
        }

        if (condition.b() == null || condition.c() == null) {
            return false;
        }

        try {
            int conditionValue = Integer.parseInt(condition.b());
            String operator = condition.c();
            int operatorIndex = -1;
            switch (operator.hashCode()) {
                case -1374681402: {
                    short operatorKey = (short) (Entropy.seed() ^ 0xffffb2ed);
                    int[] operatorCodes = new int["".length()];
                    TextCursor operatorCursor = new TextCursor("");
                    int operatorLength = 0;
                    while (operatorCursor.hasNext()) {
                        int ch = operatorCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        operatorCodes[operatorLength] = mapper.toChar(operatorKey + operatorLength + mapper.toCode(ch));
                        operatorLength++;
                    }
                    if (operator.equals(new String(operatorCodes, 0, operatorLength))) {
                        operatorIndex = 2;
                    }
                    break;
                }
                case 96757556:
                    if (operator.equals(TextMask.decode("", (short) (RandomSource.seed() ^ 0x426c)))) {
                        operatorIndex = 0;
                    }
                    break;
                case 365984903: {
                    short operatorKey = (short) (Prng.seed() ^ 0x235c);
                    int[] operatorCodes = new int["".length()];
                    TextCursor operatorCursor = new TextCursor("");
                    int operatorLength = 0;
                    while (operatorCursor.hasNext()) {
                        int ch = operatorCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        operatorCodes[operatorLength] = mapper.toChar(mapper.toCode(ch)
                                - (operatorKey + operatorKey + operatorKey + operatorLength));
                        operatorLength++;
                    }
                    if (operator.equals(new String(operatorCodes, 0, operatorLength))) {
                        operatorIndex = 3;
                    }
                    break;
                }
                case 1614662344: {
                    short operatorKey = (short) (NoiseSource.seed() ^ 0xfffff7db);
                    int[] operatorCodes = new int["".length()];
                    TextCursor operatorCursor = new TextCursor("");
                    int operatorLength = 0;
                    while (operatorCursor.hasNext()) {
                        int ch = operatorCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.KEYS;
                        operatorCodes[operatorLength] = mapper.toChar(
                                (table[operatorLength % table.length] ^ operatorKey + operatorKey + operatorLength) + code);
                        operatorLength++;
                    }
                    if (operator.equals(new String(operatorCodes, 0, operatorLength))) {
                        operatorIndex = 1;
                    }
                    break;
                }
                default:
                    break;
            }
            switch (operatorIndex) {
                case 0:
                    return !(eventCount != conditionValue);
                case 1:
                    return !(eventCount == conditionValue);
                case 2:
                    return !(eventCount <= conditionValue);
                case 3:
                    return !(eventCount >= conditionValue);
                default:
                    return false;
            }
        } catch (NumberFormatException e) {
            return reportConditionError(condition, e);
        }
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    @VisibleForTesting
    public static boolean matchesStringCondition(@Nullable c condition, @Nullable String footer) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (MixSource.seed() ^ 0xffffeeee);
        short offset = (short) (MixSource.seed() ^ 0xffff8ff9);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            codes[length] = mapper.toChar(key + length + mapper.toCode(ch) - offset);
            length++;
        }
        String message = builder.append(new String(codes, 0, length))
                .append(condition)
                .append(StringCipher.decode("", (short) (Entropy.seed() ^ 0xffffc444)))
                .append(footer)
                .append(TextMask.decode("", (short) (MixSource.seed() ^ 0xffff88fb), (short) (MixSource.seed() ^ 0xffffcae6)))
                .toString();
        InstabugSDKLogger.v(XorCipher.decode("", (short) (MixSource.seed() ^ 0xffffbdcc),
                (short) (MixSource.seed() ^ 0xffff9db9)), message);

        if (condition == null) {
            return true;
        }

        if (condition.b() == null || footer == null || condition.c() == null) {
            return false;
        }

        String conditionValue = condition.b();
        String operator = condition.c();
        int operatorIndex = -1;
        switch (operator.hashCode()) {
            case -630852760:
                if (operator.equals(ShiftCipher.decode("", (short) (NoiseSource.seed() ^ 0xffffd374),
                        (short) (NoiseSource.seed() ^ 0xffffc44c)))) {
                    operatorIndex = 0;
                }
                break;
            case 96757556:
                if (operator.equals(XorCipher.unscramble("", (short) (RandomSource.seed() ^ 0x1133),
                        (short) (RandomSource.seed() ^ 0x57b1)))) {
                    operatorIndex = 1;
                }
                break;
            case 951526612:
                if (operator.equals(TextCipher.decode("", (short) (ShiftSource.seed() ^ 0x38eb),
                        (short) (ShiftSource.seed() ^ 0x429e)))) {
                    operatorIndex = 2;
                }
                break;
            case 1614662344:
                if (operator.equals(KeyedCipher.decode("", (short) (RandomSource.seed() ^ 0x6234)))) {
                    operatorIndex = 3;
                }
                break;
            default:
                break;
        }
        switch (operatorIndex) {
            case 0:
                return !footer.contains(conditionValue);
            case 1:
                return footer.equals(conditionValue);
            case 2:
                return footer.contains(conditionValue);
            case 3:
                return !footer.equals(conditionValue);
            default:
                return false;
        }
    }

    public static boolean reportConditionError(c condition, Throwable e) {
        String prefix = ShiftCipher.decode("", (short) (Prng.seed() ^ 0x2fc0));
        InstabugCore.reportError(e, prefix + condition);
        String message = prefix + condition;
        InstabugSDKLogger.e(CharShift.unscramble("", (short) (RandomSource.seed() ^ 0x49d5)), message, e);
        return false;
    }

    @VisibleForTesting
    public static boolean isConditionListMatch(ArrayList conditions, String operator) {
        int size = conditions == null ? 0 : conditions.size();

        StringBuilder builder = new StringBuilder()
                .append(CharShift.decode("", (short) (ShiftSource.seed() ^ 0x229c))).append(size);
        short key = (short) (RandomSource.seed() ^ 0x34ac);
        short step = (short) (RandomSource.seed() ^ 0x762c);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            short[] table = KeyTable.KEYS;
            codes[length] = mapper.toChar(code - (table[length % table.length] ^ length * step + key));
            length++;
        }
        String message = builder.append(new String(codes, 0, length)).append(operator)
                .append(TextShift.decode("", (short) (Entropy.seed() ^ 0xffffde28), (short) (Entropy.seed() ^ 0xffffe9fc)))
                .toString();
        InstabugSDKLogger.v(TextShift.decode("", (short) (NoiseSource.seed() ^ 0xffffb742)), message);

        short baseKey = (short) (SeedSource.seed() ^ 0xffffbe7e);
        int[] baseCodes = new int["".length()];
        TextCursor baseCursor = new TextCursor("");
        int baseLength = 0;
        while (baseCursor.hasNext()) {
            int ch = baseCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            short[] table = KeyTable.KEYS;
            baseCodes[baseLength] = mapper.toChar((table[baseLength % table.length] ^ baseKey + baseKey + baseLength) + code);
            baseLength++;
        }
        boolean result = operator.equals(new String(baseCodes, 0, baseLength));
        for (int i = 0; i < size; i++) {
            boolean currentConditionResult = matchesUserAttribute((c) conditions.get(i));
            if (i == 0) {
                result = currentConditionResult;
                continue;
            }
            if (TextCipher.decode("", (short) (RandomSource.seed() ^ 0x5657)).equals(operator)) {
                result |= currentConditionResult;
            } else {
                result &= currentConditionResult;
            }
        }
        return result;
    }
}
