package com.instabug.featuresrequest.ui.base.featureslist;

public class ResetListRunnable implements Runnable {

    public final ReloadConsumer parent;

    public ResetListRunnable(ReloadConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (FeaturesListPresenter.getView(parent.presenter) != null) {
            FeaturesListPresenter.getView(parent.presenter).refreshList();
        }
    }
}
