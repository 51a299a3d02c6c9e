package com.instabug.survey.ui.survey.mcq;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class McqViewHolder {
    @Nullable
    public LinearLayout container;
    @Nullable
    public TextView textView;
    @Nullable
    public ImageView selectorImage;
}
