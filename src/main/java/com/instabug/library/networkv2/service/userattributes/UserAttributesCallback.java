package com.instabug.library.networkv2.service.userattributes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.model.UserAttributeModel;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.List;

import app.reflect.u43fu5d7;
import app.reflect.ue16;
import app.reflect.ue19u41f;

public class UserAttributesCallback implements Request.Callbacks {

    public final UserAttributesController controller;
    public final String userIdentifier;

    public UserAttributesCallback(@NonNull UserAttributesController controller, @NonNull String userIdentifier) {
        this.controller = controller;
        this.userIdentifier = userIdentifier;
    }

    public void handleSuccess(@Nullable List<UserAttributeModel> models) {
        if (models == null) {
            return;
        }

        // apply user-identifier and state
        models = controller.applyToModels(models, userIdentifier, false, 1);

        // clear the storage then save the models
        UserAttributesController.getStorage(controller).clear();
        UserAttributesController.getStorage(controller).save(models);
    }

    public void handleError(@Nullable Throwable throwable) {
        String message = ue19u41f.आ("",
                (short) (ue16.亱() ^ 0xffffe19f), (short) (ue16.亱() ^ 0xfffff799)) + throwable.getMessage();
        InstabugSDKLogger.e(ue19u41f.я("", (short) (u43fu5d7.___22() ^ 0xffffae60)), message, throwable);
    }

    @Override
    public void onSucceeded(Object result) {
        handleSuccess((List<UserAttributeModel>) result);
    }

    @Override
    public void onFailed(Object error) {
        handleError((Throwable) error);
    }
}
