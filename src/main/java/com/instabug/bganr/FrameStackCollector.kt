package com.instabug.bganr

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class FrameStackCollector(
    private val maxFrames: Int,
    private val offset: Int,
    private val frameName: String,
    private val fileName: String
) {
    private var topFrameFound = false

    private val frames = JSONArray()
    private var topFrame = JSONObject()
    private var totalCount = 0

    private var skippedCount = 0

    @Throws(JSONException::class)
    fun build(): Pair<JSONObject, JSONArray> {
        val count = totalCount - skippedCount - frames.length()
        topFrame.put("", count)
        topFrame.put(
            "",
            skippedCount
        )
        return topFrame to frames
    }

    @Throws(JSONException::class)
    fun addFrame(frame: StackFrame) {
        totalCount++
        val isTop = frame.isTopFrame && !topFrameFound

        if (frame.isSkippable() && !isTop) {
            skippedCount++
            return
        }

        if (!isTop && isFull()) {
            return
        }

        frames.put(frame.toJson(!topFrameFound, offset))
        if (isTop) {
            topFrame = frame.toJson(frameName, fileName)
            topFrameFound = true
        }
    }

    // Keeps one slot free for the top frame until it has been found
    private fun isFull() = frames.length() >= if (topFrameFound) maxFrames else maxFrames - 1
}
