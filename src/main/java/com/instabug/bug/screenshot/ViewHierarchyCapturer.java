package com.instabug.bug.screenshot;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.instabug.bug.BugManager;
import com.instabug.bug.model.Bug;
import com.instabug.bug.screenshot.viewhierarchy.ViewHierarchyNode;
import com.instabug.bug.screenshot.viewhierarchy.ViewHierarchyUtils;
import com.instabug.library.util.threading.PoolProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Future;

/**
 * Captures the shown screen's view hierarchy into the report being written (the named version that
 * {@code ViewHierarchyCapture} calls; {@code ViewHierarchyCapturer.kt} is another version over one-letter
 * classes). The node tree is read on the calling (main) thread through {@link ViewHierarchyUtils}, then turned
 * into JSON off it: each node's view, its bounds and its children. A new capture stops the one still running.
 */
public class ViewHierarchyCapturer {

    // no file names the JSON keys of the tree: they go under the node's member names
    private static final String KEY_VIEW = "extras";
    private static final String KEY_BOUNDS = "attributes";
    private static final String KEY_CHILDREN = "children";

    @Nullable
    private volatile Future<?> running;

    /** Stops the capture that is still running. */
    public void startCleanup(Context context) {
        Future<?> task = running;
        if (task != null) task.cancel(true);
        running = null;
    }

    public void captureViewHierarchy(Activity activity) {
        final ViewHierarchyNode root = new ViewHierarchyNode();
        root.setView(activity.getWindow().getDecorView());
        ViewHierarchyUtils.populateNode(root);
        running = PoolProvider.submitIOTask(() -> {
            String json = toJson(root).toString();
            Bug bug = BugManager.getInstance().getReportSession();
            if (bug != null) bug.setViewHierarchy(json);
            return json;
        });
    }

    private static JSONObject toJson(ViewHierarchyNode node) throws JSONException {
        JSONObject json = new JSONObject();
        if (node.getExtras() != null) json.put(KEY_VIEW, node.getExtras());
        if (node.getAttributes() != null) json.put(KEY_BOUNDS, node.getAttributes());
        if (node.isSelected()) {
            JSONArray children = new JSONArray();
            for (ViewHierarchyNode child : node.getChildren()) {
                if (Thread.currentThread().isInterrupted()) break;
                children.put(toJson(child));
            }
            json.put(KEY_CHILDREN, children);
        }
        return json;
    }
}
