package com.instabug.bug.view.extrafields;

import com.instabug.library.core.ui.BaseContract;

public interface ExtraFieldsView extends BaseContract.View {
	void showFieldError(int i);
	void clearFieldError(int i);
}
