package com.instabug.survey.ui.survey.nps.partial;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.nps.b;

import java.io.Serializable;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.StringCursor;

public class a extends b {
    public static a i(Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable(CertificateUtils.decryptStringAlt("", (short) (RandomSource.nextInt() ^ 0xfffffbfc), (short) (RandomSource.nextInt() ^ 0xffffc703)), survey);
        Serializable question = (Serializable) survey.getQuestions().get(0);
        args.putSerializable(KeyTable.lookupValue("", (short) (KeySource.nextInt() ^ 0x7d3a)), question);
        a partialNpsFragment = new a();
        partialNpsFragment.setArguments(args);
        return partialNpsFragment;
    }

    @Override
    public void c(int score) {
        if (!(f == null || f.getQuestions() == null || f.getQuestions().size() <= 0)) {
            ((com.instabug.survey.models.b) f.getQuestions().get(0)).a(String.valueOf(score));
            a(f, false);
        }
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        if (getActivity() != null) {
            ((SurveyActivity) getActivity()).d(true);
            if (d_3 != null) {
                d_3.setVisibility(0);
            }
            if (i != null) {
                d(i.getId());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            short key = (short) (IntSource.nextInt() ^ 0x178a);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.decode(codePoint);
                chars[length] = decoder.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + value);
                length++;
            }
            f = (Survey) arguments.getSerializable(new String(chars, 0, length));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
