package com.instabug.bug.view.disclaimer;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.instabug.bug.R;

import java.util.ArrayList;

public class e extends BaseAdapter {
    public Context a;
    public ArrayList b;

    public e(Context context, ArrayList disclaimerList) {
        this.a = context;
        this.b = disclaimerList;
    }

    @Override
    public int getCount() {
        return this.b.size();
    }

    @Override
    public a getItem(int position) {
        return (a) this.b.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        b holder;
        a item = getItem(position);
        if (convertView == null) {
            holder = new b();
            convertView = LayoutInflater.from(this.a).inflate(R.layout.instabug_lyt_item_disclaimer, viewGroup, false);
            holder.a = (TextView) convertView.findViewById(R.id.tvKey);
            holder.b = (TextView) convertView.findViewById(R.id.tvValue);
            convertView.setTag(holder);
        } else {
            holder = (b) convertView.getTag();
        }
        CharSequence title;
        String text;
        if (item.c()) {
            title = item.a();
            text = "";
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            title = spannableString;
        } else {
            title = item.a();
            text = String.valueOf(item.b());
        }
        if (holder.a != null) {
            holder.a.setText(title);
        }
        if (holder.b != null) {
            holder.b.setText(text);
        }
        return convertView;
    }

    public static class b {
        public TextView a;
        public TextView b;

        public b() {
        }
    }
}
