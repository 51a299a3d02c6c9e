package com.instabug.library.core.plugin;

import android.content.Context;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One of the SDK's products (bug reporting, chats, surveys, feature requests ...) as the core
 * holds it: the app context it was set up with and whether it is busy (0: idle).
 */
public abstract class Plugin {

    public static final int STATE_IDLE = 0;

    @Nullable
    protected WeakReference<Context> contextWeakReference;
    private volatile int state = STATE_IDLE;

    /** Sets the product up with the app's context. */
    public void init(Context context) {
        contextWeakReference = new WeakReference<>(context.getApplicationContext());
    }

    @Nullable
    public Context getAppContext() {
        WeakReference<Context> reference = contextWeakReference;
        return reference == null ? null : reference.get();
    }

    /** The options that the product adds to the SDK's prompt (none unless it has some). */
    public ArrayList<PluginPromptOption> getPromptOptions() {
        return new ArrayList<>();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
