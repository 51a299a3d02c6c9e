package com.instabug.library.core.eventbus.instabugeventbus

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * An event bus: events given to [post] go to every subscriber at the time of posting.
 */
open class InstabugEventBus<T> {

    private val subject: Subject<T> = PublishSubject.create<T>().toSerialized()

    open fun post(event: T) {
        subject.onNext(event!!)
    }

    open fun subscribe(consumer: Consumer<in T>): Disposable = subject.subscribe(consumer)

    open fun getEventObservable(): Observable<T> = subject
}
