package com.instabug.library.networkv2.service.userattributes;

import androidx.annotation.NonNull;

import com.instabug.library.model.UserAttributeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the user attributes last fetched from the server: a new fetch clears the old ones and saves its own.
 */
public class UserAttributesStorage {

    private final List<UserAttributeModel> attributes = new ArrayList<>();

    public synchronized void clear() {
        attributes.clear();
    }

    public synchronized void save(@NonNull List<UserAttributeModel> models) {
        attributes.addAll(models);
    }
}
