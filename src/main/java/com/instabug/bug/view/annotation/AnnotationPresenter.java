package com.instabug.bug.view.annotation;

import android.graphics.Bitmap;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

public class AnnotationPresenter extends BasePresenter implements BaseContract.Presenter {

    public AnnotationPresenter(AnnotationView view) {
        super(view);
    }

    public void handleBitmap(Bitmap bitmap) {
        if (view != null) {
            AnnotationView annotationView = (AnnotationView) view.get();
            if (annotationView != null) {
                if (bitmap != null) {
                    annotationView.showBitmap(bitmap);
                } else {
                    annotationView.showBitmapError();
                }
            }
        }
    }
}
