package io.fabric.sdk.android.services.events;

import java.io.File;
import java.util.List;

/** Sends a batch of event files; true when they may be deleted. */
public interface FilesSender {
    boolean send(List<File> files);
}
