package com.instabug.featuresrequest.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.settings.SettingsManager;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCalls;
import app.reflect.TextCursor;

public abstract class ExpandableTextUtils {

    public static void setExpandableText(
            TextView textView,
            String text,
            String ellipsis,
            @NonNull String toggleLabel,
            boolean isExpanded,
            @Nullable Runnable onToggle
    ) {
        int MINIMUM_VISIBLE_FEATURE_DESCRIPTION_LENGTH = 170;

        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }

        if (text.length() < MINIMUM_VISIBLE_FEATURE_DESCRIPTION_LENGTH) {
            textView.setText(text);
            return;
        } else if (isExpanded) {
            // Rebuilds the separator from the encoded input
            short seed = (short) (Entropy.nextInt() ^ 0x3ed4);
            short step = (short) (Entropy.nextInt() ^ 0xdcf);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(current);
                codePoints[index] = mapper.fromValue((index * step ^ seed) + mapper.toValue(current));
                index++;
            }
            String descriptionWithToggle = text.substring(0, MINIMUM_VISIBLE_FEATURE_DESCRIPTION_LENGTH) +
                    new String(codePoints, 0, index) + ellipsis;

            SpannableStringBuilder spannableString = new SpannableStringBuilder(descriptionWithToggle);
            spannableString.setSpan(new ForegroundColorSpan(SettingsManager.getInstance().getPrimaryColor()), descriptionWithToggle.length() - ellipsis.length(), descriptionWithToggle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ShowMoreSpan(textView, text, ellipsis, toggleLabel, isExpanded, onToggle), descriptionWithToggle.length() - ellipsis.length(), descriptionWithToggle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            String descriptionWithToggle = text + ReflectiveCalls.decodeString("", (short) (RandomSource.seedValue() ^ 0xffff9a76), (short) (RandomSource.seedValue() ^ 0xfffffaec)) + toggleLabel;

            SpannableStringBuilder spannableString = new SpannableStringBuilder(descriptionWithToggle);
            spannableString.setSpan(new ForegroundColorSpan(SettingsManager.getInstance().getPrimaryColor()), descriptionWithToggle.length() - toggleLabel.length(), descriptionWithToggle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ShowLessSpan(textView, text, ellipsis, toggleLabel, isExpanded, onToggle), descriptionWithToggle.length() - toggleLabel.length(), descriptionWithToggle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
