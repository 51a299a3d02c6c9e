package com.instabug.survey.ui.survey.rateus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.Colorizer;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.survey.e;

import java.io.Serializable;

import app.integrity.ApkSignatureUtils;
import app.integrity.KeyTable;
import integrity.SeedSource;
import app.integrity.SeededRandom;

public abstract class a extends com.instabug.survey.ui.survey.b {
    public TextView i;
    public ImageView j;

    public static b a(Survey survey, e listener) {
        b rateUsFragment = new b();
        Bundle args = new Bundle();
        Serializable question = (Serializable) survey.getQuestions().get(0);
        args.putSerializable(KeyTable.lookupKey("", (short) (SeededRandom.nextInt() ^ 0x64fc)), question);
        rateUsFragment.setArguments(args);
        rateUsFragment.a(listener);
        return rateUsFragment;
    }

    private void a(Animation imgAnimation, Animation textAnimation, Animation descAnimation) {
        if (j != null) {
            j.startAnimation(imgAnimation);
        }
        if (i != null) {
            i.startAnimation(textAnimation);
        }
        if (c_3 != null) {
            c_3.startAnimation(descAnimation);
        }
    }

    public Drawable a(Drawable thanksIconBackground) {
        return Colorizer.getPrimaryColorTintedDrawable(thanksIconBackground);
    }

    private void k() {
        if (getContext() != null) {
            final Animation imgAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
            final Animation textAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            final Animation descAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            textAnimation.setStartOffset(300L);
            descAnimation.setStartOffset(400L);
            if (i != null) {
                i.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
                    public void onGlobalLayout() {
                        a.this.a(imgAnimation, textAnimation, descAnimation);
                    }
                });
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
        return R.layout.survey_rate_us_fragment;
    }

    public int h() {
        return InstabugCore.getPrimaryColor();
    }

    public int i() {
        return InstabugCore.getPrimaryColor();
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        i = (TextView) rootView.findViewById(R.id.txt_rate_us_title);
        c_3 = (TextView) rootView.findViewById(R.id.txt_rate_us_question);
        j = (ImageView) rootView.findViewById(R.id.instabug_img_thanks);
        if (j != null) {
            j.setColorFilter(h());
            if (getContext() != null) {
                Drawable thanksIconBackground = ContextCompat.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
                if (thanksIconBackground != null) {
                    j.setBackgroundDrawable(a(thanksIconBackground));
                }
            }
        }
        if (i != null) {
            i.setTextColor(i());
        }
        k();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            a_4 = (com.instabug.survey.models.b) getArguments().getSerializable(ApkSignatureUtils.decodeString("", (short) (SeedSource.nextInt() ^ 0xc45), (short) (SeedSource.nextInt() ^ 0x5bc7)));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AccessibilityUtils.isTalkbackEnabled()) {
            View thanks_container_layout = findViewById(R.id.thanks_container_layout);
            if (thanks_container_layout != null) {
                thanks_container_layout.requestFocus();
            }
        }
    }

    public void j() {
        if (f != null && c_3 != null && a_4 != null) {
            if (f.getThankYouTitle() != null) {
                if (i != null) {
                    i.setText(f.getThankYouTitle());
                }
            } else if (i != null) {
                i.setText(R.string.instabug_custom_survey_thanks_title);
            }
            if (f.getThankYouMessage() != null) {
                c_3.setText(f.getThankYouMessage());
            } else if (a_4.e() != null) {
                c_3.setText(a_4.e());
            }
        }
    }
}
