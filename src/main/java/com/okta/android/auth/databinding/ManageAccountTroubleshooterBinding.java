package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class ManageAccountTroubleshooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView manageAccountTroubleshooterDescription;
    @NonNull
    public final ImageView manageAccountTroubleshooterIcon;
    @NonNull
    public final ConstraintLayout manageAccountTroubleshooterItem;
    @NonNull
    public final TextView manageAccountTroubleshooterTitle;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ManageAccountTroubleshooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ManageAccountTroubleshooterBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ManageAccountTroubleshooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.manage_account_troubleshooter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ManageAccountTroubleshooterBinding.bind(view);
    }

    public ManageAccountTroubleshooterBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.manageAccountTroubleshooterDescription = textView;
        this.manageAccountTroubleshooterIcon = imageView;
        this.manageAccountTroubleshooterItem = constraintLayout2;
        this.manageAccountTroubleshooterTitle = textView2;
    }

    @NonNull
    public static ManageAccountTroubleshooterBinding bind(@NonNull View view) {
        int id = R.id.manage_account_troubleshooter_description;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.manage_account_troubleshooter_icon;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                id = R.id.manage_account_troubleshooter_title;
                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new ManageAccountTroubleshooterBinding(constraintLayout, textView, imageView, constraintLayout, textView2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Decodes the message prefix for the missing view
        short key = (short)(SeedKeyProviderB.nextSeed() ^ 0x184);
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasMore()) {
            int encoded = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(encoded);
            codePoints[index] = charDecoder.toChar((key ^ index) + charDecoder.rawValue(encoded));
            index++;
        }
        String message = new String(codePoints, 0, index).concat(resourceName);
        throw new NullPointerException(message);
    }
}
