package com.instabug.apm.util

internal object ArrayUtils {
    /**
     * Fills the array with the given value for any null element.
     *
     * @param array the array to fill.
     * @param value the value to use to fill the array with for any null element.
     */
    @JvmStatic
    fun fillNulls(array: Array<Any?>, value: Any?) {
        for (i in array.indices) {
            if (array[i] == null) {
                array[i] = value
            }
        }
    }
}
