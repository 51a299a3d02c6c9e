package com.instabug.bug.view.visualusersteps.visitedscreens;

import com.instabug.bug.model.VisitedScreen;
import com.instabug.library.core.ui.BaseContract;

import java.util.ArrayList;

/**
 * The visited screens' list as its presenter drives it: loading, then the screens.
 */
public interface VisitedScreensView extends BaseContract.View {

    void showLoading();

    void hideLoading();

    void renderScreenshots(ArrayList<VisitedScreen> screenshots);
}
