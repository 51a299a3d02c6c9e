package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.instabug.featuresrequest.R;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A feature-request screen: a toolbar in the SDK's primary colour (the screen's back button at the start, its title,
 * its buttons at the end) over the screen's own layout. The screen's root is {@link #rootView}; its content view goes
 * to {@link #initViews}.
 */
public abstract class BaseFeaturesFragment extends Fragment implements BaseContract.View, View.OnClickListener {

    @Nullable
    public BaseContract.Presenter presenter;
    @Nullable
    public RelativeLayout rootView;
    public final List<ToolbarButton> toolbarButtons = new ArrayList<>();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract String getTitle();

    public abstract void addVoteMenuItem();

    public abstract ToolbarButton getBackButton();

    public abstract void initViews(View view, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        RelativeLayout root = new RelativeLayout(context);
        LinearLayout toolbar = new LinearLayout(context);
        toolbar.setId(R.id.instabug_toolbar);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(SettingsManager.getInstance().getPrimaryColor());
        root.addView(toolbar, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewUtils.convertDpToPx(context, 56)));

        toolbarButtons.clear();
        addVoteMenuItem();
        addToolbarButton(toolbar, getBackButton());
        TextView title = new TextView(context);
        title.setText(getTitle());
        title.setTextColor(Color.WHITE);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        for (ToolbarButton button : toolbarButtons) {
            if (button.alignment == ButtonAlignment.END) {
                addToolbarButton(toolbar, button);
            }
        }

        View content = inflater.inflate(getLayoutId(), root, false);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentParams.addRule(RelativeLayout.BELOW, R.id.instabug_toolbar);
        root.addView(content, contentParams);
        rootView = root;
        initViews(content, savedInstanceState);
        return root;
    }

    private void addToolbarButton(LinearLayout toolbar, ToolbarButton button) {
        Context context = toolbar.getContext();
        View view;
        if (button.icon == -1) {
            // the vote button: its icon and the vote count on an outlined background
            LinearLayout vote = new LinearLayout(context);
            vote.setId(R.id.ib_feature_request_toolbar_vote_action_layout);
            vote.setGravity(Gravity.CENTER_VERTICAL);
            vote.setBackground(new GradientDrawable());
            ImageView icon = new ImageView(context);
            icon.setId(R.id.ib_toolbar_vote_icon);
            icon.setImageResource(R.drawable.ibg_fr_ic_vote_arrow_white);
            vote.addView(icon);
            TextView count = new TextView(context);
            count.setId(R.id.ib_toolbar_vote_count);
            vote.addView(count);
            view = vote;
        } else {
            ImageButton imageButton = new ImageButton(context);
            imageButton.setImageResource(button.icon);
            imageButton.setBackgroundColor(Color.TRANSPARENT);
            view = imageButton;
        }
        view.setContentDescription(getLocalizedString(button.label));
        view.setOnClickListener(v -> button.action.onClick());
        toolbar.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public Fragment getViewContext() {
        return this;
    }

    @Override
    public String getLocalizedString(@StringRes int stringResId) {
        return requireContext().getString(stringResId);
    }

    public String getLocalizedString(@StringRes int stringResId, Object... args) {
        return requireContext().getString(stringResId, args);
    }
}
