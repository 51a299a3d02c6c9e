package com.instabug.survey.network.util;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.user.UserManagerWrapper;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.survey.common.models.InteractionEvent;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.___7;
import app.reflect._u41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u4e4bu41f;
import app.reflect.u5d8u41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.u90au41f;
import app.reflect.ue16;
import app.reflect.ue19u41f;

public abstract class SurveyRequestUtils {

    public static JSONArray toQuestionsJson(ArrayList<Question> questionsList) {
        try {
            JSONArray questionsJsonArray = new JSONArray();
            for (Question question : questionsList) {
                // Only adding questions with a non-empty value
                if (question.a() != null && (!question.a().equals(""))) {
                    JSONObject questionJsonObject = new JSONObject();
                    String value = question.a();
                    // decode the key
                    short firstKeySeed = (short) (ue16.亱() ^ 0xffffdf0c);
                    int[] firstKeyChars = new int["".length()];
                    u44a firstKeyReader = new u44a("");
                    int firstKeyLength = 0;
                    while (firstKeyReader.ҁ()) {
                        int codePoint = firstKeyReader.Щ();
                        u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
                        firstKeyChars[firstKeyLength] =
                                decoder.П(decoder.щ(codePoint) - (firstKeySeed + firstKeyLength));
                        firstKeyLength++;
                    }
                    questionJsonObject.put(new String(firstKeyChars, 0, firstKeyLength), value);
                    questionJsonObject.put(
                            u90au41f.Ǘ("", (short) (ue16.亱() ^ 0xffff8108)),
                            question.c());

                    questionsJsonArray.put(questionJsonObject);
                }
            }
            return questionsJsonArray;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @VisibleForTesting
    public static JSONArray toQuestionsJsonForType(
            ArrayList<Question> questionsList,
            int surveyType,
            String version)
            throws JSONException {
        JSONArray questionsJsonArray = new JSONArray();
        if (surveyType == 0 || surveyType == 1) {
            // decode the version that yields no questions
            short versionSeed = (short) (u1d4.亰() ^ 0xffffa015);
            int[] versionChars = new int["".length()];
            u44a versionReader = new u44a("");
            int versionLength = 0;
            while (versionReader.ҁ()) {
                int codePoint = versionReader.Щ();
                u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
                versionChars[versionLength] =
                        decoder.П(decoder.щ(codePoint) - (versionSeed + versionSeed + versionLength));
                versionLength++;
            }
            if (version.equals(new String(versionChars, 0, versionLength))) {
                return questionsJsonArray;
            }
        }
        for (Question question : questionsList) {
            // Only adding questions with a non-empty value
            if (question.a() != null && (!question.a().equals(""))) {
                JSONObject questionJsonObject = new JSONObject();

                short firstKeySeed = (short) (u5d9u5d7.___23() ^ 0x75dc);
                short firstKeyStep = (short) (u5d9u5d7.___23() ^ 0x49c4);
                int[] firstKeyChars = new int["".length()];
                u44a firstKeyReader = new u44a("");
                int firstKeyLength = 0;
                while (firstKeyReader.ҁ()) {
                    int codePoint = firstKeyReader.Щ();
                    u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
                    int decoded = decoder.щ(codePoint);
                    short[] keyTable = ___7.Ҁ;
                    firstKeyChars[firstKeyLength] = decoder.П(decoded
                            - (keyTable[firstKeyLength % keyTable.length]
                            ^ firstKeyLength * firstKeyStep + firstKeySeed));
                    firstKeyLength++;
                }
                questionJsonObject.put(
                        new String(firstKeyChars, 0, firstKeyLength),
                        question.c());

                questionJsonObject.put(
                        ue19u41f.आ("", (short) (u1d4.亰() ^ 0xffff9553),
                                (short) (u1d4.亰() ^ 0xffff94f7)),
                        question.e());

                short thirdKeySeed = (short) (u43fu5d7.___22() ^ 0xffff80ad);
                int[] thirdKeyChars = new int["".length()];
                u44a thirdKeyReader = new u44a("");
                int thirdKeyLength = 0;
                while (thirdKeyReader.ҁ()) {
                    int codePoint = thirdKeyReader.Щ();
                    u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
                    int decoded = decoder.щ(codePoint);
                    short[] keyTable = ___7.Ҁ;
                    thirdKeyChars[thirdKeyLength] = decoder.П(decoded
                            - (keyTable[thirdKeyLength % keyTable.length] ^ thirdKeySeed + thirdKeyLength));
                    thirdKeyLength++;
                }
                questionJsonObject.put(
                        new String(thirdKeyChars, 0, thirdKeyLength),
                        question.g());

                short fourthKeySeed = (short) (ue16.亱() ^ 0xffff8581);
                int[] fourthKeyChars = new int["".length()];
                u44a fourthKeyReader = new u44a("");
                int fourthKeyLength = 0;
                while (fourthKeyReader.ҁ()) {
                    int codePoint = fourthKeyReader.Щ();
                    u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
                    int decoded = decoder.щ(codePoint);
                    short[] keyTable = ___7.Ҁ;
                    fourthKeyChars[fourthKeyLength] = decoder.П((keyTable[fourthKeyLength % keyTable.length]
                            ^ fourthKeySeed + fourthKeySeed + fourthKeyLength) + decoded);
                    fourthKeyLength++;
                }
                questionJsonObject.put(
                        new String(fourthKeyChars, 0, fourthKeyLength),
                        question.b());

                short fifthKeySeed = (short) (u3bf.ρ() ^ 0xffffeffc);
                int[] fifthKeyChars = new int["".length()];
                u44a fifthKeyReader = new u44a("");
                int fifthKeyLength = 0;
                while (fifthKeyReader.ҁ()) {
                    int codePoint = fifthKeyReader.Щ();
                    u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
                    fifthKeyChars[fifthKeyLength] = decoder.П(decoder.щ(codePoint)
                            - (fifthKeySeed + fifthKeySeed + fifthKeySeed + fifthKeyLength));
                    fifthKeyLength++;
                }
                questionJsonObject.put(
                        new String(fifthKeyChars, 0, fifthKeyLength),
                        question.a());

                questionsJsonArray.put(questionJsonObject);
            }
        }
        return questionsJsonArray;
    }

    public static JSONObject toSurveyJson(Survey survey, String version)
            throws JSONException {
        JSONObject surveyJsonObject = new JSONObject();

        surveyJsonObject.put(
                u5d8u41f.___18("", (short) (ue16.亱() ^ 0xffffb288)),
                survey.getId());
        surveyJsonObject.put(
                u4e4bu41f.й("", (short) (u5da.乊() ^ 0x30db)),
                survey.getTypeAsString());
        surveyJsonObject.put(
                _u41f.ŭ("", (short) (u3bf.ρ() ^ 0xffffe63f), (short) (u3bf.ρ() ^ 0xffff8a9f)),
                survey.getTitle());
        surveyJsonObject.put(
                _u41f.___13("", (short) (ue16.亱() ^ 0xffffe439)),
                false
        );

        JSONArray questionsArray =
                toQuestionsJsonForType(
                        survey.getQuestions(), survey.getType(), version);
        surveyJsonObject.put(
                u5d8u41f.ξ("", (short) (u43fu5d7.___22() ^ 0xffffe1c6),
                        (short) (u43fu5d7.___22() ^ 0xffffae11)),
                questionsArray);
        return surveyJsonObject;
    }

    public static JSONObject mapToJson(HashMap<String, String> data) {
        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                jsonObject.put(key, value);
            }
            return jsonObject;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void addSurveyParameters(
            Context context, Request.Builder requestBuilder, Survey survey) {
        JSONArray questionsArray;
        if (!survey.isLastEventDismiss()) {
            questionsArray = SurveyRequestUtils.toQuestionsJson(survey.getQuestions());
            if (questionsArray.length() > 0) {
                requestBuilder.addParameter(
                        new RequestParameter<>(
                                u3c2u41f.ũ("", (short) (u5da.乊() ^ 0xd99),
                                        (short) (u5da.乊() ^ 0x4de3)),
                                questionsArray));
            }
        }

        requestBuilder.addParameter(
                new RequestParameter<>(
                        u44du41f.П("", (short) (u5d9u5d7.___23() ^ 0x7c92)),
                        survey.getRespondedAt()));
        // add logged in username
        String username = InstabugCore.getIdentifiedUsername();
        short usernameKeySeed = (short) (u5d9u5d7.___23() ^ 0x7117);
        short usernameKeyStep = (short) (u5d9u5d7.___23() ^ 0x3452);
        int[] usernameKeyChars = new int["".length()];
        u44a usernameKeyReader = new u44a("");
        int usernameKeyLength = 0;
        while (usernameKeyReader.ҁ()) {
            int codePoint = usernameKeyReader.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            usernameKeyChars[usernameKeyLength] = decoder.П(decoder.щ(codePoint)
                    - (usernameKeyLength * usernameKeyStep ^ usernameKeySeed));
            usernameKeyLength++;
        }
        requestBuilder.addParameter(
                new RequestParameter<>(
                        new String(usernameKeyChars, 0, usernameKeyLength),
                        username));
        // add logged in user email
        String email = UserManagerWrapper.getUserEmail();
        short emailKeySeed = (short) (u5d9u5d7.___23() ^ 0x1ec7);
        short emailKeyOffset = (short) (u5d9u5d7.___23() ^ 0x24c0);
        int[] emailKeyChars = new int["".length()];
        u44a emailKeyReader = new u44a("");
        int emailKeyLength = 0;
        while (emailKeyReader.ҁ()) {
            int codePoint = emailKeyReader.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            emailKeyChars[emailKeyLength] = decoder.П(decoder.щ(codePoint)
                    - (emailKeySeed + emailKeyLength) - emailKeyOffset);
            emailKeyLength++;
        }
        requestBuilder.addParameter(
                new RequestParameter<>(
                        new String(emailKeyChars, 0, emailKeyLength),
                        email));
        // add survey events
        questionsArray = SurveyRequestUtils.toSurveyEventsJson(survey.getSurveyEvents());
        short eventsKeySeed = (short) (u43fu5d7.___22() ^ 0xffffab85);
        short eventsKeyOffset = (short) (u43fu5d7.___22() ^ 0xffffcb48);
        int[] eventsKeyChars = new int["".length()];
        u44a eventsKeyReader = new u44a("");
        int eventsKeyLength = 0;
        while (eventsKeyReader.ҁ()) {
            int codePoint = eventsKeyReader.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            eventsKeyChars[eventsKeyLength] = decoder.П(eventsKeySeed + eventsKeyLength
                    + decoder.щ(codePoint) + eventsKeyOffset);
            eventsKeyLength++;
        }
        requestBuilder.addParameter(
                new RequestParameter<>(
                        new String(eventsKeyChars, 0, eventsKeyLength),
                        questionsArray));
        // Add language
        if (survey.getLocalization() != null && survey.getLocalization().a() != null) {
            String language = survey.getLocalization().a();
            short languageKeySeed = (short) (u3bfu5d7.亰() ^ 0xe10);
            int[] languageKeyChars = new int["".length()];
            u44a languageKeyReader = new u44a("");
            int languageKeyLength = 0;
            while (languageKeyReader.ҁ()) {
                int codePoint = languageKeyReader.Щ();
                u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
                languageKeyChars[languageKeyLength] = decoder.П(decoder.щ(codePoint)
                        - (languageKeySeed + languageKeyLength));
                languageKeyLength++;
            }
            requestBuilder.addParameter(
                    new RequestParameter<>(
                            new String(languageKeyChars, 0, languageKeyLength),
                            language));
        }

        String constantKey = u90au41f.Ǘ("", (short) (u43fu5d7.___22() ^ 0xffffa296));
        short constantValueSeed = (short) (u5da.乊() ^ 0x194);
        int[] constantValueChars = new int["".length()];
        u44a constantValueReader = new u44a("");
        int constantValueLength = 0;
        while (constantValueReader.ҁ()) {
            int codePoint = constantValueReader.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            constantValueChars[constantValueLength] = decoder.П(decoder.щ(codePoint)
                    - (constantValueSeed + constantValueSeed + constantValueLength));
            constantValueLength++;
        }
        requestBuilder.addParameter(
                new RequestParameter<>(
                        constantKey,
                        new String(constantValueChars, 0, constantValueLength)));

        String appVersion = InstabugDeviceProperties.getAppVersion(context);
        short appVersionKeySeed = (short) (u43fu5d7.___22() ^ 0xffffdc7d);
        short appVersionKeyStep = (short) (u43fu5d7.___22() ^ 0xffff9242);
        int[] appVersionKeyChars = new int["".length()];
        u44a appVersionKeyReader = new u44a("");
        int appVersionKeyLength = 0;
        while (appVersionKeyReader.ҁ()) {
            int codePoint = appVersionKeyReader.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            int decoded = decoder.щ(codePoint);
            short[] keyTable = ___7.Ҁ;
            appVersionKeyChars[appVersionKeyLength] = decoder.П(decoded
                    - (keyTable[appVersionKeyLength % keyTable.length]
                    ^ appVersionKeyLength * appVersionKeyStep + appVersionKeySeed));
            appVersionKeyLength++;
        }
        requestBuilder.addParameter(
                new RequestParameter<>(
                        new String(appVersionKeyChars, 0, appVersionKeyLength),
                        appVersion));

        String pushNotificationToken = InstabugCore.getPushNotificationToken();
        short pushTokenKeySeed = (short) (u3bf.ρ() ^ 0xffffad48);
        short pushTokenKeyOffset = (short) (u3bf.ρ() ^ 0xffffa43b);
        int[] pushTokenKeyChars = new int["".length()];
        u44a pushTokenKeyReader = new u44a("");
        int pushTokenKeyLength = 0;
        while (pushTokenKeyReader.ҁ()) {
            int codePoint = pushTokenKeyReader.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            pushTokenKeyChars[pushTokenKeyLength] = decoder.П(decoder.щ(codePoint)
                    - (pushTokenKeySeed + pushTokenKeyLength) + pushTokenKeyOffset);
            pushTokenKeyLength++;
        }
        requestBuilder.addParameter(
                new RequestParameter<>(
                        new String(pushTokenKeyChars, 0, pushTokenKeyLength),
                        pushNotificationToken));
        // add sdk attributes
        HashMap<String, String> sdkUserAttributes = InstabugCore.retrieveAllSDKAttributes();
        if (sdkUserAttributes != null && sdkUserAttributes.size() > 0) {
            JSONObject sdkUserAttributesJson = SurveyRequestUtils.mapToJson(sdkUserAttributes);
            requestBuilder.addParameter(
                    new RequestParameter<>(
                            ue19u41f.я("", (short) (u3bfu5d7.亰() ^ 0x550a)),
                            sdkUserAttributesJson));
        }

        // add device info
        String deviceOs = DeviceStateProvider.getOS();
        requestBuilder.addParameter(
                new RequestParameter<>(
                        u44du41f.Ꭲ("", (short) (u5da.乊() ^ 2)),
                        deviceOs));
        String deviceName = DeviceStateProvider.getDevice();
        short deviceKeySeed = (short) (u5da.乊() ^ 0x40bb);
        int[] deviceKeyChars = new int["".length()];
        u44a deviceKeyReader = new u44a("");
        int deviceKeyLength = 0;
        while (deviceKeyReader.ҁ()) {
            int codePoint = deviceKeyReader.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            deviceKeyChars[deviceKeyLength] = decoder.П(decoder.щ(codePoint)
                    - (deviceKeySeed + deviceKeySeed + deviceKeySeed + deviceKeyLength));
            deviceKeyLength++;
        }
        requestBuilder.addParameter(
                new RequestParameter<>(
                        new String(deviceKeyChars, 0, deviceKeyLength),
                        deviceName));
    }

    public static JSONArray toSurveyEventsJson(ArrayList<InteractionEvent> surveyEventList) {
        try {
            JSONArray surveyEventsJsonArray = new JSONArray();
            if (surveyEventList != null && !surveyEventList.isEmpty()) {
                for (InteractionEvent event : surveyEventList) {
                    // skip events flagged by d()
                    if (event.d()) continue;

                    JSONObject surveyEventJsonObject = new JSONObject();
                    short firstKeySeed = (short) (u43fu5d7.___22() ^ 0xffffad82);
                    int[] firstKeyChars = new int["".length()];
                    u44a firstKeyReader = new u44a("");
                    int firstKeyLength = 0;
                    while (firstKeyReader.ҁ()) {
                        int codePoint = firstKeyReader.Щ();
                        u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
                        firstKeyChars[firstKeyLength] = decoder.П(firstKeySeed + firstKeySeed
                                + firstKeyLength + decoder.щ(codePoint));
                        firstKeyLength++;
                    }
                    surveyEventJsonObject.put(
                            new String(firstKeyChars, 0, firstKeyLength),
                            event.a());

                    short secondKeySeed = (short) (u5da.乊() ^ 0xf1c);
                    int[] secondKeyChars = new int["".length()];
                    u44a secondKeyReader = new u44a("");
                    int secondKeyLength = 0;
                    while (secondKeyReader.ҁ()) {
                        int codePoint = secondKeyReader.Щ();
                        u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
                        secondKeyChars[secondKeyLength] = decoder.П(secondKeySeed + secondKeyLength
                                + decoder.щ(codePoint));
                        secondKeyLength++;
                    }
                    surveyEventJsonObject.put(
                            new String(secondKeyChars, 0, secondKeyLength),
                            event.c());
                    surveyEventJsonObject.put(
                            _u41f.ŭ("", (short) (u5da.乊() ^ 0x4a30), (short) (u5da.乊() ^ 0x30cb)),
                            event.b());

                    surveyEventsJsonArray.put(surveyEventJsonObject);
                }
            }
            return surveyEventsJsonArray;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
