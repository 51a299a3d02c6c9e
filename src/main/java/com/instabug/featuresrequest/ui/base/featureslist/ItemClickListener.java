package com.instabug.featuresrequest.ui.base.featureslist;

import android.view.View;

/**
 * Forwards a click on a list item at a position to the adapter's listener.
 */
public class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final FeaturesListAdapter adapter;

    public ItemClickListener(FeaturesListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FeaturesListAdapter.getListener(adapter).onItemClicked(position);
    }
}
