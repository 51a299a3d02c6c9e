package com.instabug.featuresrequest.utils;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.util.InstabugSDKLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

/**
 * Accesses private fields of TextInputLayout through reflection.
 */
public abstract class TextInputLayoutHelper {

    public static void setInnerTextColor(TextInputLayout layout, int color) {
        String viewFieldName = FileCacheUtilKt.decode("", (short) (IntSource.get() ^ 0x17fe));
        try {
            Field viewField = TextInputLayout.class
                    .getDeclaredField(viewFieldName);
            viewField.setAccessible(true);

            TextView innerView = (TextView) viewField.get(layout);

            short key = (short) (SeededRandom.get() ^ 0x2cb1);
            short step = (short) (SeededRandom.get() ^ 0x7100);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars[index] = decoder.fromValue(decoder.toValue(codePoint) - (index * step ^ key));
                index++;
            }

            // Sets a private int field of the inner TextView
            Field colorField = TextView.class.getDeclaredField(new String(chars, 0, index));
            colorField.setAccessible(true);
            colorField.set(innerView, color);
        } catch (Exception exception) {
            short key = (short) (IntSource.get() ^ 0x5838);
            short step = (short) (IntSource.get() ^ 0x24ae);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars[index] = decoder.fromValue((index * step ^ key) + decoder.toValue(codePoint));
                index++;
            }
            String message = new StringBuilder().append(new String(chars, 0, index)).append(exception).toString();
            InstabugSDKLogger.e(StringDecoder.decode("", (short) (IntSource.get() ^ 0x7dc4),
                    (short) (IntSource.get() ^ 0x7beb)), message);
        }
    }

    public static void applyErrorColor(TextInputLayout layout, int color) {
        if (layout == null)
            return;

        try {
            Field colorField = layout.getClass()
                    .getDeclaredField(KeyTable.decode("", (short) (RandomSource.get() ^ 0xffffe86a)));
            colorField.setAccessible(true);

            final int[][] states = new int[][]{new int[]{}};
            final int[] colors = new int[]{color};
            ColorStateList colorList = new ColorStateList(states, colors);
            colorField.set(layout, colorList);

            short key = (short) (RandomSource.get() ^ 0xffffc156);
            short offset = (short) (RandomSource.get() ^ 0xffffd69f);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars[index] = decoder.fromValue(key + index + decoder.toValue(codePoint) + offset);
                index++;
            }

            Method method = layout.getClass()
                    .getDeclaredMethod(new String(chars, 0, index), boolean.class);

            method.setAccessible(true);
            method.invoke(layout, true);

            if (Instabug.getApplicationContext() == null) return;
            int errorColor = ContextCompat.getColor(Instabug.getApplicationContext(), R.color.ib_fr_add_comment_error);
            setInnerTextColor(layout, errorColor);


        } catch (Exception ignored) {
            // reflection failures are ignored silently
        }
    }
}
