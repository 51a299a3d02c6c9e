package sdk.pendo.io.observable

import sdk.pendo.io.reactive.Observable2
import sdk.pendo.io.reactive.Observer2

internal abstract class ObservableValue<T> : Observable2<T>() {

    override fun subscribe(observer: Observer2<in T>) {
        subscribeActual(observer)
        observer.onNext(getValue())
    }

    abstract fun subscribeActual(observer: Observer2<in T>)
    abstract fun getValue(): T
}
