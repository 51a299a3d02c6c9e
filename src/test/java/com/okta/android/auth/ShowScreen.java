package com.okta.android.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: starts the app (its Application from the manifest) under Robolectric, opens the
 * screen named by -Dscreen (an activity class, relative to com.okta.android.auth or in full, or a URI that is
 * opened with ACTION_VIEW), follows the activities that it starts, and prints what the shown screen holds.
 * Not run by the test suite (its name matches no test pattern): run it with -Dtest=ShowScreen.
 */
@RunWith(AppRunner.class)
public class ShowScreen {

    @Test
    public void show() throws Exception {
        String screen = System.getProperty("screen", "activity.SplashActivity");
        Intent intent;
        if (screen.contains(":")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(screen));
        } else {
            String name = screen.startsWith("com.") ? screen : "com.okta.android.auth." + screen;
            intent = new Intent().setClassName("com.okta.android.auth", name);
        }
        Activity shown = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type = resolve(intent);
            if (type == null) {
                System.out.println("SCREEN no activity for " + intent);
                break;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            shown = controller.get();
            intent = Shadows.shadowOf(shown).getNextStartedActivity();
            if (intent == null || !shown.isFinishing()) {
                break;
            }
        }
        if (shown != null) {
            System.out.println("SCREEN " + shown.getClass().getName() + " title=" + shown.getTitle());
            print(shown.getWindow().getDecorView(), 0);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null) {
            var info = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                return null;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + name(view);
        String line = null;
        if (view instanceof EditText) {
            line = "input" + id + " text=\"" + ((EditText) view).getText() + "\" hint=\"" + ((EditText) view).getHint() + "\"";
        } else if (view instanceof CompoundButton) {
            line = "toggle" + id + " \"" + ((TextView) view).getText() + "\" checked=" + ((CompoundButton) view).isChecked();
        } else if (view instanceof Button) {
            line = "button" + id + " \"" + ((TextView) view).getText() + "\"" + (view.isEnabled() ? "" : " disabled");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = "text" + id + " \"" + ((TextView) view).getText() + "\"";
        } else if (view.hasOnClickListeners()) {
            line = "control" + id + " " + view.getClass().getSimpleName();
        }
        if (line != null) {
            System.out.println("SCREEN " + "  ".repeat(depth) + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), line == null ? depth : depth + 1);
            }
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
