package sdk.pendo.io.r6;

import android.widget.CompoundButton;

import io.reactivex.Observable;

/** A compound button's checked state: the current one on subscription, then each change. */
public final class c_2 {

    private c_2() {
    }

    public static Observable<Boolean> a(final CompoundButton view) {
        return Observable.create(emitter -> {
            view.setOnCheckedChangeListener((button, isChecked) -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(isChecked);
                }
            });
            emitter.setCancellable(() -> view.setOnCheckedChangeListener(null));
            emitter.onNext(view.isChecked());
        });
    }
}
