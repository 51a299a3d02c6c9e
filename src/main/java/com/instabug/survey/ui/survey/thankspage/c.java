package com.instabug.survey.ui.survey.thankspage;

import com.instabug.library.core.ui.BaseContract;

/** The thanks page as its presenter drives it: a() lays out the page's footer. */
public interface c extends BaseContract.View {
    void a();
}
