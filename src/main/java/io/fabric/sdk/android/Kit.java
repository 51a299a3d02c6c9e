package io.fabric.sdk.android;

import android.content.Context;

import io.fabric.sdk.android.services.common.IdManager;

/** One SDK module: set up in the background once its context is known. */
public abstract class Kit<Result> implements Comparable<Kit> {
    public Context context;
    public IdManager idManager;
    public InitializationCallback<Result> initializationCallback = InitializationCallback.EMPTY;

    public void injectParameters(Context context, IdManager idManager) {
        this.context = context;
        this.idManager = idManager;
        Fabric.kits.put(getClass(), this);
    }

    public Context getContext() {
        return context;
    }

    public IdManager getIdManager() {
        return idManager;
    }

    public abstract String getIdentifier();

    public abstract String getVersion();

    public abstract Result doInBackground();

    public boolean onPreExecute() {
        return true;
    }

    public void onPostExecute(Result result) {
    }

    public void onCancelled(Result result) {
    }

    @Override
    public int compareTo(Kit other) {
        return getIdentifier().compareTo(other.getIdentifier());
    }
}
