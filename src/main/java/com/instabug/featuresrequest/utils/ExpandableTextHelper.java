package com.instabug.featuresrequest.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.instabug.library.settings.SettingsManager;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public abstract class ExpandableTextHelper {

    public static void setExpandableText(final TextView view, final String text, final String expandLabel, final String collapseLabel, boolean expanded, final Runnable callback) {
        if (view.getTag() == null) {
            view.setTag(view.getText());
        }

        if (text.length() < 170) {
            view.setText(text);
        } else {

            if (expanded) {

                short key = (short) (SeededRandom.get() ^ 0x1c3);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars[index] = decoder.fromValue((key ^ index) + decoder.toValue(codePoint));
                    index++;
                }

                String showLess = (text.substring(0, 170) + new String(chars, 0, index)) + expandLabel;
                SpannableStringBuilder spannableString = new SpannableStringBuilder(showLess);

                spannableString.setSpan(
                        new ForegroundColorSpan(
                                SettingsManager.getInstance()
                                        .getPrimaryColor()
                        ),
                        showLess.length() - expandLabel.length(),
                        showLess.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                spannableString.setSpan(
                        new NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                setExpandableText(view, text, expandLabel, collapseLabel, !expanded, callback);
                                if (callback != null) {
                                    callback.run();
                                }
                            }
                        },
                        showLess.length() - expandLabel.length(),
                        showLess.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                view.setText(spannableString);
            } else {
                String showMore = (text + CertUtils.decode("", (short) (KeySource.get() ^ 0x651e))) + collapseLabel;
                SpannableStringBuilder spannableString = new SpannableStringBuilder(showMore);

                spannableString.setSpan(
                        new ForegroundColorSpan(
                                SettingsManager.getInstance()
                                        .getPrimaryColor()
                        ),
                        showMore.length() - collapseLabel.length(),
                        showMore.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                spannableString.setSpan(
                        new NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                setExpandableText(view, text, expandLabel, collapseLabel, !expanded, callback);
                                if (callback != null) {
                                    callback.run();
                                }
                            }
                        },
                        showMore.length() - collapseLabel.length(),
                        showMore.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                view.setText(spannableString);
            }

            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public abstract static class NoUnderlineClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

}
