package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class ManageAccountHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView manageAccountHeaderText;

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ManageAccountHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ManageAccountHeaderBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ManageAccountHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.manage_account_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ManageAccountHeaderBinding.bind(view);
    }

    public ManageAccountHeaderBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.manageAccountHeaderText = textView2;
    }

    @NonNull
    public static ManageAccountHeaderBinding bind(@NonNull View view) {
        if (view != null) {
            TextView textView = (TextView)view;
            return new ManageAccountHeaderBinding(textView, textView);
        }
        // Decodes the message for the missing root view
        short offset = (short)(RegisterBank.getHashSeed() ^ 0xffffe84a);
        short step = (short)(RegisterBank.getHashSeed() ^ 0xffffc38f);
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasMore()) {
            int encoded = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(encoded);
            codePoints[index] = charDecoder.toChar(charDecoder.rawValue(encoded) - (index * step ^ offset));
            index++;
        }
        String message = new String(codePoints, 0, index);
        throw new NullPointerException(message);
    }
}
