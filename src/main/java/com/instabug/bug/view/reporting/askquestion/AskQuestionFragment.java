package com.instabug.bug.view.reporting.askquestion;

import android.os.Bundle;

import com.instabug.bug.R;
import com.instabug.bug.di.BugDependencies;
import com.instabug.bug.view.reporting.ReportingFragment;
import com.instabug.bug.view.reporting.ReportingPresenterContract;
import com.instabug.library.util.InstabugSDKLogger;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.SaltSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class AskQuestionFragment extends ReportingFragment {

    public static String fragmentTag = KeyTable.decode("", (short) (RandomSource.nextInt() ^ 0xfffffd71));

    public static AskQuestionFragment newInstance(String type) {
        AskQuestionFragment askQuestionFragment = new AskQuestionFragment();
        Bundle b = new Bundle();
        b.putString(FileCacheUtilKt.decodeText("", (short) (SeededRandom.nextInt3() ^ 0x25f8)), type);
        askQuestionFragment.setArguments(b);
        return askQuestionFragment;
    }

    @Override
    public ReportingPresenterContract createPresenter() {
        return BugDependencies.getReportingController(this);
    }

    @Override
    public int getCloseButtonContentDescription() {
        return R.string.ibg_core_ic_close_ask_question_content_description;
    }

    @Override
    public int getSendButtonContentDescription() {
        return R.string.ibg_question_send_content_description;
    }

    @Override
    public String getHint() {
        if (isAdded()) {
            return getLocalizedString(R.string.IBGAskQuestionHint);
        }
        // Not attached: log and fall back to an empty hint
        short key = (short) (IntSource.nextInt() ^ 0x56b9);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + key + key + index));
            index++;
        }
        String tag = new String(codePoints, 0, index);
        short messageKey = (short) (SeedKeyProviderB.nextKey() ^ 0x4de3);
        short messageShift = (short) (SeedKeyProviderB.nextKey() ^ 0x1090);
        int[] messageCodePoints = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            messageCodePoints[messageIndex] = decoder.toCodePoint(decoder.toValue(codePoint) - (messageKey + messageIndex) + messageShift);
            messageIndex++;
        }
        InstabugSDKLogger.v(tag, new String(messageCodePoints, 0, messageIndex));
        return "";
    }

    @Override
    public String getHeaderText() {
        if (isAdded()) {
            return getLocalizedString(R.string.askAQuestionHeader);
        }
        // Not attached: log and fall back to an empty header
        short key = (short) (KeySource.nextKey() ^ 0x4e0f);
        short shift = (short) (KeySource.nextKey() ^ 0x173f);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + index) - shift);
            index++;
        }
        InstabugSDKLogger.v(new String(codePoints, 0, index),
                FileCacheUtilKt.decodeTextAlt("", (short) (SaltSource.nextInt() ^ 0xffffacae)));
        return "";
    }
}
