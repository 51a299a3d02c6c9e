package sdk.pendo.io.observable

import io.reactivex.Observable
import io.reactivex.Observer

internal abstract class ObservableValue<T : Any> : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        subscribeListener(observer)
        observer.onNext(getValue())
    }

    abstract fun subscribeListener(observer: Observer<in T>)
    abstract fun getValue(): T
}
