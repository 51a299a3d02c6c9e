package com.instabug.library.networkv2.service.userattributes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.model.UserAttributeModel;
import com.instabug.library.networkv2.request.Request;

import java.util.ArrayList;
import java.util.List;

public class UserAttributesController {

    public final UserAttributesCache service;
    public final UserAttributesStorage storage;

    public UserAttributesController(@NonNull UserAttributesCache service, @NonNull UserAttributesStorage storage) {
        this.service = service;
        this.storage = storage;
    }

    public static UserAttributesStorage getStorage(UserAttributesController controller) {
        return controller.storage;
    }

    public void submitAttributes(
            @NonNull String userId,
            @Nullable String userToken
    ) {
        // build the request
        Request request = service.createRequest(userToken);

        // send user attributes & save fetched user-token & ttl, then store fetched data through the callback
        service.enqueueRequest(request, new UserAttributesCallback(this, userId));
    }

    @VisibleForTesting
    public List<UserAttributeModel> applyToModels(
            @NonNull List<UserAttributeModel> models,
            @NonNull String userId,
            boolean isSynced,
            int state
    ) {
        List<UserAttributeModel> newModels = new ArrayList<>();
        for (UserAttributeModel attribute : models) {
            newModels.add(attribute.toBuilder()
                    .setSynced(isSynced)
                    .setUserId(userId)
                    .setState(state)
                    .build()
            );
        }

        return newModels;
    }

}
