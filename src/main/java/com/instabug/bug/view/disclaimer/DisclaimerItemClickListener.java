package com.instabug.bug.view.disclaimer;

import android.view.View;
import android.widget.AdapterView;

/**
 * Responsible on reaction when selecting disclaimer items
 */
public class DisclaimerItemClickListener implements AdapterView.OnItemClickListener {

    public final DisclaimerListActivity listActivity;

    public DisclaimerItemClickListener(DisclaimerListActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listActivity.adapter != null) {
            // Get clicked disclaimer item.
            DisclaimerItem disclaimerItem = listActivity.adapter.getItem(position);

            // If the item is clickable, open its details.
            if (disclaimerItem.isClickable()) {
                DisclaimerListActivity.openDisclaimerDetails(listActivity, disclaimerItem);
            }
        }
    }
}
