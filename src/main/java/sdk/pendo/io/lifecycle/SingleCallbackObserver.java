package sdk.pendo.io.lifecycle;

import androidx.annotation.NonNull;

import java.security.cert.CertPathValidatorException;
import java.util.NoSuchElementException;

import io.reactivex.functions.Action;
import sdk.pendo.io.callback.Callback2;
import sdk.pendo.io.errors.LogAction;
import sdk.pendo.io.logging.PendoLogger;
import io.reactivex.observers.DisposableObserver;
import sdk.pendo.io.util.EventReporter;

import app.reflect.Mapper2;
import decoder.RandomSource;
import app.reflect.TextCursor;

/**
 * A flexible and detailed observer that uses callbacks to handle various lifecycle events
 * in a stream. It supports value, error and completion actions,
 * with robust error handling and logging.
 * <p>
 * Instances of this class are usually created using the static {@link #create} factory method,
 * which checks that the value action is set.
 *
 * @param <T> the type of the value emitted by the observable stream.
 */
public final class SingleCallbackObserver<T> extends DisposableObserver<T> {

    public Callback2<? super T> onSuccessAction;
    public Callback2<Throwable> onErrorAction;
    public Action onCompleteAction;
    public String tag;

    public SingleCallbackObserver(Callback2<? super T> onSuccessAction,
                                  Callback2<Throwable> onErrorAction,
                                  Action onCompleteAction,
                                  String tag) {
        this.onSuccessAction = onSuccessAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.tag = tag;
    }

    /**
     * Factory method to create a new instance of {@code SingleCallbackObserver}.
     *
     * @param onSuccess The action to perform for each emitted value. Must not be null.
     * @param tag       A tag for logging and error reporting. Must not be null.
     * @param <T>       The type of the value emitted by the stream.
     * @return A new instance of {@code SingleCallbackObserver}.
     * @throws IllegalArgumentException if {@code onSuccess} is null.
     */
    @NonNull
    public static <T> SingleCallbackObserver<T> create(@NonNull Callback2<T> onSuccess, @NonNull String tag) {
        if (onSuccess == null) {
            short key = (short) (RandomSource.seed() ^ 0xfffff0d0);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[length] = mapper.fromValue(key + key + length + mapper.toValue(ch));
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }
        return create(onSuccess, new LogAction(tag), null, tag);
    }

    /**
     * Factory method to create a new instance of {@code SingleCallbackObserver} with all actions.
     *
     * @param onSuccess  The action to perform for each emitted value.
     * @param onError    The action to perform on error.
     * @param onComplete The action to perform on completion.
     * @param tag        A tag for logging and error reporting.
     * @param <T>        The type of the value emitted by the stream.
     * @return A new instance of {@code SingleCallbackObserver}.
     */
    public static <T> SingleCallbackObserver<T> create(@NonNull Callback2<T> onSuccess,
                                                       Callback2<Throwable> onError,
                                                       Action onComplete,
                                                       @NonNull String tag) {
        return new SingleCallbackObserverBuilder<T>()
                .setOnSuccess(onSuccess)
                .setOnError(onError)
                .setOnComplete(onComplete)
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
    public void onNext(@NonNull T t) {
        try {
            onSuccessAction.accept(t);
        } catch (Exception e) {
            PendoLogger.e(e, e.getMessage(), tag);
        }
    }

    public static boolean isReportableError(Throwable e) {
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

    /**
     * Builder class for constructing a SingleCallbackObserver instance.
     */
    public static final class SingleCallbackObserverBuilder<T> {
        public Callback2<? super T> onSuccess = null;
        public Callback2<Throwable> onError = null;
        public Action onComplete = null;
        public String tag = null;

        public SingleCallbackObserverBuilder() {
        }

        public SingleCallbackObserverBuilder<T> setOnSuccess(Callback2<? super T> onSuccess) {
            this.onSuccess = onSuccess;
            return this;
        }

        public SingleCallbackObserverBuilder<T> setOnError(Callback2<Throwable> onError) {
            this.onError = onError;
            return this;
        }

        public SingleCallbackObserverBuilder<T> setOnComplete(Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public SingleCallbackObserverBuilder<T> setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public SingleCallbackObserver<T> build() {
            return new SingleCallbackObserver<>(onSuccess, onError, onComplete, tag);
        }
    }
}
