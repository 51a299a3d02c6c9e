package com.instabug.library.core.eventbus.eventpublisher

class IBGCompositeDisposable : IBGDisposable {
    private val disposables = mutableListOf<IBGDisposable>()

    @Synchronized
    fun add(disposable: IBGDisposable) {
        disposables.add(disposable)
    }

    @Synchronized
    override fun dispose() {
        disposables.forEach { it.dispose() }
        disposables.clear()
    }
}
