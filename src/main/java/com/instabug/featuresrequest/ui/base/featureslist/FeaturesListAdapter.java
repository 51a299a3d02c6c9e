package com.instabug.featuresrequest.ui.base.featureslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.listeners.FeatureRequestListener;

public class FeaturesListAdapter extends BaseAdapter {

    public FeaturesListPresenter presenter;
    public FeatureRequestListener listener;

    public FeaturesListAdapter(FeaturesListPresenter presenter, FeatureRequestListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return presenter.getItemCount();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeatureViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ib_fr_feature_request_item, parent, false);
            holder = new FeatureViewHolder(convertView, listener);
            convertView.setTag(holder);
        } else
            holder = (FeatureViewHolder) convertView.getTag();

        presenter.bindFeatureRequest(position, holder);
        convertView.setOnClickListener(new ItemClickListener(this, position));
        return convertView;
    }

    public static FeatureRequestListener getListener(FeaturesListAdapter adapter) {
        return adapter.listener;
    }

}
