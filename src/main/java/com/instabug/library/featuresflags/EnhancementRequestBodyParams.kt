/*
 * Turns a list of state items into a key-to-value map for a request body, and handles the item
 * under a decoded feature-flags key according to the mode. Mode 0 drops that item. Mode 1 replaces
 * its JSONArray with the featuresFlagsAsJson form. Mode 2 removes it and appends each flag,
 * formatted by HelperMethods.formatFeaturesFlagList, to a second item under another decoded key.
 * Any other mode keeps every item. Each branch returns an empty map for a null list and drops
 * items whose key is null.
 */
package com.instabug.library.featuresflags

import com.instabug.library.featuresflags.constants.FFMode
import com.instabug.library.featuresflags.mappers.featuresFlagsAsJson
import com.instabug.library.model.State
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.SeedSource
import app.integrity.StringCursor
import org.json.JSONArray

class EnhancementRequestBodyParams {

    fun getModifiedStateItemsList(
        stateItems: List<State.StateItem>?,
        @FFMode featureFlagConfigMode: Int
    ): Map<String, Any?> {
        // toMutableList is a shallow copy: removes and adds change only this list, but the item
        // values, JSONArrays included, are still the caller's objects.
        val ibotStateItemsList = stateItems?.toMutableList()
        val featureFlagsKey = KeyTable.decodeKey("", (SeedSource.get() xor 0x7e92).toShort())
        when (featureFlagConfigMode) {
            0 -> {
                if (ibotStateItemsList != null) {
                    // associateBy keeps the last value for a repeated key, so of two items with
                    // key "a" the later one wins.
                    return ibotStateItemsList
                        .filter { it.key != featureFlagsKey }
                        .filter { it.key != null }
                        .associateBy(
                            { it.key!! },
                            { it.value }
                        )
                } else {
                    return mapOf()
                }
            }

            1 -> {
                if (ibotStateItemsList != null) {
                    val ibotFeatureFlagsStateItem =
                        ibotStateItemsList.find { it.key == featureFlagsKey }

                    ibotFeatureFlagsStateItem?.let {
                        // find matches only the first item with the key, so only that one is
                        // removed. The rebuilt item goes to the end of the list, so it still wins
                        // in associateBy over any other item with the same key.
                        ibotStateItemsList.remove(it)
                        val flagsStateItemAsJson =
                            (it.value as JSONArray).featuresFlagsAsJson()
                        ibotStateItemsList.add(
                            State.StateItem(featureFlagsKey, flagsStateItemAsJson)
                        )
                    }

                    return ibotStateItemsList
                        .filter { it.key != null }
                        .associateBy({ it.key!! }, { it.value })
                } else {
                    return mapOf()
                }
            }

            2 -> {
                if (ibotStateItemsList != null) {
                    val ibotFeatureFlagsStateItem =
                        ibotStateItemsList.find { it.key == featureFlagsKey }
                    if (ibotFeatureFlagsStateItem != null) {
                        ibotStateItemsList.remove(ibotFeatureFlagsStateItem)
                        val first = (MaskSource.get() xor 0xffffda38.toInt()).toShort().toInt()
                        val second = (MaskSource.get() xor 0xffff9152.toInt()).toShort().toInt()
                        val remainingFlagsKey =
                            "".decodeValue { index, value -> value - (first + index) - second }
                        val remainingFeatureFlagsWithOrds =
                            ibotStateItemsList.find { it.key == remainingFlagsKey }

                        // put appends in place to the existing item's JSONArray, which is shared
                        // with the input list, so the caller's array grows as well. For example,
                        // two flags added to an array of three leave it with five.
                        if (remainingFeatureFlagsWithOrds != null) {
                            val featureFlagsExistedInstabug = ibotFeatureFlagsStateItem.value as JSONArray
                            for (j in 0 until featureFlagsExistedInstabug.length()) {
                                // getJSONObject throws JSONException when an element is not a JSON
                                // object.
                                val flag = featureFlagsExistedInstabug.getJSONObject(j)
                                (remainingFeatureFlagsWithOrds.value as JSONArray)
                                    .put(HelperMethods.formatFeaturesFlagList(flag))
                            }
                        } else {
                            val featureFlagsExistedInstabug = ibotFeatureFlagsStateItem.value as JSONArray
                            val flagsOrdId = JSONArray()
                            for (j in 0 until featureFlagsExistedInstabug.length()) {
                                val flag = featureFlagsExistedInstabug.getJSONObject(j)
                                flagsOrdId.put(HelperMethods.formatFeaturesFlagList(flag))
                            }
                            // This branch builds a new JSONArray, so no caller data is changed
                            // here.
                            ibotStateItemsList.add(State.StateItem(remainingFlagsKey, flagsOrdId))
                        }
                    }
                    // When mode 2 finds no flags item, the list passes through with its items
                    // unchanged.
                    return ibotStateItemsList
                        .filter { it.key != null }
                        .associateBy({ it.key!! }, { it.value })
                } else {
                    return mapOf()
                }
            }

            else -> {
                if (ibotStateItemsList != null) {
                    return ibotStateItemsList
                        .filter { it.key != null }
                        .associateBy({ it.key!! }, { it.value })
                } else {
                    return mapOf()
                }
            }
        }
    }
}

// Rebuilds a string code point by code point, mapping each decoded value through the given transform.
private inline fun String.decodeValue(transform: (index: Int, value: Int) -> Int): String {
    val codePoints = IntArray(length)
    val cursor = StringCursor(this)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[index] = decoder.fromValue(transform(index, decoder.toValue(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}
