package com.instabug.survey.ui.survey.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.instabug.survey.ui.survey.SurveyPartialFragment;

import java.util.List;

/** The survey's question pages, one fragment a page. */
public class SurveyPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public SurveyPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public SurveyPartialFragment getItem(int position) {
        return (SurveyPartialFragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
