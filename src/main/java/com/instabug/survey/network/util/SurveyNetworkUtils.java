package com.instabug.survey.network.util;

import android.content.Context;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.user.UserManagerWrapper;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.survey.common.models.AttributeListJson;
import com.instabug.survey.models.Survey;
import com.instabug.survey.models.Question;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

/**
 * Builds the JSON bodies and request parameters used when submitting surveys.
 * <p>
 * All JSON keys and parameter names are decoded at runtime from encoded strings.
 */
public abstract class SurveyNetworkUtils {

    /**
     * Builds the JSON array of answered questions.
     *
     * @param questions the questions of the survey
     * @param surveyType the survey type
     * @param shownPollLabel the shown poll label; for survey types 0 and 1 an empty array is returned
     *                       when it matches the placeholder label
     * @return a JSONArray with one object per answered question
     * @throws JSONException when a value cannot be put into a JSON object
     */
    public static JSONArray questionsToJsonArrayForType(ArrayList<Question> questions, int surveyType, String shownPollLabel) throws JSONException {
        JSONArray questionsJsonArray = new JSONArray();
        if (surveyType == 0 ||
                surveyType == 1) {
            short labelSeed = (short) (RandomSource3.seed() ^ 0xffff85c9);
            int[] labelCodes = new int["".length()];
            StringCursor labelCursor = new StringCursor("");
            int labelLength = 0;
            while (labelCursor.hasNext()) {
                int codePoint = labelCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                labelCodes[labelLength] = decoder.fromValue(decoder.toValue(codePoint) - (labelSeed + labelSeed + labelSeed + labelLength));
                labelLength++;
            }
            String placeHolderPollLabel = new String(labelCodes, 0, labelLength);
            if (shownPollLabel.equals(placeHolderPollLabel)) {
                return questionsJsonArray;
            }
        }
        for (Question question : questions) {
            if (!(question.getAnswer() != null && !question.getAnswer().equals(""))) {
                continue;
            }
            JSONObject questionJSONObject = new JSONObject();

            long questionId = question.getId();
            short idKeySeed = (short) (SeedKeyProviderB.seed() ^ 0x5742);
            short idKeyOffset = (short) (SeedKeyProviderB.seed() ^ 0x395f);
            int[] idKeyCodes = new int["".length()];
            StringCursor idKeyCursor = new StringCursor("");
            int idKeyLength = 0;
            while (idKeyCursor.hasNext()) {
                int codePoint = idKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                idKeyCodes[idKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (idKeySeed + idKeyLength) + idKeyOffset);
                idKeyLength++;
            }
            questionJSONObject.put(new String(idKeyCodes, 0, idKeyLength), questionId);

            String textRepresentation = question.getTextRepresentation();
            questionJSONObject.put(CertUtils.decodeWithKeys("", (short) (SeededRandom.seed() ^ 0x7f61), (short) (SeededRandom.seed() ^ 0x198a)), textRepresentation);

            String notes = question.getNotes();
            questionJSONObject.put(FileCacheUtilKt.decodeString("", (short) (RandomSource3.seed() ^ 0xffff8794)), notes);

            long submittedAt = question.getSubmittedAt();
            short submittedKeySeed = (short) (RandomSource3.seed() ^ 0xffffe605);
            short submittedKeyStep = (short) (RandomSource3.seed() ^ 0xffffe9f7);
            int[] submittedKeyCodes = new int["".length()];
            StringCursor submittedKeyCursor = new StringCursor("");
            int submittedKeyLength = 0;
            while (submittedKeyCursor.hasNext()) {
                int codePoint = submittedKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                submittedKeyCodes[submittedKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (submittedKeyLength * submittedKeyStep ^ submittedKeySeed));
                submittedKeyLength++;
            }
            questionJSONObject.put(new String(submittedKeyCodes, 0, submittedKeyLength), submittedAt);

            String answer = question.getAnswer();
            questionJSONObject.put(ZipEocdReader.decode("", (short) (IntSource.seed() ^ 0x233b), (short) (IntSource.seed() ^ 0x5c35)), answer);
            questionsJsonArray.put(questionJSONObject);
        }

        return questionsJsonArray;
    }

    public static JSONArray questionsToJsonArray(ArrayList<Question> questions) {
        try {
            JSONArray questionsJsonArray = new JSONArray();

            for (Question question : questions) {
                if (!(question.getAnswer() != null && !question.getAnswer().equals(""))) {
                    continue;
                }
                JSONObject questionJSONObject = new JSONObject();

                String answer = question.getAnswer();
                short answerKeySeed = (short) (IntSource.seed() ^ 0x37cf);
                int[] answerKeyCodes = new int["".length()];
                StringCursor answerKeyCursor = new StringCursor("");
                int answerKeyLength = 0;
                while (answerKeyCursor.hasNext()) {
                    int codePoint = answerKeyCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    answerKeyCodes[answerKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (answerKeySeed + answerKeySeed + answerKeyLength));
                    answerKeyLength++;
                }
                questionJSONObject.put(new String(answerKeyCodes, 0, answerKeyLength), answer);

                long questionId = question.getId();
                questionJSONObject.put(FileCacheUtilKt.decode("", (short) (RandomSource.seed() ^ 0xfffff82c)), questionId);
                questionsJsonArray.put(questionJSONObject);
            }

            return questionsJsonArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the JSON object that describes a survey and its answered questions.
     *
     * @param survey The survey that will be sent with that request
     * @param surveyType the poll label passed on to {@link #questionsToJsonArrayForType}
     * @return the JSON object for the survey
     * @throws JSONException when a value cannot be put into a JSON object
     */
    public static JSONObject surveyToJson(Survey survey, String surveyType) throws JSONException {
        JSONObject surveyJson = new JSONObject();

        long id = survey.getId();
        surveyJson.put(StringDecoder.decode("", (short) (RandomSource2.seed() ^ 0xffffdf35), (short) (RandomSource2.seed() ^ 0xffffccac)), id);

        String survey_type_string = survey.getTypeAsString();
        surveyJson.put(KeyTable.decode("", (short) (RandomSource2.seed() ^ 0xffffd68e)), survey_type_string);

        String title = survey.getTitle();
        short titleKeySeed = (short) (KeySource.seed() ^ 0x68ff);
        short titleKeyOffset = (short) (KeySource.seed() ^ 0x6363);
        int[] titleKeyCodes = new int["".length()];
        StringCursor titleKeyCursor = new StringCursor("");
        int titleKeyLength = 0;
        while (titleKeyCursor.hasNext()) {
            int codePoint = titleKeyCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            titleKeyCodes[titleKeyLength] = decoder.fromValue(titleKeySeed + titleKeyLength + decoder.toValue(codePoint) + titleKeyOffset);
            titleKeyLength++;
        }
        surveyJson.put(new String(titleKeyCodes, 0, titleKeyLength), title);

        surveyJson.put(CertificateUtils.decode("", (short) (IntSource.seed() ^ 0x4c8a)), false);
        JSONArray questions =
                SurveyNetworkUtils.questionsToJsonArrayForType(survey.getQuestions(), survey.getType(), surveyType);
        surveyJson.put(CertUtils.decode("", (short) (SeedKeyProviderB.seed() ^ 0x3d77)), questions);
        return surveyJson;
    }

    public static JSONObject mapToJson(HashMap<String,String> attributeMap){
        Iterator hashMapIterator = attributeMap.entrySet().iterator();

        JSONObject jsonObject = new JSONObject();

        try {

            while (hashMapIterator.hasNext()) {

                Map.Entry entry = (Map.Entry) hashMapIterator.next();
                jsonObject.put((String) entry.getKey(), entry.getValue());

            }

        } catch (Exception e) {
            throw sneakyThrow(e);
        }

        return jsonObject;
    }


    public static void addSurveyParameters(Context c, Request.Builder requestBuilder, Survey survey) {

            if(!survey.isLastEventDismiss()) {

                JSONArray jsonAnswers = questionsToJsonArray(survey.getQuestions());
                if (jsonAnswers.length() > 0) {
                    requestBuilder.addParameter(new RequestParameter(CertificateUtils.decodeWithKeys("", (short) (SeededRandom.seed() ^ 0x291e), (short) (SeededRandom.seed() ^ 0x3703)), jsonAnswers));
                }

            }
            Long answered_at = survey.getRespondedAt();
            short respondedKeySeed = (short) (IntSource.seed() ^ 0x52b5);
            int[] respondedKeyCodes = new int["".length()];
            StringCursor respondedKeyCursor = new StringCursor("");
            int respondedKeyLength = 0;
            while (respondedKeyCursor.hasNext()) {
                int codePoint = respondedKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                respondedKeyCodes[respondedKeyLength] = decoder.fromValue(respondedKeySeed + respondedKeyLength + decoder.toValue(codePoint));
                respondedKeyLength++;
            }
            requestBuilder.addParameter(new RequestParameter(new String(respondedKeyCodes, 0, respondedKeyLength), answered_at));


            String identifiedUsername = InstabugCore.getIdentifiedUsername();
            if (identifiedUsername != null) {
                short usernameKeySeed = (short) (SeededRandom.seed() ^ 0x4edb);
                int[] usernameKeyCodes = new int["".length()];
                StringCursor usernameKeyCursor = new StringCursor("");
                int usernameKeyLength = 0;
                while (usernameKeyCursor.hasNext()) {
                    int codePoint = usernameKeyCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    usernameKeyCodes[usernameKeyLength] = decoder.fromValue(usernameKeySeed + usernameKeySeed + usernameKeyLength + decoder.toValue(codePoint));
                    usernameKeyLength++;
                }
                requestBuilder.addParameter(new RequestParameter(new String(usernameKeyCodes, 0, usernameKeyLength), identifiedUsername));
            }


            String email = UserManagerWrapper.getUserEmail();
            short emailKeySeed = (short) (SeedKeyProviderB.seed() ^ 0x57cb);
            int[] emailKeyCodes = new int["".length()];
            StringCursor emailKeyCursor = new StringCursor("");
            int emailKeyLength = 0;
            while (emailKeyCursor.hasNext()) {
                int codePoint = emailKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                emailKeyCodes[emailKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[emailKeyLength % KeyTable.keys.length] ^ emailKeySeed + emailKeyLength));
                emailKeyLength++;
            }
            requestBuilder.addParameter(new RequestParameter(new String(emailKeyCodes, 0, emailKeyLength), email));

            JSONArray jsonAnswersSurveyEvent = surveyEventsToJsonArray(survey.getSurveyEvents());
            requestBuilder.addParameter(new RequestParameter(CertificateUtils.decodeText("", (short) (RandomSource.seed() ^ 0xffffc4ba), (short) (RandomSource.seed() ^ 0xffffc689)), jsonAnswersSurveyEvent));


            if (survey.getLocalization() != null && survey.getLocalization().getLocale() != null) {
                String locale = survey.getLocalization().getLocale();
                short localeKeySeed = (short) (RegisterBank.seed() ^ 0xfffff5c2);
                int[] localeKeyCodes = new int["".length()];
                StringCursor localeKeyCursor = new StringCursor("");
                int localeKeyLength = 0;
                while (localeKeyCursor.hasNext()) {
                    int codePoint = localeKeyCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    localeKeyCodes[localeKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (localeKeySeed + localeKeySeed + localeKeyLength));
                    localeKeyLength++;
                }
                requestBuilder.addParameter(new RequestParameter(new String(localeKeyCodes, 0, localeKeyLength), locale));
            }


            // parameter with a fixed, encoded value
            short fixedKeySeed = (short) (RegisterBank.seed() ^ 0xffff91ec);
            int[] fixedKeyCodes = new int["".length()];
            StringCursor fixedKeyCursor = new StringCursor("");
            int fixedKeyLength = 0;
            while (fixedKeyCursor.hasNext()) {
                int codePoint = fixedKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                fixedKeyCodes[fixedKeyLength] = decoder.fromValue((KeyTable.keys[fixedKeyLength % KeyTable.keys.length] ^ fixedKeySeed + fixedKeySeed + fixedKeyLength) + value);
                fixedKeyLength++;
            }
            String fixedParameterKey = new String(fixedKeyCodes, 0, fixedKeyLength);
            String fixedParameterValue = KeyTable.decodeText("", (short) (RandomSource3.seed() ^ 0xfffff24f));
            requestBuilder.addParameter(new RequestParameter(fixedParameterKey, fixedParameterValue));


            String appVersion = DeviceStateProvider.getAppVersion(c);
            short versionKeySeed = (short) (SeedKeyProviderB.seed() ^ 0xa3e);
            short versionKeyOffset = (short) (SeedKeyProviderB.seed() ^ 0x11c6);
            int[] versionKeyCodes = new int["".length()];
            StringCursor versionKeyCursor = new StringCursor("");
            int versionKeyLength = 0;
            while (versionKeyCursor.hasNext()) {
                int codePoint = versionKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                versionKeyCodes[versionKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (versionKeySeed + versionKeyLength) + versionKeyOffset);
                versionKeyLength++;
            }
            requestBuilder.addParameter(new RequestParameter(new String(versionKeyCodes, 0, versionKeyLength), appVersion));


            String et = InstabugCore.getPushNotificationToken();
            short tokenKeySeed = (short) (RandomSource.seed() ^ 0xfffffe49);
            short tokenKeyOffset = (short) (RandomSource.seed() ^ 0xffffe776);
            int[] tokenKeyCodes = new int["".length()];
            StringCursor tokenKeyCursor = new StringCursor("");
            int tokenKeyLength = 0;
            while (tokenKeyCursor.hasNext()) {
                int codePoint = tokenKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                tokenKeyCodes[tokenKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (tokenKeySeed + tokenKeyLength) - tokenKeyOffset);
                tokenKeyLength++;
            }
            String app_token = new String(tokenKeyCodes, 0, tokenKeyLength);
            requestBuilder.addParameter(new RequestParameter(app_token, et));


            HashMap<String,String> userAttribute = InstabugCore.retrieveAllSDKAttributes();

            if (userAttribute != null && userAttribute.size() >0) {

                JSONObject attributesMapJson = mapToJson(userAttribute);
                requestBuilder.addParameter(new RequestParameter(FileCacheUtilKt.decodeString("", (short) (RegisterBank.seed() ^ 0xffffcc56)), attributesMapJson));
            }


            String appOs = DeviceStateProvider.getOS();
            short osKeySeed = (short) (SeededRandom.seed() ^ 0x65d7);
            short osKeyStep = (short) (SeededRandom.seed() ^ 0x7515);
            int[] osKeyCodes = new int["".length()];
            StringCursor osKeyCursor = new StringCursor("");
            int osKeyLength = 0;
            while (osKeyCursor.hasNext()) {
                int codePoint = osKeyCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                osKeyCodes[osKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (osKeyLength * osKeyStep ^ osKeySeed));
                osKeyLength++;
            }
            requestBuilder.addParameter(new RequestParameter(new String(osKeyCodes, 0, osKeyLength), appOs));


            String appDevice = DeviceStateProvider.getDevice();
            requestBuilder.addParameter(new RequestParameter(ZipEocdReader.decode("", (short) (IntSource.seed() ^ 0x34d3), (short) (IntSource.seed() ^ 0x4f35)), appDevice));


            if (survey.getSessionID() != null) {
                String sessionId = survey.getSessionID();

                requestBuilder.addParameter(new RequestParameter(StringDecoder.decode("", (short) (RandomSource3.seed() ^ 0xffffb2a3), (short) (RandomSource3.seed() ^ 0xfffff82f)), sessionId));
            }

    }

    public static JSONArray surveyEventsToJsonArray(ArrayList<AttributeListJson> list) {
        try {
            JSONArray surveyEventsArray = new JSONArray();

            if (list == null || list.isEmpty()) return surveyEventsArray;

            for (AttributeListJson object : list) {
                if (object.isSynced()) continue;

                JSONObject surveyEventJson = new JSONObject();
                surveyEventJson.put(KeyTable.decode("", (short) (SeedKeyProviderB.seed() ^ 0x3c5d)), object.getEventType());
                surveyEventJson.put(SecurityChecks.decode("", (short) (SeedKeyProviderB.seed() ^ 0x1fd), (short) (SeedKeyProviderB.seed() ^ 0x592f)), object.getTimestamp());
                surveyEventJson.put(CertificateUtils.decode("", (short) (RandomSource3.seed() ^ 0xffff8f98)), object.getIndex());

                surveyEventsArray.put(surveyEventJson);
            }

            return surveyEventsArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows {@code thrown} unchanged without declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
