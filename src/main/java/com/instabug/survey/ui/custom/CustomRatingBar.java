package com.instabug.survey.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

/** The survey's star rating bar: five whole stars, its changes told to a {@link RatingBarListener}. */
public class CustomRatingBar extends RatingBar {

    @Nullable
    private RatingBarListener listener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
        super.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (listener != null) {
                listener.onRatingChanged(this, rating, fromUser);
            }
        });
    }

    public void setOnRatingBarChangeListener(@Nullable RatingBarListener listener) {
        this.listener = listener;
    }

    /** Sets the rating; {@code notify} tells the listener as a change by code. */
    public void setRating(float rating, boolean notify) {
        RatingBarListener current = listener;
        if (!notify) {
            listener = null;
        }
        setRating(rating);
        listener = current;
    }
}
