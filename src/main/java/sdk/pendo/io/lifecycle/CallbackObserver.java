package sdk.pendo.io.lifecycle;

import androidx.annotation.NonNull;

import java.security.cert.CertPathValidatorException;
import java.util.NoSuchElementException;

import io.reactivex.functions.Action;
import sdk.pendo.io.callback.Callback2;
import sdk.pendo.io.errors.LogAction;
import sdk.pendo.io.logging.PendoLogger;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import sdk.pendo.io.util.EventReporter;

import app.reflect.Mapper2;
import decoder.RandomSource;
import app.reflect.TextCursor;

/**
 * A flexible and detailed observer that uses callbacks to handle various lifecycle events
 * in an observable stream. It supports success, error, completion, and subscription
 * actions, with robust error handling and logging.
 * <p>
 * Instances of this class are usually created using the static {@link #create} factory method,
 * which checks that the success action is set.
 *
 * @param <T> the type of the value emitted by the observable stream.
 */
public final class CallbackObserver<T> implements MaybeObserver<T> {

    public Disposable disposable;
    public Callback2<? super T> onSuccessAction;
    public Callback2<Throwable> onErrorAction;
    public Action onCompleteAction;
    public Callback2<? super Disposable> onSubscribeAction;
    public String tag;

    public CallbackObserver(Callback2<? super T> onSuccessAction,
                            Callback2<Throwable> onErrorAction,
                            Action onCompleteAction,
                            Callback2<? super Disposable> onSubscribeAction,
                            String tag) {
        this.onSuccessAction = onSuccessAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeAction = onSubscribeAction;
        this.tag = tag;
    }

    /**
     * Factory method to create a new instance of {@code CallbackObserver}.
     *
     * @param onSuccess The action to perform on successful completion. Must not be null.
     * @param tag       A tag for logging and error reporting. Must not be null.
     * @param <T>       The type of the value emitted by the observable.
     * @return A new instance of {@code CallbackObserver}.
     * @throws IllegalArgumentException if {@code onSuccess} is null.
     */
    @NonNull
    public static <T> CallbackObserver<T> create(@NonNull Callback2<T> onSuccess, @NonNull String tag) {
        if (onSuccess == null) {
            short key = (short) (RandomSource.seed() ^ 0xffff9c9c);
            short offset = (short) (RandomSource.seed() ^ 0xffff8011);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[length] = mapper.fromValue(key + length + mapper.toValue(ch) + offset);
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }
        return CallbackObserver.create(onSuccess, new LogAction(tag), null, null, tag);
    }

    public static <T> CallbackObserver<T> create(@NonNull Callback2<T> onSuccess,
                                                 Callback2<Throwable> onError,
                                                 Action onComplete,
                                                 Callback2<? super Disposable> onSubscribe,
                                                 @NonNull String tag) {
        return new CallbackObserverBuilder<T>()
                .setOnSuccess(onSuccess)
                .setOnError(onError)
                .setOnComplete(onComplete)
                .setOnSubscribe(onSubscribe)
                .setTag(tag)
                .build();
    }


    @Override
    public void onComplete() {
        // Execute the completion action if provided
        if (onCompleteAction != null) {
            try {
                onCompleteAction.run();
            } catch (Exception e) {
                PendoLogger.e(e, e.getMessage(), tag);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;

        // Execute the subscription action if provided
        if (onSubscribeAction != null) {
            try {
                onSubscribeAction.accept(d);
            } catch (Exception e) {
                PendoLogger.e(e, e.getMessage(), tag);
            }
        }
    }

    private boolean isReportableError(Throwable e) {
        return !(e instanceof NoSuchElementException) && !(e instanceof CertPathValidatorException);
    }

    @Override
    public void onError(Throwable e) {
        // Handle the error and log it using EventReporter
        if (isReportableError(e) && !(onErrorAction instanceof LogAction)) {
            EventReporter.reportException(e, tag);
        }

        // If an error action is defined, execute it
        if (onErrorAction != null) {
            try {
                onErrorAction.accept(e);
            } catch (Exception ex) {
                PendoLogger.e(ex, ex.getMessage(), tag);
            }
        }
    }

    @Override
    public void onSuccess(T t) {
        // Execute the success action
        try {
            onSuccessAction.accept(t);
        } catch (Exception e) {
            PendoLogger.e(e, e.getMessage(), tag);
        }
    }

    /**
     * Builder class for constructing a CallbackObserver instance.
     */
    public static final class CallbackObserverBuilder<T> {
        public Callback2<? super T> onSuccess = null;
        public Callback2<Throwable> onError = null;
        public Action onComplete = null;
        public Callback2<? super Disposable> onSubscribe;
        public String tag = null;

        public CallbackObserverBuilder() {
        }

        public CallbackObserverBuilder<T> setOnSuccess(Callback2<? super T> onSuccess) {
            this.onSuccess = onSuccess;
            return this;
        }

        public CallbackObserverBuilder<T> setOnError(Callback2<Throwable> onError) {
            this.onError = onError;
            return this;
        }

        public CallbackObserverBuilder<T> setOnComplete(Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public CallbackObserverBuilder<T> setOnSubscribe(Callback2<? super Disposable> onSubscribe) {
            this.onSubscribe = onSubscribe;
            return this;
        }

        public CallbackObserverBuilder<T> setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public CallbackObserver<T> build() {
            return new CallbackObserver<>(onSuccess, onError, onComplete, onSubscribe, tag);
        }
    }
}
