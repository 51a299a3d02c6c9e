package com.okta.oidc;

import androidx.annotation.NonNull;

public abstract interface RequestCallback<T, U extends Exception>
{
    public abstract void onSuccess(@NonNull T result);

    public abstract void onError(String error, U exception);
}
