package io.fabric.sdk.android.services.concurrency;

/** A task ran before a task it depends on had finished. */
public class UnmetDependencyException extends RuntimeException {
    public UnmetDependencyException(String detailMessage) {
        super(detailMessage);
    }

    public UnmetDependencyException(Throwable throwable) {
        super(throwable);
    }
}
