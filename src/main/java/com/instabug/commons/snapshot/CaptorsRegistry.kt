package com.instabug.commons.snapshot

/**
 * Runs state captors (each by its id) for the features that ask for them: a captor starts with its first
 * requester and shuts down when its last requester stops it.
 */
class CaptorsRegistry {

    /** Something that captures state while it runs. */
    interface Captor {
        val id: Int
        fun start()
        fun shutdown()

        /** Makes a captor of one kind. */
        interface Factory {
            fun create(): Captor
        }
    }

    private val captors = mutableMapOf<Int, Captor>()
    private val owners = mutableMapOf<Int, MutableSet<Int>>()

    @Synchronized
    fun start(ownerId: Int, factory: Captor.Factory) {
        val captor = factory.create()
        val running = captors[captor.id]
        if (running == null) {
            captors[captor.id] = captor
            captor.start()
        }
        owners.getOrPut(captor.id) { mutableSetOf() }.add(ownerId)
    }

    @Synchronized
    fun stop(ownerId: Int, captorId: Int) {
        val captorOwners = owners[captorId] ?: return
        captorOwners.remove(ownerId)
        if (captorOwners.isEmpty()) {
            owners.remove(captorId)
            captors.remove(captorId)?.shutdown()
        }
    }
}
