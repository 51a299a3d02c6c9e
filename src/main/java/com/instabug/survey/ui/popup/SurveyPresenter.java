package com.instabug.survey.ui.popup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.LaunchReviewListener;
import com.instabug.survey.RequestReviewListener;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.settings.c_2;
import com.instabug.survey.utils.AppReviewUtils;

import java.util.ArrayList;
import java.util.List;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class SurveyPresenter extends BasePresenter<PopupView> implements BaseContract.Presenter {

    public Survey survey;
    public ReviewInfo reviewInfo = null;

    public SurveyPresenter(PopupView view, Survey survey) {
        super(view);
        this.survey = survey;

        if (survey.isGooglePlayAppRating() && view.getViewContext() != null && ((Fragment) view.getViewContext()).getActivity() != null) {
            AppReviewUtils.requestReview(((Fragment) view.getViewContext()).getActivity(), new RequestReviewListener() {
                @Override
                public void onSuccess(@NonNull ReviewInfo reviewInfo) {
                    SurveyPresenter.this.reviewInfo = reviewInfo;
                    short key = (short) (RandomSource.nextInt() ^ 0xffffec0d);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        tagCodes[tagIndex] = decoder.fromCode(decoder.toCode(codePoint) - (key + key + key + tagIndex));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    short firstKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffbecf);
                    short secondKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffec30);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        messageCodes[messageIndex] = decoder.fromCode(decoder.toCode(codePoint) - (firstKey + messageIndex) + secondKey);
                        messageIndex++;
                    }
                    InstabugSDKLogger.d(tag, new String(messageCodes, 0, messageIndex));
                }

                @Override
                public void onFailure(Exception exception) {
                    String tag = CertUtils.decodeStringWithKeys("", (short) (KeySource.nextKey() ^ 0x2c3a), (short) (KeySource.nextKey() ^ 0x7f0));
                    short key = (short) (KeySource.nextKey() ^ 0x39f0);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[index] = decoder.fromCode(key + key + key + index + decoder.toCode(codePoint));
                        index++;
                    }
                    InstabugSDKLogger.e(tag, new String(codes, 0, index), exception);
                }
            });
        }
    }

    public void showFirstQuestionDialog() {
        if (survey == null) return;

        List<Question> questions = survey.getQuestions();
        if (questions == null || questions.isEmpty()) return;

        Question question1 = survey.getQuestions().get(0);

        PopupView popupView = view.get();
        if (popupView == null) return;

        if (question1 == null) return;

        ArrayList<String> options = question1.getOptions();
        if (options == null || options.size() < 2) return;

        popupView.showFeedbackDialog(null, question1.getText(), options.get(0), options.get(1));
    }

    public void showStoreRating() {
        PopupView popupView = view.get();
        if (popupView != null && survey != null)
            popupView.onSurveyCompleted(survey);
    }

    public void onSubmitClicked() {
        ArrayList<String> options = survey.getQuestions().get(0).getOptions();
        if (options != null)
            survey.getQuestions().get(0).setAnswer(options.get(0));
        if (c_2.n()){
            if(!survey.isGooglePlayAppRating()){
                showNegativeFeedbackDialog();
            } else {
                showStoreRating();
                requestInAppReview();
            }
        } else{
            selectFirstOption();
        }
    }
    public void selectFirstOption() {
        List<Question> questions = survey.getQuestions();
        if (questions == null || questions.isEmpty()) return;

        ArrayList<String> options = questions.get(0).getOptions();
        if (options == null || options.isEmpty()) return;

        questions.get(0).setAnswer(options.get(0));

        PopupView popupView = view.get();

        if (popupView != null)
            popupView.onSurveyStoreRatingRequested(survey);
    }


    public void selectSecondOption() {
        List<Question> questions = survey.getQuestions();
        if (questions == null || questions.size() < 2) return;

        ArrayList<String> options = survey.getQuestions().get(0).getOptions();
        if (options == null || options.size() < 2) return;

        if (survey.getQuestions().get(1).getOptions() == null || survey.getQuestions().get(1).getOptions().size() < 2)
            return;

        survey.getQuestions().get(1).setAnswer(survey.getQuestions().get(1).getOptions().get(1));

        PopupView popupView = view.get();

        if (popupView != null)
            popupView.onSurveyRated(survey);
    }
    public void selectFirstQuestionSecondOption() {
        ArrayList<Question> questions = survey.getQuestions();
        if (questions == null || questions.isEmpty()) return;

        Question question2 = survey.getQuestions().get(0);
        if (question2 == null) return;

        ArrayList<String> options = question2.getOptions();
        if (options == null || options.size() < 2) return;

        question2.setAnswer(options.get(1));

        PopupView popupView = view.get();

        if (popupView != null)
            popupView.onSecondaryQuestionRequested(survey);

    }
    public void onSecondOptionSubmitted() {
        List<Question> questions = survey.getQuestions();
        if (questions != null && questions.size() >= 2) {
            ArrayList<String> options = survey.getQuestions().get(0).getOptions();
            if (options != null && !options.isEmpty()) {
                if (survey.getQuestions().get(1).getOptions() == null || survey.getQuestions().get(1).getOptions().size() == 0)
                    return;

                survey.getQuestions().get(1).setAnswer(survey.getQuestions().get(1).getOptions().get(0));
            }
        }

        survey.addRateEvent();

        PopupView popupView = view.get();

        if (popupView != null)
            popupView.onRedirectToStore(survey);
    }

    public void onDismiss() {
        PopupView popupView = view.get();

        if (popupView != null && survey != null)
            popupView.onSurveyCancelled(survey);
    }
    public void showNegativeFeedbackDialog() {
        ArrayList<Question> questions = survey.getQuestions();
        if (questions == null || questions.size() < 2) return;

        Question question2 = survey.getQuestions().get(1);

        PopupView popupView = view.get();

        if (popupView == null || question2 == null) return;

        ArrayList<String> options = question2.getOptions();
        if (options == null || options.size() < 2) return;

        popupView.showStoreDialog(null, question2.getText(),
                options.get(0), options.get(1));
    }

    public void requestInAppReview(){
        PopupView popupView = view.get();
        if (popupView == null) return;

        if(reviewInfo != null && popupView.getViewContext()!=null && ((Fragment)popupView.getViewContext()).getActivity() != null)
            AppReviewUtils.launchReview(((Fragment)popupView.getViewContext()).getActivity(), reviewInfo, new LaunchReviewListener() {
                @Override
                public void onComplete(@NonNull Task task) {
                    short firstKey = (short) (IntSource.nextValue() ^ 0x1a7b);
                    short secondKey = (short) (IntSource.nextValue() ^ 0x6e9e);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        tagCodes[tagIndex] = decoder.fromCode(decoder.toCode(codePoint) - (tagIndex * secondKey ^ firstKey));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    short thirdKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffb9c3);
                    short fourthKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffdbab);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        messageCodes[messageIndex] = decoder.fromCode((messageIndex * fourthKey ^ thirdKey) + decoder.toCode(codePoint));
                        messageIndex++;
                    }
                    InstabugSDKLogger.d(tag, new String(messageCodes, 0, messageIndex));
                }

                @Override
                public void onFailure(Exception exception) {
                    InstabugSDKLogger.e(app.integrity.SDKConstants.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffffecb2), (short) (RegisterBank.getHashSeed() ^ 0xffffccf2)), KeyTable.decode("", (short) (SeededRandom.nextInt3() ^ 0x4efe)), exception);
                }
            });
    }
}
