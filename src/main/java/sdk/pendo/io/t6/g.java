package sdk.pendo.io.t6;

import android.view.View;

import io.reactivex.Observable;

/** Emits once when the view is detached from its window. */
public final class g {

    private g() {
    }

    public static Observable<Object> a(final View view) {
        return Observable.create(emitter -> {
            final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(v);
                    }
                }
            };
            view.addOnAttachStateChangeListener(listener);
            emitter.setCancellable(() -> view.removeOnAttachStateChangeListener(listener));
        });
    }
}
