package com.instabug.library.visualusersteps

/** Repeats the current parent step (the screen the user is on) as a new step. */
interface ParentStepDuplicator {
    fun duplicateCurrentParent()
}
