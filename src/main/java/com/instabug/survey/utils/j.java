package com.instabug.survey.utils;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper;
import com.instabug.library.logging.InstabugUserEventLogger;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.common.models.c;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import app.integrity.___7;
import app.integrity.___8;
import app.integrity._u5d7;
import app.integrity._u5d7_4;
import app.integrity.u13a0;
import app.integrity.u13a0_;
import app.integrity.u13a5_;
import app.integrity.u3c2_;
import app.integrity.u44au44a;
import app.integrity.u44f;
import app.integrity.u4e4b_;
import app.integrity.u4eae;
import app.integrity.u4eb0u44a;
import app.integrity.u5d8_;
import app.integrity.u909u5d7;
import app.integrity.u90a_;
import app.integrity.ue14u44a;

public abstract class j {

    public static boolean a(c answer) {
        if (answer == null) return true;
        HashMap<String, String> attrMap = UserAttributesDbHelper.getAll();

        return attrMap.containsKey(answer.a()) && a(answer, attrMap.get(answer.a()));
    }

    public static boolean a(c answer, int currentVersion) {
        StringBuilder logMessage = new StringBuilder();
        short prefixSeed = (short) (u4eb0u44a.ח() ^ 0x1f20);
        int[] prefixCodes = new int["".length()];
        u44f prefixCursor = new u44f("");
        int prefixLength = 0;
        while (prefixCursor.亲()) {
            int codePoint = prefixCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            prefixCodes[prefixLength] = decoder.п(decoder.___18(codePoint) - (prefixSeed + prefixSeed + prefixSeed + prefixLength));
            prefixLength++;
        }
        logMessage.append(new String(prefixCodes, 0, prefixLength)).append(answer);
        short infixSeed = (short) (_u5d7_4.ח() ^ 0xffffab97);
        short infixOffset = (short) (_u5d7_4.ח() ^ 0xffffa6a1);
        int[] infixCodes = new int["".length()];
        u44f infixCursor = new u44f("");
        int infixLength = 0;
        while (infixCursor.亲()) {
            int codePoint = infixCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            infixCodes[infixLength] = decoder.п(decoder.___18(codePoint) - (infixSeed + infixLength) + infixOffset);
            infixLength++;
        }
        String message = logMessage.append(new String(infixCodes, 0, infixLength)).append(currentVersion)
                .append(u90a_.Ꭱ("", (short) (u44au44a.ח() ^ 0xffffa062), (short) (u44au44a.ח() ^ 0xffffc08c)))
                .toString();
        InstabugSDKLogger.v(u13a5_.ל("", (short) (u4eb0u44a.ח() ^ 0x2a76)), message);
        if (answer == null) {
            return true;
        } else if (answer.c() == null || answer.b() == null) {
            return false;
        } else {
            try {
                int attrVersion = Integer.parseInt(answer.c());
                String operator = answer.b();
                switch (operator.hashCode()) {
                    case -1374681402: {
                        short operatorSeed = (short) (u4eae.ח() ^ 0x7a9);
                        int[] operatorCodes = new int["".length()];
                        u44f operatorCursor = new u44f("");
                        int operatorLength = 0;
                        while (operatorCursor.亲()) {
                            int codePoint = operatorCursor.___21();
                            u13a0 decoder = u13a0.ח(codePoint);
                            operatorCodes[operatorLength] = decoder.п(decoder.___18(codePoint) - (operatorSeed + operatorLength));
                            operatorLength++;
                        }
                        if (operator.equals(new String(operatorCodes, 0, operatorLength))) {
                            return currentVersion > attrVersion;
                        }
                        break;
                    }
                    case 96757556:
                        if (operator.equals(u13a0_.к("", (short) (u909u5d7.ח() ^ 0x7774),
                                (short) (u909u5d7.ח() ^ 0x4222)))) {
                            return currentVersion == attrVersion;
                        }
                        break;
                    case 365984903:
                        if (operator.equals(u4e4b_.ต("", (short) (_u5d7.ח() ^ 0x1ff),
                                (short) (_u5d7.ח() ^ 0x5a3b)))) {
                            return currentVersion < attrVersion;
                        }
                        break;
                    case 1614662344:
                        if (operator.equals(u5d8_.ǔ("", (short) (u44au44a.ח() ^ 0xfffff182),
                                (short) (u44au44a.ח() ^ 0xffffc7a7)))) {
                            return currentVersion != attrVersion;
                        }
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException exception) {
                return a(answer, exception);
            }
        }
        return false;
    }

    public static boolean a(c answer, String currentStringAttribute) {
        StringBuilder logMessage = new StringBuilder()
                .append(___8.ρ("", (short) (_u5d7_4.ח() ^ 0xffffa599),
                        (short) (_u5d7_4.ח() ^ 0xffff89f8))).append(answer)
                .append(u3c2_.亰("", (short) (u4eae.ח() ^ 0x18a8))).append(currentStringAttribute);
        short suffixSeed = (short) (_u5d7_4.ח() ^ 0xfffff7ad);
        int[] suffixCodes = new int["".length()];
        u44f suffixCursor = new u44f("");
        int suffixLength = 0;
        while (suffixCursor.亲()) {
            int codePoint = suffixCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            suffixCodes[suffixLength] = decoder.п(decoder.___18(codePoint) - (suffixSeed ^ suffixLength));
            suffixLength++;
        }
        String message = logMessage.append(new String(suffixCodes, 0, suffixLength)).toString();
        short tagSeed = (short) (___7.ח() ^ 0xffff8680);
        short tagStep = (short) (___7.ח() ^ 0xffffefe1);
        int[] tagCodes = new int["".length()];
        u44f tagCursor = new u44f("");
        int tagLength = 0;
        while (tagCursor.亲()) {
            int codePoint = tagCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            int code = decoder.___18(codePoint);
            tagCodes[tagLength] = decoder.п((ue14u44a.ח[tagLength % ue14u44a.ח.length] ^ tagSeed + tagSeed + tagLength * tagStep) + code);
            tagLength++;
        }
        InstabugSDKLogger.v(new String(tagCodes, 0, tagLength), message);
        if (answer == null) {
            return true;
        } else if (answer.c() == null || currentStringAttribute == null) {
            return false;
        } else {
            String value = answer.c();
            if (answer.b() != null) {
                String operator = answer.b();
                switch (operator.hashCode()) {
                    case -630852760:
                        if (operator.equals(u3c2_.之("", (short) (u44au44a.ח() ^ 0xffffc4dd),
                                (short) (u44au44a.ח() ^ 0xfffff6bf)))) {
                            return !currentStringAttribute.contains(value);
                        }
                        break;
                    case 96757556: {
                        short operatorSeed = (short) (u44au44a.ח() ^ 0xfffffa00);
                        int[] operatorCodes = new int["".length()];
                        u44f operatorCursor = new u44f("");
                        int operatorLength = 0;
                        while (operatorCursor.亲()) {
                            int codePoint = operatorCursor.___21();
                            u13a0 decoder = u13a0.ח(codePoint);
                            operatorCodes[operatorLength] = decoder.п(decoder.___18(codePoint) - (ue14u44a.ח[operatorLength % ue14u44a.ח.length] ^ operatorSeed + operatorLength));
                            operatorLength++;
                        }
                        if (operator.equals(new String(operatorCodes, 0, operatorLength))) {
                            return currentStringAttribute.equals(value);
                        }
                        break;
                    }
                    case 951526612: {
                        short operatorSeed = (short) (_u5d7_4.ח() ^ 0xffffe558);
                        int[] operatorCodes = new int["".length()];
                        u44f operatorCursor = new u44f("");
                        int operatorLength = 0;
                        while (operatorCursor.亲()) {
                            int codePoint = operatorCursor.___21();
                            u13a0 decoder = u13a0.ח(codePoint);
                            operatorCodes[operatorLength] = decoder.п(operatorSeed + operatorSeed + operatorLength + decoder.___18(codePoint));
                            operatorLength++;
                        }
                        if (operator.equals(new String(operatorCodes, 0, operatorLength))) {
                            return currentStringAttribute.contains(value);
                        }
                        break;
                    }
                    case 1614662344:
                        if (operator.equals(ue14u44a.___13("", (short) (u909u5d7.ח() ^ 0x7d74)))) {
                            return !currentStringAttribute.equals(value);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return false;
    }

    public static boolean a(c answer, Throwable e) {
        String message = ue14u44a.ъ("", (short) (___7.ח() ^ 0xffffe552)) + answer;
        InstabugCore.reportError(e, message);
        InstabugSDKLogger.e(u13a5_.亮("", (short) (u44au44a.ח() ^ 0xfffff4ae)), message, e);
        return false;
    }

    public static boolean a(ArrayList segmentationAttributeList, String eventNameFired) {
        int attributeCount = segmentationAttributeList == null ? 0 : segmentationAttributeList.size();
        StringBuilder logMessage = new StringBuilder()
                .append(ue14u44a.π("", (short) (___7.ח() ^ 0xffffb748))).append(attributeCount);
        short infixSeed = (short) (_u5d7_4.ח() ^ 0xffffb614);
        short infixOffset = (short) (_u5d7_4.ח() ^ 0xffff84d2);
        int[] infixCodes = new int["".length()];
        u44f infixCursor = new u44f("");
        int infixLength = 0;
        while (infixCursor.亲()) {
            int codePoint = infixCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            infixCodes[infixLength] = decoder.п(decoder.___18(codePoint) - (infixSeed + infixLength) + infixOffset);
            infixLength++;
        }
        String message = logMessage.append(new String(infixCodes, 0, infixLength)).append(eventNameFired)
                .append(u90a_.Ꭱ("", (short) (u44au44a.ח() ^ 0xffff9ee7), (short) (u44au44a.ח() ^ 0xfffff75c)))
                .toString();
        InstabugSDKLogger.v(u13a5_.ל("", (short) (u4eb0u44a.ח() ^ 0x5a52)), message);
        short matchSeed = (short) (_u5d7.ח() ^ 0x2689);
        short matchStep = (short) (_u5d7.ח() ^ 0x5c0d);
        int[] matchCodes = new int["".length()];
        u44f matchCursor = new u44f("");
        int matchLength = 0;
        while (matchCursor.亲()) {
            int codePoint = matchCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            matchCodes[matchLength] = decoder.п(decoder.___18(codePoint) - (matchLength * matchStep ^ matchSeed));
            matchLength++;
        }
        boolean isConditionValid = eventNameFired.equals(new String(matchCodes, 0, matchLength));

        for (int i = 0; i < attributeCount; i++) {
            c answer = (c) segmentationAttributeList.get(i);
            boolean currentCondition = a(answer);
            if (i == 0) {
                isConditionValid = currentCondition;
            } else {
                short combineSeed = (short) (___7.ח() ^ 0xfffff274);
                short combineStep = (short) (___7.ח() ^ 0xffffdb9c);
                int[] combineCodes = new int["".length()];
                u44f combineCursor = new u44f("");
                int combineLength = 0;
                while (combineCursor.亲()) {
                    int codePoint = combineCursor.___21();
                    u13a0 decoder = u13a0.ח(codePoint);
                    combineCodes[combineLength] = decoder.п((combineLength * combineStep ^ combineSeed) + decoder.___18(codePoint));
                    combineLength++;
                }
                if (new String(combineCodes, 0, combineLength).equals(eventNameFired)) {
                    isConditionValid |= currentCondition;
                } else {
                    isConditionValid &= currentCondition;
                }
            }
        }
        return isConditionValid;
    }

    public static boolean b(c answer) {
        if (answer == null) return true;

        int currentVersion = a(answer.a());
        StringBuilder logMessage = new StringBuilder()
                .append(u13a0_.к("", (short) (___7.ח() ^ 0xffffb2cb),
                        (short) (___7.ח() ^ 0xffffd211))).append(answer)
                .append(ue14u44a.ח("", (short) (u44au44a.ח() ^ 0xffffe87f))).append(currentVersion);
        short suffixSeed = (short) (___7.ח() ^ 0xffffe9be);
        short suffixOffset = (short) (___7.ח() ^ 0xffff8299);
        int[] suffixCodes = new int["".length()];
        u44f suffixCursor = new u44f("");
        int suffixLength = 0;
        while (suffixCursor.亲()) {
            int codePoint = suffixCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            suffixCodes[suffixLength] = decoder.п(suffixSeed + suffixLength + decoder.___18(codePoint) + suffixOffset);
            suffixLength++;
        }
        String message = logMessage.append(new String(suffixCodes, 0, suffixLength)).toString();
        short tagSeed = (short) (u4eb0u44a.ח() ^ 0x3052);
        int[] tagCodes = new int["".length()];
        u44f tagCursor = new u44f("");
        int tagLength = 0;
        while (tagCursor.亲()) {
            int codePoint = tagCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            tagCodes[tagLength] = decoder.п((tagSeed ^ tagLength) + decoder.___18(codePoint));
            tagLength++;
        }
        InstabugSDKLogger.v(new String(tagCodes, 0, tagLength), message);
        return a(answer, currentVersion);
    }

    public static boolean b(ArrayList segmentationAttributeList, String eventNameFired) {
        String matchingEventName = u90a_.अ("", (short) (___7.ח() ^ 0xffffa96d));
        boolean isFirstAttrSet = eventNameFired.equals(matchingEventName);

        if (segmentationAttributeList == null) return isFirstAttrSet;

        for (int i = 0; i < segmentationAttributeList.size(); i++) {
            c answer = (c) segmentationAttributeList.get(i);
            boolean currentCondition = b(answer);
            if (i == 0) {
                isFirstAttrSet = currentCondition;
            } else {
                int hashCode = eventNameFired.hashCode();
                if (hashCode != 3555) {
                    if (hashCode == 96727) {
                        eventNameFired.equals(matchingEventName);
                    }
                } else if (eventNameFired.equals(u3c2_.Й("", (short) (u4eae.ח() ^ 0x2ce0), (short) (u4eae.ח() ^ 0x6c8e)))) {
                    isFirstAttrSet |= currentCondition;
                    continue;
                }
                isFirstAttrSet &= currentCondition;
            }
        }
        return isFirstAttrSet;
    }

    public static int a(String attrKey) {
        if (attrKey == null) return 0;
        short seed = (short) (_u5d7_4.ח() ^ 0xffffc6de);
        int[] codes = new int["".length()];
        u44f cursor = new u44f("");
        int length = 0;
        while (cursor.亲()) {
            int codePoint = cursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            codes[length] = decoder.п(decoder.___18(codePoint) - (seed + seed + length));
            length++;
        }
        String methodName = new String(codes, 0, length);
        try {
            // The logger method is not public, so it is reached reflectively
            Method privateStringMethod = InstabugUserEventLogger.class.getDeclaredMethod(methodName, String.class);
            privateStringMethod.setAccessible(true);
            Object result = privateStringMethod.invoke(InstabugUserEventLogger.getInstance(), attrKey);
            if (result instanceof Integer) {
                return (Integer) result;
            }
        } catch (Exception e) {
            String errorMessage = "" + e.getMessage();
            short tagSeed = (short) (u44au44a.ח() ^ 0xffffd87a);
            int[] tagCodes = new int["".length()];
            u44f tagCursor = new u44f("");
            int tagLength = 0;
            while (tagCursor.亲()) {
                int codePoint = tagCursor.___21();
                u13a0 decoder = u13a0.ח(codePoint);
                int code = decoder.___18(codePoint);
                tagCodes[tagLength] = decoder.п((ue14u44a.ח[tagLength % ue14u44a.ח.length] ^ tagSeed + tagSeed + tagLength) + code);
                tagLength++;
            }
            InstabugSDKLogger.e(new String(tagCodes, 0, tagLength), errorMessage);
        }
        return 0;
    }
}
