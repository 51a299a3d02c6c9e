package com.okta.android.auth;

import com.okta.android.auth.activity.NotificationActivity;
import com.okta.android.auth.util.LifecycleTracker;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

@Singleton
public class AppStateTracker extends LifecycleTracker {
    public static final String TAG;
    public boolean isFromAppLinks = false;
    public boolean isRegistering = false;

    static {
        // decodes the obfuscated tag string
        short s = (short) (RandomSource3.nextInt2() ^ 0xffff9707);
        short s1 = (short) (RandomSource3.nextInt2() ^ 0xffff96cb);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int next = stringCursor.nextChar();
            CharDecoder charDecoderOf = CharDecoder.of(next);
            int offset = charDecoderOf.offset(next);
            iArr[i] = charDecoderOf.toChar((KeyTable.keys[i % KeyTable.keys.length] ^ s + s + i * s1) + offset);
            i++;
        }
        TAG = new String(iArr, 0, i);
    }

    @Inject
    public AppStateTracker() {
    }

    public void setActiveActivity(NotificationActivity activity) {
        super.setActiveActivity(activity);
    }

    @Override // com.okta.android.auth.util.LifecycleTracker
    public NotificationActivity getActiveActivity() {
        return (NotificationActivity) super.getActiveActivity();
    }
}
