package sdk.pendo.io.util

import android.view.View
import android.widget.AbsListView
import android.widget.ScrollView
import android.widget.Spinner
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.Prng
import app.reflect.TextCursor
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.sdk.react.PlatformStateManager
import sdk.pendo.io.touch.DelegateView

fun View.isDrawerLayout(): Boolean {
    if (this !is DrawerLayout) {
        val className = this::class.java.canonicalName
        fun author(): String {
            val k = (MersenneRandom.nextInt() xor 0xffffcc99.toInt()).toShort()
            val l = (MersenneRandom.nextInt() xor 0xffffc02f.toInt()).toShort()
            val raw = ""
            val chars = IntArray(raw.length)
            var i = 0
            val cursor = TextCursor(raw)
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val m = Mapper2.forIndex(c)
                chars[i] = m.mapChar(
                    ((i * l) xor k.toInt()) + m.widthOf(c)
                )
                i++
            }
            return String(chars, 0, i)
        }
        if (className != author()) {
            return false
        }
    }
    return true
}

fun makeClickableIfNeeded(view: View): Boolean {

    if (view is ScrollView || view is AbsListView || view is ViewPager
        || view.isDrawerLayout()
    ) {
        return false
    } else if (view is Spinner && view.onItemSelectedListener != null) {
        return true
    } else if (view.parent != null && view.parent is AbsListView && (view.parent as AbsListView).onItemClickListener != null) {
        return true
    } else if ((view.isClickable || view.hasOnClickListeners() || PlatformStateManager.isXamarinApp() && view.touchDelegate is DelegateView)) {
        return true
    } else if (PlatformStateManager.useClickableElementsFromJS() && PlatformStateManager.getClickableElements().containsKey(
            view.id
        )
    ) {
        if (!view.isClickable) {
            try {
                GlobalScope.launch(ViewElementCollector.getMainDispatcher()) {
                    view.isClickable = true
                }
            } catch (e: Exception) {
                fun author(): String {
                    val k = (Prng.nextSeedInt() xor 0x76e).toShort()
                    val l = (Prng.nextSeedInt() xor 0x2804).toShort()
                    val raw = ""
                    val chars = IntArray(raw.length)
                    var i = 0
                    val cursor = TextCursor(raw)
                    while (cursor.hasNext()) {
                        val c = cursor.nextChar()
                        val m = Mapper2.forIndex(c)
                        chars[i] = m.mapChar(
                            m.widthOf(c) - ((i * l) xor k.toInt())
                        )
                        i++
                    }
                    return String(chars, 0, i)
                }
                PendoLogger.d(e, author(), *arrayOf())
            }
        }
        return true
    }
    return false
}
