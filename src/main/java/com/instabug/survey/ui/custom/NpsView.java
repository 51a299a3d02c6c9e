package com.instabug.survey.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/** The NPS scale: one cell for each score from 0 to 10; a tapped cell is the selected score. */
public class NpsView extends LinearLayout {

    private static final int MAX_SCORE = 10;

    @Nullable
    private SelectionListener listener;
    private int score = -1;

    public NpsView(Context context) {
        this(context, null);
    }

    public NpsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i <= MAX_SCORE; i++) {
            final int cellScore = i;
            TextView cell = new TextView(context);
            cell.setText(String.valueOf(i));
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            cell.setOnClickListener(view -> {
                setScore(cellScore);
                if (listener != null) {
                    listener.onScoreSelected(cellScore);
                }
            });
            addView(cell);
        }
    }

    public void setOnSelectionListener(@Nullable SelectionListener listener) {
        this.listener = listener;
    }

    /** Marks the cell of the score as selected. */
    public void setScore(int score) {
        this.score = score;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == score);
        }
    }
}
