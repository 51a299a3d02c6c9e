package sdk.pendo.io.r6;

import android.widget.RadioGroup;

import io.reactivex.Observable;

/** A radio group's checked id (-1 when none): the current one on subscription, then each change. */
public final class e {

    private e() {
    }

    public static Observable<Integer> a(final RadioGroup view) {
        return Observable.create(emitter -> {
            view.setOnCheckedChangeListener((group, checkedId) -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(checkedId);
                }
            });
            emitter.setCancellable(() -> view.setOnCheckedChangeListener(null));
            emitter.onNext(view.getCheckedRadioButtonId());
        });
    }
}
