package io.fabric.sdk.android;

/** Told when a kit's set-up has finished or failed. */
public interface InitializationCallback<T> {
    InitializationCallback EMPTY = new InitializationCallback() {
        @Override
        public void success(Object object) {
        }

        @Override
        public void failure(Exception exception) {
        }
    };

    void success(T result);

    void failure(Exception exception);
}
