package com.instabug.survey.ui.survey.nps;

import android.os.Bundle;
import android.view.View;

import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.R;
import com.instabug.survey.ui.custom.NpsAbstractView;
import com.instabug.survey.ui.custom.NpsView;
import com.instabug.survey.ui.survey.e;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.MaskSource;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public abstract class a extends com.instabug.survey.ui.survey.b implements NpsAbstractView.a {
    public NpsView i;

    public static b a(boolean shouldShowHeader, com.instabug.survey.models.b question, e listener) {
        b npsFragment = new b();
        Bundle args = new Bundle();
        args.putBoolean(CertUtils.decodeString("", (short) (IntSource.nextInt() ^ 0x6bd9)), shouldShowHeader);
        args.putSerializable(CertificateUtils.decryptString("", (short) (MaskSource.nextInt() ^ 0xffffeb48), (short) (MaskSource.nextInt() ^ 0xfffff072)), question);
        npsFragment.setArguments(args);
        npsFragment.a(listener);
        return npsFragment;
    }

    public String b(String input) {
        return input;
    }

    @Override // com.instabug.survey.ui.custom.NpsAbstractView.a
    public void c(int score) {
        if (a_4 != null) {
            a_4.a(String.valueOf(score));
            if (b_3 != null) {
                b_3.a(a_4);
            }
        }
    }

    @Override
    public String e() {
        if (a_4 == null) {
            return null;
        }
        return a_4.a();
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_nps_survey;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        i = (NpsView) rootView.findViewById(R.id.instabug_survey_nps_layout);
        if (AccessibilityUtils.isTalkbackEnabled() && c_3 != null && c_3.getContentDescription() != null) {
            // Adds the labels of both ends of the scale to the spoken description
            StringBuilder description = new StringBuilder().append((Object) c_3.getContentDescription());
            short firstKey = (short) (RegisterBank.nextInt() ^ 0xffffe5f0);
            int[] firstChars = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int codePoint = firstCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                firstChars[firstLength] = decoder.encode(firstKey + firstLength + decoder.decode(codePoint));
                firstLength++;
            }
            description.append(new String(firstChars, 0, firstLength))
                    .append(getString(R.string.ibg_surveys_nps_less_likely_content_description));
            short secondKey = (short) (MaskSource.nextInt() ^ 0xffff9ed0);
            int[] secondChars = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int codePoint = secondCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                secondChars[secondLength] = decoder.encode(secondKey + secondKey + secondLength + decoder.decode(codePoint));
                secondLength++;
            }
            description.append(new String(secondChars, 0, secondLength))
                    .append(getString(R.string.ibg_surveys_nps_very_likely_content_description));
            c_3.setContentDescription(description.toString());
        }
        if (i != null) {
            i.setOnSelectionListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            short key = (short) (KeySource.nextInt() ^ 0x2701);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars[length] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
                length++;
            }
            a_4 = (com.instabug.survey.models.b) arguments.getSerializable(new String(chars, 0, length));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(a_4);
    }

    public void a(com.instabug.survey.models.b question) {
        if (question != null) {
            if (!(c_3 == null || question.e() == null)) {
                c_3.setText(b(question.e()));
            }
            if (i != null && question.a() != null && question.a().length() > 0) {
                i.setScore(Integer.parseInt(question.a()));
            }
        }
    }
}
