package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class ManageAccountDividerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public static ManageAccountDividerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ManageAccountDividerBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ManageAccountDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.manage_account_divider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ManageAccountDividerBinding.bind(view);
    }

    public ManageAccountDividerBinding(@NonNull View view) {
        this.rootView = view;
    }

    @NonNull
    public static ManageAccountDividerBinding bind(@NonNull View view) {
        if (view != null) {
            return new ManageAccountDividerBinding(view);
        }
        // Decodes the message for the missing root view
        short offset = (short)(RegisterBank.getHashSeed() ^ 0xffff895b);
        short shift = (short)(RegisterBank.getHashSeed() ^ 0xffff86bc);
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasMore()) {
            int encoded = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(encoded);
            codePoints[index] = charDecoder.toChar(charDecoder.rawValue(encoded) - (offset + index) - shift);
            index++;
        }
        String message = new String(codePoints, 0, index);
        throw new NullPointerException(message);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
