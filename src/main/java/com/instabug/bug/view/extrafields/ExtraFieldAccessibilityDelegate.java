package com.instabug.bug.view.extrafields;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.bug.model.ExtraField;

import java.util.List;

public class ExtraFieldAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final List items;
    public final int position;

    public ExtraFieldAccessibilityDelegate(ExtraFieldsAdapter extraFieldsAdapter, List items, int position) {
        this.items = items;
        this.position = position;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        final ExtraField field = (ExtraField) items.get(position);
        if (field == null || field.getHint() == null) {
            return;
        }

        //getting the hint text
        CharSequence hintText = field.getHint();

        //setting the hint text as the text
        info.setText(hintText);

        info.setShowingHintText(true);
    }
}
