package com.instabug.survey.ui.survey.mcq;

import android.app.Activity;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.AttrResolver;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;

/**
 * Default Adapter for drawing the MCQ Items using instabug themes colors.
 */

public class DefaultMcqAdapter extends McqAdapter {
    public DefaultMcqAdapter(Activity activity, Question question, McqAnswerListener listener) {
        super(activity, question, listener);
    }

    @Override
    public int getAccentColor(McqViewHolder holder) {
        return InstabugCore.getPrimaryColor();
    }

    @Override
    public int getSelectedTextColor(McqViewHolder holder) {
        return AttrResolver.resolveAttributeColor(context, R.attr.instabug_survey_mcq_text_color_selected);
    }

    @Override
    public int getUnselectedBackground(McqViewHolder holder) {
        return AttrResolver.resolveAttributeColor(context, R.attr.instabug_survey_mcq_unselected_bg);
    }

    @Override
    public void applySelectedIcon(McqViewHolder holder) {
        if (holder.selectorImage != null) {
            holder.selectorImage.setColorFilter(InstabugCore.getPrimaryColor());
            holder.selectorImage.setImageResource(R.drawable.ibg_survey_ic_mcq_selected);
        }
    }

    @Override
    public void applyUnselectedIcon(McqViewHolder holder) {
        if (holder.selectorImage != null) {
            holder.selectorImage.setColorFilter(AttrResolver.resolveAttributeColor(context, R.attr.instabug_survey_mcq_radio_icon_color));
            holder.selectorImage.setImageResource(R.drawable.ibg_survey_ic_mcq_unselected);
        }
    }
}
