package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.internal.filestore.DirectoryOperation
import com.instabug.library.logscollection.CollectionTask
import com.instabug.library.sessionV3.cache.SessionCacheManager
import com.instabug.library.util.extenstions.logDebug
import com.instabug.library.util.extenstions.logVerbose

import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u909u5d7
import app.integrity.ue14u44a

/**
 * Task that keeps only the session directories whose session ID is not returned by the session cache.
 */
internal class SessionUploadTask(
    @JvmField val cacheManager: SessionCacheManager,
    @JvmField val listener: SessionCallback,
) :
    CollectionTask {
    /**
     * Reads the IDs of the cached sessions and hands the callback an operation that filters the session directories against them.
     */
    override operator fun invoke() {
        val message = run {
            val seed = (u4eae.ח() xor 0xd99).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п((seed xor index) + decoder.___18(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val tag = run {
            val seed = (u4eae.ח() xor 0x7278).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(decoder.___18(codePoint) - (seed xor index))
                index++
            }
            String(codePoints, 0, index)
        }
        message.logVerbose(tag)
        val pendingIds = cacheManager.getPendingSessionIds().map { it.id }
        (
            u3c2_.Й(
                "",
                (_u5d7_4.ח() xor 0xfffffc4d.toInt()).toShort(),
                (_u5d7_4.ח() xor 0xffffd407.toInt()).toShort(),
            ) + pendingIds + ue14u44a.___13("", (u909u5d7.ח() xor 0x5f0b).toShort())
            ).logDebug(tag)

        listener.execute(
            DirectoryOperation {
                filterSessions(pendingIds, it)
            },
        )
    }

    private companion object {
        private fun filterSessions(
            pendingSessionIds: List<String>,
            directoryStore: SessionDirectoryStore,
        ): List<SessionDirectory> {
            val directories = directoryStore.listSessionDirectories()
                .filter { it.sessionName !in pendingSessionIds }
            (
                run {
                    val seed = (u44au44a.ח() xor 0xffffa114.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[index] = decoder.п(decoder.___18(codePoint) - (seed + index))
                        index++
                    }
                    String(codePoints, 0, index)
                } + directories.map { it.sessionName }
                ).logDebug(
                    run {
                        val seed = (u909u5d7.ח() xor 0x2099).toShort().toInt()
                        val shift = (u909u5d7.ח() xor 0x5ae6).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val codePoint = cursor.___21()
                            val decoder = u13a0.ח(codePoint)
                            codePoints[index] = decoder.п(seed + index + decoder.___18(codePoint) + shift)
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                )
            return directories
        }
    }
}
