package com.instabug.survey.ui.survey.mcq;

import android.content.res.Resources;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.library.util.ResourcesUtils;
import com.instabug.survey.R;

/**
 * Accessibility delegate responsible for populating content info and describing MCQ Items.
 */
public class McqItemAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final McqAdapter adapter;
    public final int position;
    public final boolean selected;

    public McqItemAccessibilityDelegate(McqAdapter adapter, int position, boolean selected) {
        this.adapter = adapter;
        this.position = position;
        this.selected = selected;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        Resources res = host.getResources();
        String itemDescription = McqAdapter.describeItem(adapter, res, position + 1,
                ResourcesUtils.getSelectedText(res, selected), position);

        info.setImportantForAccessibility(true);
        info.setText(itemDescription);

        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK, res.getString(R.string.ib_action_select)));
    }
}
