package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

/**
 * View binding for the pop_bottom_sheet_content layout.
 */
public final class PopBottomSheetContentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView popDialogCloseBtn;

    @NonNull
    public final Button popDialogContinueBtn;

    @NonNull
    public final View popDialogDivider;

    @NonNull
    public final ImageView popDialogHead;

    @NonNull
    public final TextView popDialogOrgUrl;

    @NonNull
    public final ConstraintLayout popDialogRoot;

    @NonNull
    public final TextView popDialogTitle;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_bottom_sheet_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBottomSheetContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pop_dialog_close_btn;
            ImageView popDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (popDialogCloseBtn == null) {
                break missingId;
            }

            id = R.id.pop_dialog_continue_btn;
            Button popDialogContinueBtn = ViewBindings.findChildViewById(rootView, id);
            if (popDialogContinueBtn == null) {
                break missingId;
            }

            id = R.id.pop_dialog_divider;
            View popDialogDivider = ViewBindings.findChildViewById(rootView, id);
            if (popDialogDivider == null) {
                break missingId;
            }

            id = R.id.pop_dialog_head;
            ImageView popDialogHead = ViewBindings.findChildViewById(rootView, id);
            if (popDialogHead == null) {
                break missingId;
            }

            id = R.id.pop_dialog_org_url;
            TextView popDialogOrgUrl = ViewBindings.findChildViewById(rootView, id);
            if (popDialogOrgUrl == null) {
                break missingId;
            }

            ConstraintLayout popDialogRoot = (ConstraintLayout) rootView;

            id = R.id.pop_dialog_title;
            TextView popDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (popDialogTitle == null) {
                break missingId;
            }

            return new PopBottomSheetContentBinding((ConstraintLayout) rootView, popDialogCloseBtn,
                    popDialogContinueBtn, popDialogDivider, popDialogHead, popDialogOrgUrl,
                    popDialogRoot, popDialogTitle);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        short key = (short) (RandomSource3.nextInt() ^ 0xffffce23);
        short step = (short) (RandomSource3.nextInt() ^ 0xffff83d1);
        // Decode the encoded message text character by character.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[index] = decoder.fromCode(decoder.getCode(ch) - (index * step ^ key));
            index++;
        }
        throw new NullPointerException(new String(codes, 0, index).concat(missingId));
    }

    public PopBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView popDialogCloseBtn, @NonNull Button popDialogContinueBtn,
            @NonNull View popDialogDivider, @NonNull ImageView popDialogHead,
            @NonNull TextView popDialogOrgUrl, @NonNull ConstraintLayout popDialogRoot,
            @NonNull TextView popDialogTitle) {
        this.rootView = rootView;
        this.popDialogCloseBtn = popDialogCloseBtn;
        this.popDialogContinueBtn = popDialogContinueBtn;
        this.popDialogDivider = popDialogDivider;
        this.popDialogHead = popDialogHead;
        this.popDialogOrgUrl = popDialogOrgUrl;
        this.popDialogRoot = popDialogRoot;
        this.popDialogTitle = popDialogTitle;
    }
}
