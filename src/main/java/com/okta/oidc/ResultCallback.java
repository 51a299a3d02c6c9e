package com.okta.oidc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract interface ResultCallback<T, U extends Exception>
{
    public abstract void onSuccess(@NonNull T result);

    public abstract void onError(@Nullable String error, @Nullable U exception);

    public abstract void onCancel();
}
