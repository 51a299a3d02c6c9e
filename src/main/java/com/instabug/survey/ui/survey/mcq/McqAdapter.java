package com.instabug.survey.ui.survey.mcq;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.util.DrawableUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;

import app.reflect.u3bdu5d7;
import app.reflect.u3bfu5d7;
import app.reflect.u44a;
import app.reflect.u5d8u41f;
import app.reflect.u5da;

public abstract class McqAdapter extends BaseAdapter {

    public Context context;
    public final LayoutInflater inflater;
    public Question question;
    public McqAnswerListener listener;
    public int selectedIndex = -1;

    public McqAdapter(Activity activity, Question question, McqAnswerListener listener) {
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
        this.question = question;
        restoreSelection(question);
        this.listener = listener;
    }

    private void selectPosition(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();
    }

    @Nullable
    public String getSelectedItem() {
        if (selectedIndex == -1)
            return null;
        return getItem(selectedIndex);
    }

    private String buildItemDescription(Resources resources, int itemNumber, String selectedText, int position) {
        return resources.getString(R.string.ib_msq_item_description, Integer.valueOf(itemNumber), Integer.valueOf(getCount()),
                getItem(position), selectedText);
    }

    public static String describeItem(McqAdapter adapter, Resources resources, int itemNumber, String selectedText, int position) {
        return adapter.buildItemDescription(resources, itemNumber, selectedText, position);
    }

    private void setAccessibilityDelegate(int position, @NonNull LinearLayout container, boolean isSelected) {
        ViewCompat.setAccessibilityDelegate(container,
                new McqItemAccessibilityDelegate(this, position, isSelected));
    }

    private View.OnClickListener createClickListener(String text, int position) {
        return view -> onItemClicked(position, text, view);
    }

    private void onItemClicked(int position, String item, View view) {
        selectPosition(position);

        AccessibilityUtils.sendTextEvent(item + u5d8u41f.___18("", (short) (u5da.乊() ^ 0x5bec))
                + view.getResources().getString(R.string.ib_selected));

        listener.onAnswerSelected(view, item);
    }

    /**
     * Identifies the already selected answer of the received question
     *
     * @param question the question whose options are shown
     */
    private void restoreSelection(Question question) {
        if (question.getOptions() == null)
            return;
        for (int i = 0; i < question.getOptions().size(); i++) {
            if (question.getAnswer() != null && question.getAnswer().equals(question.getOptions().get(i))) {
                selectedIndex = i;
                break;
            }
        }
    }

    public void selectAnswer(@Nullable String answer) {
        if (answer != null && !answer.isEmpty()) {
            for (int i = 0; i < getCount(); i++) {
                if (answer.equalsIgnoreCase(getItem(i))) {
                    selectedIndex = i;
                    return;
                }
            }
        }
    }

    @Override
    public int getCount() {
        if (question != null && question.getOptions() != null) {
            return question.getOptions().size();
        }
        return 0;
    }

    @Override
    public String getItem(int position) {
        if (question.getOptions() == null) {
            short s = (short) (u3bfu5d7.亰() ^ 0x4151);
            int[] is = new int["".length()];
            u44a cursor = new u44a("");
            int i1 = 0;
            while (cursor.ҁ()) {
                int i2 = cursor.Щ();
                u3bdu5d7 mapper = u3bdu5d7.___12(i2);
                is[i1] = mapper.П(s + i1 + mapper.щ(i2));
                i1++;
            }
            return new String(is, 0, i1);
        }
        return question.getOptions().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        McqViewHolder holder;
        boolean shouldSelect = false;

        if (convertView == null) {
            holder = new McqViewHolder();
            convertView = inflater.inflate(R.layout.instabug_survey_mcq_item, null);

            holder.container = convertView.findViewById(R.id.mcq_item);
            holder.textView = convertView.findViewById(R.id.survey_optional_answer_textview);
            holder.selectorImage = convertView.findViewById(R.id.selector_img);
            convertView.setTag(holder);
        } else {
            holder = (McqViewHolder) convertView.getTag();
        }

        if (question.getOptions() != null) {
            if (holder.textView != null) {
                holder.textView.setText(question.getOptions().get(position));
            }
        }

        if (position == selectedIndex) {
            shouldSelect = true;
        }

        if (shouldSelect) {
            applySelectedStyle(holder);
        } else {
            applyUnselectedStyle(holder);
        }

        if (listener != null && question.getOptions() != null) {
            if (holder.container != null) {
                // Single click listener on container for the item
                holder.container.setOnClickListener(createClickListener(question.getOptions().get(position), position));

                // Set accessibility delegate on the container
                setAccessibilityDelegate(position, holder.container, shouldSelect);
            }

            if (holder.textView != null) {
                // Simple click listener with small improvement in accessibility
                holder.textView.setOnClickListener(createClickListener(question.getOptions().get(position), position));
                ViewCompat.setImportantForAccessibility(holder.textView, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            if (holder.selectorImage != null) {
                // Simple click listener with small improvement in accessibility
                holder.selectorImage.setOnClickListener(createClickListener(question.getOptions().get(position), position));
                ViewCompat.setImportantForAccessibility(holder.selectorImage, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }

        return convertView;
    }

    /**
     * Determines the accent color used for the background of a selected item.
     *
     * @param holder ViewHolder for the current list item
     * @return The color to be applied
     */
    public abstract int getAccentColor(McqViewHolder holder);

    /**
     * Determines the text color to be used when the item is selected.
     *
     * @param holder ViewHolder for the current list item
     * @return The color to be applied to the text
     */
    public abstract int getSelectedTextColor(McqViewHolder holder);

    /**
     * Determines the background color for an unselected item.
     *
     * @param holder ViewHolder for the current list item
     * @return The color for the unselected background
     */
    public abstract int getUnselectedBackground(McqViewHolder holder);

    /**
     * Applies the icon to represent the selected state.
     *
     * @param holder ViewHolder for the current list item
     */
    public abstract void applySelectedIcon(McqViewHolder holder);

    /**
     * Applies the icon to represent the unselected state.
     *
     * @param holder ViewHolder for the current list item
     */
    public abstract void applyUnselectedIcon(McqViewHolder holder);

    /**
     * Private method that orchestrates the visual application of the selected state.
     * It uses the abstract methods to apply consistent styling across all views.
     */
    private void applySelectedStyle(McqViewHolder holder) {
        if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            if (holder.container != null) {
                DrawableUtils.setColor(holder.container, ColorUtils.setAlphaComponent(getAccentColor(holder), 25));
            }
        } else {
            if (holder.container != null) {
                DrawableUtils.setColor(holder.container, ColorUtils.setAlphaComponent(getAccentColor(holder), 50));
            }
        }
        if (holder.textView != null) {
            holder.textView.setTextColor(getSelectedTextColor(holder));
        }
        applySelectedIcon(holder);
    }

    /**
     * Orchestrates the visual application of the unselected state.
     * Ensures the item returns to its default appearance.
     */
    private void applyUnselectedStyle(McqViewHolder holder) {
        if (holder.container != null) {
            DrawableUtils.setColor(holder.container, getUnselectedBackground(holder));
        }
        if (context != null) {
            if (holder.textView != null) {
                holder.textView.setTextColor(AttrResolver.resolveAttributeColor(context, R.attr.instabug_survey_mcq_text_color));
            }
        }
        applyUnselectedIcon(holder);
    }
}
