package com.instabug.bug.view.annotation;

import android.graphics.Bitmap;

import com.instabug.library.core.ui.BaseContract;

public interface AnnotationView extends BaseContract.View {

    void showBitmap(Bitmap bitmap);

    void showBitmapError();

}
