package com.instabug.bug.view.extrafields;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;
import com.instabug.library.util.AttrResolver;

public class ExtraFieldViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    public TextView titleText;
    @Nullable
    public EditText editText;
    @Nullable
    public View divider;

    @Nullable
    public EditText getEditText() {
        return editText;
    }

    public void showError(String errorMessage) {
        if (titleText == null || divider == null) return;
        titleText.setText(errorMessage);
        divider.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.instabug_extrafield_error));
    }

    public ExtraFieldViewHolder(View itemView) {
        super(itemView);

        if (itemView instanceof LinearLayout) {
            LinearLayout wrapper = (LinearLayout) itemView;

            for (int i = 0; i < wrapper.getChildCount(); i++) {
                View child = wrapper.getChildAt(i);
                if (child instanceof EditText) {
                    editText = (EditText) child;
                } else if (child instanceof TextView) {
                    titleText = (TextView) child;
                } else {
                    divider = child;
                }
            }
        }
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void clearError() {
        if (titleText == null || divider == null) return;

        titleText.setText(null);
        divider.setBackgroundColor(AttrResolver.resolveAttributeColor(itemView.getContext(), R.attr.ibg_bug_vus_separator_color));
    }

}
