package com.okta.android.auth.security;

import android.os.Handler;
import android.os.Looper;

import com.okta.android.auth.data.KeyDataStorage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Unlocks the key stores of the legacy factors off the main thread: loads the key pair of each factor that has a
 * key entry, then tells the callback, on the main thread, how many factors were unlocked.
 */
public class UnlockKeystoreTask {

    /** Where the task stands. */
    public enum Status {
        PENDING,
        RUNNING,
        FINISHED
    }

    private final KeyPairManager keyPairManager;
    private final KeyDataStorage keyDataStorage;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Status status = Status.PENDING;
    private volatile KeystoreUnlockListener callback;

    @Inject
    public UnlockKeystoreTask(KeyPairManager keyPairManager, KeyDataStorage keyDataStorage) {
        this.keyPairManager = keyPairManager;
        this.keyDataStorage = keyDataStorage;
    }

    public void setCallback(KeystoreUnlockListener callback) {
        this.callback = callback;
    }

    /** True while the factors' key stores are being unlocked. */
    public boolean isInProgress() {
        return status == Status.RUNNING;
    }

    public String getStatusString() {
        return status.name();
    }

    /** Unlocks the key stores of the given factors. */
    public synchronized void execute(final String... factorIds) {
        if (status == Status.RUNNING) {
            return;
        }
        status = Status.RUNNING;
        executor.execute(() -> {
            int unlocked = 0;
            for (String factorId : factorIds) {
                if (unlock(factorId)) {
                    unlocked++;
                }
            }
            final int result = unlocked;
            mainHandler.post(() -> {
                status = Status.FINISHED;
                KeystoreUnlockListener listener = callback;
                if (listener != null) {
                    listener.onKeystoreUnlock(result);
                }
            });
        });
    }

    private boolean unlock(String factorId) {
        if (factorId == null || keyDataStorage.findKeystoreType(factorId) == null) {
            return false;
        }
        try {
            return keyPairManager.getUserKeypair(factorId) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
