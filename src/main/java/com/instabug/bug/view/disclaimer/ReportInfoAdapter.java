package com.instabug.bug.view.disclaimer;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.instabug.library.R;

import java.util.ArrayList;

public class ReportInfoAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<DisclaimerItem> items;

    public ReportInfoAdapter(Context context, ArrayList<DisclaimerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public DisclaimerItem getItem(int i) {
        return (DisclaimerItem) this.items.get(i);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DisclaimerViewHolder disclaimerViewHolder;
        CharSequence charSequence;
        CharSequence charSequence2;
        DisclaimerItem item = getItem(i);
        if (view == null) {
            disclaimerViewHolder = new DisclaimerViewHolder(null);
            view = LayoutInflater.from(this.context).inflate(R.layout.instabug_lyt_item_disclaimer, viewGroup, false);
            disclaimerViewHolder.keyView = (TextView) view.findViewById(R.id.tvKey);
            disclaimerViewHolder.valueView = (TextView) view.findViewById(R.id.tvValue);
            view.setTag(disclaimerViewHolder);
        } else {
            disclaimerViewHolder = (DisclaimerViewHolder) view.getTag();
        }
        CharSequence title = item.getTitle();
        if (item.isClickable()) {
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            charSequence2 = "";
            charSequence = spannableString;
        } else {
            charSequence = title;
            charSequence2 = String.valueOf(item.getMessage());
        }
        if (disclaimerViewHolder.keyView != null) {
            disclaimerViewHolder.keyView.setText(charSequence);
        }
        if (disclaimerViewHolder.valueView != null) {
            disclaimerViewHolder.valueView.setText(charSequence2);
        }
        return view;
    }
}
