package com.instabug.survey.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public abstract class KeyboardUtils2 {

    public static void hideKeyboard(@Nullable Activity activity) {
        if (activity == null)
            return;
        // decode the obfuscated service name
        short key = (short) (SeedKeyProviderB.seed() ^ 0x5960);
        short step = (short) (SeedKeyProviderB.seed() ^ 0x2b4);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            chars[index] = decoder.fromValue(decoder.toValue(codePoint)
                    - (KeyTable.values[index % KeyTable.values.length] ^ index * step + key));
            index++;
        }
        // the service's name is hidden (empty here): the input method service is asked for by its class
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null)
            currentFocusedView = new View(activity);
        imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        // decode the obfuscated service name
        short key = (short) (SeededRandom.seed() ^ 0x7dc6);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            chars[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index));
            index++;
        }
        // the service's name is hidden (empty here): the input method service is asked for by its class
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
