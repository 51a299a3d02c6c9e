package sdk.pendo.io.util

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import codec.BiasKey
import codec.CharCodec
import codec.CipherTable
import codec.ClassNameDecoder
import codec.CodePointCursor
import codec.FieldLabelDecoder
import codec.LabelDecoder
import codec.LogTextDecoder
import codec.OffsetKey
import codec.SaltKey
import codec.SeedKey
import codec.ShiftKey
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.sdk.react.PlatformStateManager

/**
 * Works out the drawing order of a [ViewGroup]'s children. When React Native analytics is
 * enabled, the order of matching groups is read through a reflectively created helper.
 */
object ChildDrawingOrderHelper {

    /** Pairs a child view with its index in the parent. */
    class ChildEntry(val view: View, val indexInParent: Int) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChildEntry) return false
            if (view != other.view) return false
            return indexInParent == other.indexInParent
        }

        override fun hashCode(): Int = 31 * view.hashCode() + Integer.hashCode(indexInParent)

        override fun toString(): String {
            return LabelDecoder.decode("", (BiasKey.get() xor 0xffffd6c7.toInt()).toShort()) + view +
                FieldLabelDecoder.decode(
                    "",
                    (OffsetKey.get() xor 0xffffb9a6.toInt()).toShort(),
                    (OffsetKey.get() xor 0xffffc924.toInt()).toShort()
                ) + indexInParent + ""
        }
    }

    /** Orders children by their reported drawing order. */
    class ChildOrderComparator(private val group: ViewGroup) : Comparator<ChildEntry> {
        override fun compare(lhs: ChildEntry, rhs: ChildEntry): Int {
            val lhsOrder = if (PlatformStateManager.isReactNativeAnalyticsEnabled())
                reactChildDrawingOrder(group, lhs.indexInParent)
            else
                group.getChildDrawingOrder(lhs.indexInParent)
            val rhsOrder = if (PlatformStateManager.isReactNativeAnalyticsEnabled())
                reactChildDrawingOrder(group, rhs.indexInParent)
            else
                group.getChildDrawingOrder(rhs.indexInParent)

            return compareValues(lhsOrder, rhsOrder)
        }
    }

    fun sortedChildViews(viewGroup: ViewGroup, childrenCount: Int): ArrayList<View> {
        val children = ArrayList<ChildEntry>().apply {
            for (i in 0..childrenCount) {
                add(ChildEntry(viewGroup.getChildAt(i), i))
            }
        }
        if (isAndroidQOrLater() && children.size > 1) {
            children.sortWith(ChildOrderComparator(viewGroup))
        }
        return ArrayList(children.map { it.view })
    }

    fun hasOpenDrawer(viewGroup: ViewGroup): Boolean {
        if (!isDrawerOrderCandidate(viewGroup)) return false

        val drawerLayout = viewGroup as DrawerLayout
        return drawerLayout.isDrawerOpen(GravityCompat.START) ||
            drawerLayout.isDrawerOpen(GravityCompat.END)
    }

    fun isInDrawingPosition(viewGroup: ViewGroup, index: Int): Boolean {
        if (!isAndroidQOrLater()) return true
        try {
            val drawingOrderPosition = if (PlatformStateManager.isReactNativeAnalyticsEnabled() && supportsReactDrawingOrder(viewGroup)) {
                reactChildDrawingOrder(viewGroup, index)
            } else {
                viewGroup.getChildDrawingOrder(index)
            }
            return drawingOrderPosition == index
        } catch (e: Exception) {
            PendoLogger.i(LogTextDecoder.decode("", (ShiftKey.get() xor 0x1f7).toShort()) + e)
        }
        return true
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    private fun isAndroidQOrLater() = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)

    /** True for a DrawerLayout while React Native analytics is disabled. */
    fun isDrawerOrderCandidate(viewGroup: ViewGroup): Boolean {
        if (PlatformStateManager.isReactNativeAnalyticsEnabled()) return false
        return viewGroup.isDrawerLayout()
    }

    private fun supportsReactDrawingOrder(viewGroup: ViewGroup): Boolean {
        if (viewGroup.javaClass.simpleName ==
            ClassNameDecoder.decode("", (ShiftKey.get() xor 0x53f0).toShort(), (ShiftKey.get() xor 0x402f).toShort())
        ) {
            return true
        }
        // Builds the class name from its encoded code points.
        val seed = (SeedKey.get() xor 0x7d34).toShort()
        val step = (SeedKey.get() xor 0x5e).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[i] = codec.encode(seed + i + codec.decode(codePoint) + step)
            i++
        }
        return Class.forName(String(codes, 0, i)).isAssignableFrom(viewGroup.javaClass)
    }

    /**
     * Asks a reflectively created helper for the drawing order of the child at [childIndex].
     */
    private fun reactChildDrawingOrder(viewGroup: ViewGroup, childIndex: Int): Int {
        // Builds the helper class name from its encoded code points.
        val classSeed = (SeedKey.get() xor 0x6c00).toShort()
        val classStep = (SeedKey.get() xor 0x1a51).toShort()
        val classNameCodes = IntArray("".length)
        val classNameCursor = CodePointCursor("")
        var i = 0
        while (classNameCursor.hasNext()) {
            val codePoint = classNameCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            val table = CipherTable.KEYS
            classNameCodes[i] = codec.encode((table[i % table.size].toInt() xor (classSeed + classSeed + i * classStep)) + decoded)
            i++
        }
        val orderClass = Class.forName(String(classNameCodes, 0, i))
        val orderHelper = orderClass.getConstructor(ViewGroup::class.java).newInstance(viewGroup)

        // Builds the method name from its encoded code points.
        val methodSeed = (SaltKey.get() xor 0x3a14).toShort()
        val methodNameCodes = IntArray("".length)
        val methodNameCursor = CodePointCursor("")
        var j = 0
        while (methodNameCursor.hasNext()) {
            val codePoint = methodNameCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            methodNameCodes[j] = codec.encode(methodSeed + methodSeed + methodSeed + j + codec.decode(codePoint))
            j++
        }
        return orderClass.getMethod(String(methodNameCodes, 0, j), Integer.TYPE, Integer.TYPE)
            .invoke(orderHelper, viewGroup.childCount, childIndex) as Int
    }
}
