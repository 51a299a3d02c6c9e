package com.instabug.bug.screenshot

import android.app.Activity
import android.content.Context
import com.instabug.bug.screenshot.viewhierarchy.b
import com.instabug.bug.screenshot.viewhierarchy.utilities.c
import com.instabug.bug.screenshot.viewhierarchy.utilities.d
import com.instabug.library.R
import com.instabug.library.instacapture.screenshot.FieldHelper
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable
import com.instabug.library.model.Attachment
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.memory.MemoryUtils
import com.instabug.library.util.threading.PoolProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

class ViewHierarchyCapturer {
    // Set once capturing has been stopped; pending capture steps check it and bail out.
    private var isInProgress: Boolean = false

    private var isEnabled: Boolean = true

    fun startCapture(context: Context) {

        if (!isEnabled) {
            return
        }

        InstabugSDKLogger.d(
            u44d_.___14("", (u909u5d7.ח() xor 0x3bec).toShort()),
            u3c2_.之(
                "",
                (u3c2u44a.ח() xor 0xffffa386.toInt()).toShort(),
                (u3c2u44a.ח() xor 0xffffe2c6.toInt()).toShort()
            )
        )
        isInProgress = false
        PoolProvider.postIOTask { clearCache(context) }
    }

    fun collectViewHierarchy(activity: Activity) {
        val tag = run {
            val base = (u3c2u44a.ח() xor 0xfffffc4e.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[index] = decoder.п(decoder.___18(codePoint) - (base + base + index))
                index++
            }
            String(codes, 0, index)
        }
        if (com.instabug.bug.c.e().c() != null) {
            com.instabug.bug.c.e().c()!!.a(com.instabug.bug.model.a.c.a)
        }

        d.a().post(com.instabug.bug.screenshot.viewhierarchy.c.b.a)

        val rootNode = b()

        rootNode.a(activity.window.decorView)
        try {
            val scaleFactor = getScaleFactor(activity)
            rootNode.a(com.instabug.bug.screenshot.viewhierarchy.c.a(activity, scaleFactor))
        } catch (e: JSONException) {
            val message = run {
                val base = (u909u5d7.ח() xor 0x2ac5).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п(decoder.___18(codePoint) - (base + base + base + index))
                    index++
                }
                String(codes, 0, index)
            }
            InstabugSDKLogger.e(tag, message + e.message, e)
        }
        val viewsMap = FieldHelper.getRootViews(
            activity,
            intArrayOf(R.id.instabug_decor_view, R.id.instabug_in_app_notification, R.id.instabug_intro_dialog)
        )

        if (viewsMap.size > 0) {
            rootNode.a(true)
        }
        val rootNodes = ArrayList<ReturnableExecutable<*>>(viewsMap.size)

        for (i in viewsMap.indices) {
            val node = b()
            node.b(i.toString())
            node.a(viewsMap[i].view)
            node.b(true)
            val scaleFactor = getScaleFactor(activity)
            node.a(scaleFactor)
            rootNodes.add(com.instabug.bug.screenshot.viewhierarchy.c.c(node))
        }
        try {
            processViewHierarchy(activity, rootNodes, rootNode) { nodes ->
                dispatchRootViews(this, activity, nodes) {
                    dispatchProcess(this, activity, rootNode) {
                        dispatchWriteHierarchy(this, rootNode)
                    }
                }
            }
        } catch (e: Exception) {
            val message = run {
                val base = (u909u5d7.ח() xor 0x1661).toShort().toInt()
                val offset = (u909u5d7.ח() xor 0x44c6).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п(decoder.___18(codePoint) - (base + index) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            InstabugSDKLogger.e(tag, message + e.message, e)
            com.instabug.bug.c.e().c()?.a(com.instabug.bug.model.a.c.b)
            d.a().post(com.instabug.bug.screenshot.viewhierarchy.c.b.b)
            PoolProvider.postIOTask { clearActivityCache(activity) }
        }
    }


    private fun getScaleFactor(activity: Activity): Int {
        val subject = activity.window.decorView
        val max = subject.height.coerceAtLeast(subject.width)
        return if (max > 640) {
            max / 640
        } else {
            1
        }
    }

    private fun toJson(viewHierarchyNode: b): JSONObject {
        val json = JSONObject()

        try {
            if (viewHierarchyNode.c() != null) {
                val key = run {
                    val base = (u44au44a.ח() xor 0xffffa69d.toInt()).toShort().toInt()
                    val step = (u44au44a.ח() xor 0xfffff3d0.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        val code = decoder.___18(codePoint)
                        codes[index] = decoder.п(
                            (ue14u44a.ח[index % ue14u44a.ח.size] xor (base + base + index * step)) + code
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
                json.put(key, viewHierarchyNode.c())
            }
            if (viewHierarchyNode.b() != null) {
                val key = ue14u44a.___13("", (u909u5d7.ח() xor 0x320f).toShort())
                json.put(key, viewHierarchyNode.b())
            }
            if (viewHierarchyNode.k() != null) {
                val key = run {
                    val base = (___7.ח() xor 0xffffe7be.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codes[index] = decoder.п(base + base + index + decoder.___18(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
                json.put(key, viewHierarchyNode.k())
            }
            if (viewHierarchyNode.i() != null) {
                val key = run {
                    val base = (u909u5d7.ח() xor 0x7274).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codes[index] = decoder.п(
                            decoder.___18(codePoint) - (ue14u44a.ח[index % ue14u44a.ח.size] xor (base + index))
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
                json.put(key, viewHierarchyNode.i())
            }
            if (viewHierarchyNode.a() != null) {
                val key = run {
                    val base = (_u5d7.ח() xor 0x5bc6).toShort().toInt()
                    val offset = (_u5d7.ח() xor 0x7dcb).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codes[index] = decoder.п(base + index + decoder.___18(codePoint) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                json.put(key, viewHierarchyNode.a())
            }
            if (viewHierarchyNode.f() != null && viewHierarchyNode.n()) {
                val children = JSONArray()

                for (childNode in viewHierarchyNode.f()!!) {
                    children.put(toJson(childNode))
                }
                json.put(u13a5_.亮("", (___7.ח() xor 0xffffe6aa.toInt()).toShort()), children)
            }

        } catch (e: JSONException) {
            val message = ue14u44a.π("", (u3c2u44a.ח() xor 0xfffff5ab.toInt()).toShort()) + e.message
            InstabugSDKLogger.e(
                u4ead_.ด(
                    "",
                    (u3c2u44a.ח() xor 0xffffea4b.toInt()).toShort(),
                    (u3c2u44a.ח() xor 0xffff9549.toInt()).toShort()
                ),
                message,
                e
            )
        }
        return json
    }

    companion object {

        private fun saveScreenshotFile(rootNode: b, activity: Activity, onFinished: () -> Unit) {
            val filePath = c.b(rootNode)

            filePath?.let {
                val message = u5d8_.ǔ(
                    "",
                    (_u5d7_4.ח() xor 0xfffff7a9.toInt()).toShort(),
                    (_u5d7_4.ח() xor 0xffff8a9d.toInt()).toShort()
                ) + filePath + u4e4b_.ต(
                    "",
                    (u3c2u44a.ח() xor 0xffff89db.toInt()).toShort(),
                    (u3c2u44a.ח() xor 0xffffcc2b.toInt()).toShort()
                ) + System.currentTimeMillis()
                InstabugSDKLogger.v(
                    u13a0_.к(
                        "",
                        (u3c2u44a.ח() xor 0xffffe822.toInt()).toShort(),
                        (u3c2u44a.ח() xor 0xfffff382.toInt()).toShort()
                    ),
                    message
                )
            }

            if (com.instabug.bug.c.e().c() != null && filePath != null) {
                com.instabug.bug.c.e().c()?.a(filePath, Attachment.Type.VIEW_HIERARCHY)
            }
            DiskUtils.cleanDirectory(c.a(activity))
            onFinished()
        }

        private fun dispatchSaveScreenshot(
            capturer: ViewHierarchyCapturer,
            rootNode: b,
            onFinished: () -> Unit
        ) {
            if (capturer.isInProgress) {
                return
            }
            if (rootNode.d() != null) {
                val message = run {
                    val base = (u4eae.ח() xor 0x5340).toShort().toInt()
                    val step = (u4eae.ח() xor 0x3665).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codes[index] = decoder.п(((index * step) xor base) + decoder.___18(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                } + rootNode.c()
                val tag = run {
                    val base = (u44au44a.ח() xor 0xffffb534.toInt()).toShort().toInt()
                    val step = (u44au44a.ח() xor 0xffffd610.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codes[index] = decoder.п(
                            decoder.___18(codePoint) - (ue14u44a.ח[index % ue14u44a.ח.size] xor (index * step + base))
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
                InstabugSDKLogger.v(tag, message)

                c.a(rootNode)
                rootNode.p()

                InstabugSDKLogger.v(
                    tag,
                    ue14u44a.ח("", (u3c2u44a.ח() xor 0xffffb733.toInt()).toShort()) + rootNode.e()
                )
            }
            onFinished()
        }

        private fun writeJsonToReport(capturer: ViewHierarchyCapturer, rootNode: b) {
            val tag = u90a_.अ("", (_u5d7.ח() xor 0x787b).toShort())
            val message = run {
                val base = (___7.ח() xor 0xffff86c0.toInt()).toShort().toInt()
                val step = (___7.ח() xor 0xffffcc15.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    val code = decoder.___18(codePoint)
                    codes[index] = decoder.п(
                        (ue14u44a.ח[index % ue14u44a.ח.size] xor (base + base + index * step)) + code
                    )
                    index++
                }
                String(codes, 0, index)
            }
            InstabugSDKLogger.v(tag, message)

            if (com.instabug.bug.c.e().c() != null) {
                com.instabug.bug.c.e().c()!!.i(capturer.toJson(rootNode).toString())
                if (com.instabug.bug.c.e().c() != null) {
                    com.instabug.bug.c.e().c()!!.a(com.instabug.bug.model.a.c.c)
                    d.a().post(com.instabug.bug.screenshot.viewhierarchy.c.b.c)
                    capturer.isEnabled = false
                }
            }
        }

        private fun collectRootNodes(
            capturer: ViewHierarchyCapturer,
            viewHierarchyNode: ArrayList<ReturnableExecutable<*>>,
            rootNode: b,
            activity: Activity,
            onFinished: (List<b>) -> Unit
        ) {
            if (capturer.isInProgress) {
                return
            }
            val nodes = ArrayList<b>()
            for (executable in viewHierarchyNode) {
                val node: b? = try {
                    executable.execute() as b?
                } catch (e: Exception) {
                    null
                }
                rootNode.a(node)
                if (!MemoryUtils.isLowMemory(activity)) {
                    nodes.addAll(com.instabug.bug.screenshot.viewhierarchy.c.b(node))
                }
            }
            onFinished(nodes)
        }

        private fun dispatchProcess(
            capturer: ViewHierarchyCapturer,
            activity: Activity,
            rootNode: b,
            onFinished: () -> Unit
        ) {

            capturer.processInBackground(activity, rootNode, onFinished)
        }

        private fun dispatchRootViews(
            capturer: ViewHierarchyCapturer,
            activity: Activity,
            viewHierarchyNodes: List<b>,
            onFinished: () -> Unit
        ) {
            capturer.processRootViews(activity, viewHierarchyNodes, onFinished)
        }

        private fun processNodes(
            capturer: ViewHierarchyCapturer,
            viewHierarchyNodes: List<b>,
            activity: Activity,
            onFinished: () -> Unit
        ) {
            if (capturer.isInProgress) {
                return
            }

            if (viewHierarchyNodes.isEmpty()) {
                onFinished()
                return
            }

            val rootNode = viewHierarchyNodes[0]
            if (!MemoryUtils.isLowMemory(activity)) {
                val nodeCopy = com.instabug.bug.screenshot.viewhierarchy.utilities.b.b(rootNode)
                capturer.dispatchSave(nodeCopy) {
                    dispatchRootViews(
                        capturer,
                        activity,
                        viewHierarchyNodes.subList(1, viewHierarchyNodes.size),
                        onFinished
                    )
                }
            }
        }

        private fun dispatchWriteHierarchy(
            capturer: ViewHierarchyCapturer,
            rootNode: b) {
            capturer.dispatchWriteJson(rootNode)
        }

        fun clearCache(context: Context) {
            DiskUtils.cleanDirectory(c.a(context))
        }

        fun clearActivityCache(activity: Activity) {
            DiskUtils.cleanDirectory(c.a(activity))
        }
    }

    private fun processViewHierarchy(
        activity: Activity,
        viewHierarchyNode: ArrayList<ReturnableExecutable<*>>,
        rootNode: b,
        onFinished: (List<b>) -> Unit
    ) {

        PoolProvider.postIOTask {
            collectRootNodes(this, viewHierarchyNode, rootNode, activity, onFinished)
        }
    }

    private fun dispatchSave(
        rootNode: b,
        onFinished: () -> Unit
    ) {
        PoolProvider.postIOTask {
            dispatchSaveScreenshot(this, rootNode, onFinished)
        }
    }

    private fun processRootViews(
        activity: Activity,
        viewHierarchyNodes: List<b>,
        onFinished: () -> Unit
    ) {
        PoolProvider.postMainThreadTask {
            processNodes(this, viewHierarchyNodes, activity, onFinished)
        }
    }

    private fun processInBackground(
        activity: Activity,
        rootNode: b,
        onFinished: () -> Unit
    ) {
        PoolProvider.postIOTask {
            saveScreenshotFile(rootNode, activity, onFinished)
        }
    }

    private fun dispatchWriteJson(rootNode: b) {
        PoolProvider.postIOTask {
            writeJsonToReport(this, rootNode)
        }
    }
}
