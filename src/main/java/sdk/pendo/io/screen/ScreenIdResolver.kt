package sdk.pendo.io.screen

import android.app.Activity
import android.view.ViewParent
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import reflect.CharCodec
import app.reflect.CryptoHelper
import app.reflect.Entropy
import reflect.KeyTable
import reflect.KeyedDecoder
import reflect.LiteralDecoder
import app.reflect.LongTable
import app.reflect.MersenneRandom
import app.reflect.Prng
import reflect.RandomSource
import app.reflect.RandomSource2
import app.reflect.SeedKeys
import app.reflect.SeedSource
import app.reflect.TextCursor
import reflect.TextDecoder
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.sdk.react.PlatformStateManager
import sdk.pendo.io.util.DelimitedJoiner
import sdk.pendo.io.util.ViewHelper
import sdk.pendo.io.util.isFragmentShown
import java.util.TreeSet

internal class ScreenIdResolver {

    val separator: String
        get() = LiteralDecoder.decodeShifted("", (Prng.nextSeedInt() xor 0xefa).toShort())

    fun getActivityScreenName(activity: Activity): String {
        return  (if(sdk.pendo.io.sdk.react.PlatformStateManager.isXamarinApp()){
            StringBuilder(CaptureSettings.xamarinBridge?.screenId)
        }else{
            StringBuilder(activity.javaClass.simpleName)
        }).toString()
    }

    fun resolveScreenId(
        fragmentsInfoList: ArrayList<FragmentInfo>,
        activity: Activity?,
        rootViewData: ViewHelper.WindowInfo?,
        isOldScreenIdFormat: Boolean,
        currentScreenId: String
    ): String {
        val sb = StringBuilder("")
        val screenId = activity?.let { currentActivity ->
            sb.append(getActivityScreenName(currentActivity))
            fragmentsInfoList.clear()
            fragmentsInfoList.addAll(collectFragments(currentActivity))
            val fragmentsNames: TreeSet<String> =
                collectFragmentNames(fragmentsInfoList, isOldScreenIdFormat)
            sb.append(formatFragmentNames(fragmentsNames, isOldScreenIdFormat))

            rootViewData?.let { windowData ->
                sb.append(
                    buildTypeSuffix(
                        windowData.isApplicationWindow(),
                        windowData.isSubPanelWindow()
                    )
                )
            }
                ?: PendoLogger.w(KeyedDecoder.decryptWithKeys("", (RandomSource2.nextInt() xor 0x7945).toShort(), (RandomSource2.nextInt() xor 0x4290).toShort()))

            sb.toString().replace(unwantedPattern, "")
        } ?: run {
            val offsetSeed = (RandomSource.seedValue() xor 0xffffbdb6.toInt()).toShort().toInt()
            val shiftSeed = (RandomSource.seedValue() xor 0xffff8def.toInt()).toShort().toInt()
            PendoLogger.w(decodeLiteral("") { index, value -> value - (offsetSeed + index) + shiftSeed })
            currentScreenId
        }
        return screenId
    }

    fun containsFragmentMarker(currentScreenId: String): Boolean{
        val seed = (MersenneRandom.nextInt() xor 0xffff99e2.toInt()).toShort().toInt()
        return currentScreenId.contains(decodeLiteral("") { index, value -> seed + seed + index + value })
    }

    fun formatFragmentNames(
        fragmentsNames: TreeSet<String>,
        isOldScreenIdFormat: Boolean
    ): String {
        val sb = StringBuilder("")
        if (fragmentsNames.isNotEmpty()) {
            val prefixSeed = (MersenneRandom.nextInt() xor 0xffffeb2f.toInt()).toShort().toInt()
            sb.append(decodeLiteral("") { index, value ->
                val keys = KeyTable.keys
                (keys[index % keys.size].toInt() xor (prefixSeed + prefixSeed + index)) + value
            })
            val fragmentNamesContent =
                if (isOldScreenIdFormat) {
                    DelimitedJoiner.join("", fragmentsNames)
                } else {
                    DelimitedJoiner.join(CryptoHelper.decodeString("", (RandomSource.seedValue() xor 0xffffd486.toInt()).toShort()), fragmentsNames)
                }
            sb.append(fragmentNamesContent)
        }
        return sb.toString()
    }

    fun resolveScreenName(
        platformStateManager: PlatformStateManager,
        currentScreenId: String
    ): String {
        return platformStateManager.screenName ?: currentScreenId
    }

    fun buildTypeSuffix(isDialogType: Boolean, isPopupWindowType: Boolean): String{
        val sb = StringBuilder("")
        if(isDialogType){
            val dialogSeed = (SeedSource.nextSeedInt() xor 0xffffb767.toInt()).toShort().toInt()
            sb.append(decodeLiteral("") { index, value -> (dialogSeed xor index) + value } + ScreenSuffixes.suffix())
        }
        if(isPopupWindowType){
            sb.append(TextDecoder.decodeText("", (LongTable.initCursor() xor 0x5c9a).toShort(), (LongTable.initCursor() xor 0x6573).toShort()) + ScreenSuffixes.suffix())
        }
        return sb.toString()
    }

    fun collectFragments(activity: Activity): ArrayList<FragmentInfo> {
        val fragments = ArrayList<FragmentInfo>()
        if (activity is FragmentActivity) {
            collectVisibleFragments(activity.supportFragmentManager, fragments)
        }
        else{
            val xorSeed = (Entropy.nextInt() xor 0x1d52).toShort().toInt()
            val stepSeed = (Entropy.nextInt() xor 0x5831).toShort().toInt()
            PendoLogger.d(decodeLiteral("") { index, value -> value - ((index * stepSeed) xor xorSeed) })
        }
        return fragments
    }

    fun collectFragmentNames(fragmentsInfoList: ArrayList<FragmentInfo>, isOldScreenIdFormat: Boolean): TreeSet<String> {
        val fragmentNames = TreeSet<String>()
        fragmentsInfoList.forEach { fragment ->
            if (!isOldScreenIdFormat || fragment.level == 0) {
                fragmentNames.add(fragment.name)
            }
        }
        return fragmentNames
    }

    fun collectVisibleFragments(
        fragmentManager: FragmentManager?,
        visibleFragmentsList: ArrayList<FragmentInfo>,
        hierarchyLevel: Int = 0
    ) {

        fragmentManager?.let {
            val fragments = fragmentManager.fragments
            fragments.filterNotNull().forEach { fragment ->
                val checkScrollView = CaptureSettings.isScrollCheckEnabled && isInsideScrollView(fragment.view?.parent)
                if (fragment.isFragmentShown() && !checkScrollView) {
                    val fragmentName = fragment.javaClass.simpleName
                    visibleFragmentsList.add(FragmentInfo(fragmentName, hierarchyLevel, fragment.view?.hashCode() ?: -1))
                    collectVisibleFragments(fragment.childFragmentManager, visibleFragmentsList, hierarchyLevel + 1)
                }
            }
        }?: run{
            val seed = (SeedKeys.cachedClassHashInt() xor 0xffffc063.toInt()).toShort().toInt()
            PendoLogger.e(decodeLiteral("") { index, value -> value - (seed + seed + index) })
        }
    }

    private fun isInsideScrollView(viewParent: ViewParent?): Boolean {
        return viewParent?.let { parent ->
            if (parent is NestedScrollView || parent is ScrollView) {
                true
            } else {
                isInsideScrollView(parent.parent)
            }
        } ?: false
    }

    fun containsPopupMarker(currentScreenId: String): Boolean{
        val offsetSeed = (Entropy.nextInt() xor 0x462).toShort().toInt()
        val shiftSeed = (Entropy.nextInt() xor 0x518c).toShort().toInt()
        return currentScreenId.contains(decodeLiteral("") { index, value -> value - (offsetSeed + index) + shiftSeed })
    }

    companion object{
        // Matches are removed from the assembled screen id.
        @JvmField
        val unwantedPattern: Regex = Regex(LiteralDecoder.decodeText("", (SeedSource.nextSeedInt() xor 0xffffb7b4.toInt()).toShort(), (SeedSource.nextSeedInt() xor 0xffffc214.toInt()).toShort()))
    }
}

// Decodes an encoded literal code point by code point; transform maps (index, decoded value) to the output code point.
private inline fun decodeLiteral(encoded: String, transform: (Int, Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = TextCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        codePoints[index] = codec.encode(transform(index, codec.decode(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}
