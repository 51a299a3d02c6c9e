package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.KeyTable;
import app.integrity.RandomSource;

public final class ManageAccountRenameDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final EditText manageAccountRenameDialogInput;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ManageAccountRenameDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ManageAccountRenameDialogBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ManageAccountRenameDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.manage_account_rename_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ManageAccountRenameDialogBinding.bind(view);
    }

    public ManageAccountRenameDialogBinding(@NonNull FrameLayout frameLayout, @NonNull EditText editText) {
        this.rootView = frameLayout;
        this.manageAccountRenameDialogInput = editText;
    }

    @NonNull
    public static ManageAccountRenameDialogBinding bind(@NonNull View view) {
        int id = R.id.manage_account_rename_dialog_input;
        EditText editText = (EditText)ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            return new ManageAccountRenameDialogBinding((FrameLayout)view, editText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(KeyTable.resolveKey("", (short)(RandomSource.nextInt() ^ 0xffffda37)).concat(resourceName));
    }
}
