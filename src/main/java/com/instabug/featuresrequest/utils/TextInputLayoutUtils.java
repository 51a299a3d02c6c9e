package com.instabug.featuresrequest.utils;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.MersenneRandom;
import app.reflect.Mapper2;
import app.reflect.RandomSource;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public abstract class TextInputLayoutUtils {

    public static void showErrorState(@Nullable TextInputLayout textInputLayout, int error) {
        if (textInputLayout == null) {
            return;
        }
        try {
            Class<?> clazz = textInputLayout.getClass();
            // Rebuilds the field name from the encoded input
            short seed = (short) (SeedSource.nextSeedInt() ^ 0xffffc439);
            short offset = (short) (SeedSource.nextSeedInt() ^ 0xffffc379);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(current);
                codePoints[index] = mapper.fromValue(seed + index + mapper.toValue(current) - offset);
                index++;
            }
            Field declaredField = clazz.getDeclaredField(new String(codePoints, 0, index));
            declaredField.setAccessible(true);

            int[][] states = new int[][]{new int[0]};
            int[] colors = new int[1];
            colors[0] = error;

            declaredField.set(textInputLayout, new ColorStateList(states, colors));
            clazz = textInputLayout.getClass();
            Method method = clazz.getDeclaredMethod(CodeUtils.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffc74c)), boolean.class);
            method.setAccessible(true);
            method.invoke(textInputLayout, true);
            if (Instabug.getApplicationContext() == null) {
                return;
            }
            applyErrorColor(textInputLayout, ContextCompat.getColor(Instabug.getApplicationContext(), R.color.ib_fr_add_comment_error));
        } catch (Exception e) {
            // Reflection failures leave the layout unchanged
        }
    }

    public static void applyErrorColor(TextInputLayout textInputLayout, int color) {
        // Rebuilds the field name from the encoded input
        short seed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffeb62);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(current);
            codePoints[index] = mapper.fromValue(seed + seed + index + mapper.toValue(current));
            index++;
        }
        String viewFieldName = new String(codePoints, 0, index);
        TextView textView;
        try {
            Field textViewField = TextInputLayout.class.getDeclaredField(viewFieldName);
            textViewField.setAccessible(true);
            textView = (TextView) textViewField.get(textInputLayout);
        } catch (Exception e) {
            return;
        }

        String colorFieldName = ApkUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff8713));
        try {
            Field colorField = TextView.class.getDeclaredField(colorFieldName);
            colorField.setAccessible(true);
            colorField.set(textView, color);
        } catch (Exception ignored) {
            // Reflection failures leave the view unchanged
        }
    }

}
