package sdk.pendo.io.screen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import org.json.JSONArray
import org.json.JSONObject
import sdk.pendo.io.identity.ElementIdentifierFactory
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.sdk.react.PlatformStateManager
import sdk.pendo.io.util.Base64Utils
import sdk.pendo.io.util.Hasher
import sdk.pendo.io.util.ViewElementCollector
import sdk.pendo.io.util.ViewHelper
import sdk.pendo.io.views.custom.PendoFloatingVisualGuideView
import codec.CharCodec
import codec.FieldDecoder
import codec.KeyDecoder
import codec.KeySource
import codec.KeyTable
import codec.LabelDecoder
import codec.MaskSource
import codec.NameDecoder
import codec.NonceSource
import codec.OffsetSource
import codec.PadSource
import codec.PhraseDecoder
import codec.SaltSource
import app.reflect.SeedSource
import codec.SymbolDecoder
import app.reflect.TextCursor
import codec.TextDecoder
import codec.TokenDecoder
import codec.TweakSource
import codec.ValueDecoder

class ScreenElementCollector(
    val fragmentsInfoList: ArrayList<FragmentInfo>,
    val viewPagerOnPageSelectedListener: ViewPager.OnPageChangeListener,
    val isRespondToScrollChangeEventsForScreenId: Boolean,
    val excludeNestedText: Boolean
) {

    val specialViewsByType = HashMap<String, ArrayList<SpecialViewEntry>>()

    fun collectScreen(
        currentScreenId: String,
        includeText: Boolean,
        isForCapture: Boolean,
        activityRef: WeakReference<Activity>,
        currentRootViewData: WeakReference<View>?
    ): CollectedScreen {
        val screenData = JSONObject().put(FieldDecoder.decode("", (KeySource.value() xor 0x6a63).toShort()), currentScreenId)
        val textsWithElementsInfo = JSONArray()
        collectRootViews(activityRef, currentRootViewData, screenData, textsWithElementsInfo, includeText, isForCapture)
        val textsKeySeed = (SeedSource.value() xor 0xffffb47f.toInt()).toShort()
        val textsKeyCodes = IntArray("".length)
        val textsKeyCursor = TextCursor("")
        var textsKeyLength = 0
        while (textsKeyCursor.hasMore()) {
            val character = textsKeyCursor.nextChar()
            val charCodec = CharCodec.of(character)
            textsKeyCodes[textsKeyLength] =
                charCodec.fromCode(textsKeySeed + textsKeySeed + textsKeyLength + charCodec.toCode(character))
            textsKeyLength++
        }
        val textsKey = String(textsKeyCodes, 0, textsKeyLength)
        screenData.put(textsKey, textsWithElementsInfo)
        return CollectedScreen(screenData, specialViewsByType)
    }

    private fun collectRootViews(
        activityRef: WeakReference<Activity>,
        currentRootViewData: WeakReference<View>?,
        screenData: JSONObject,
        textsWithElementsInfo: JSONArray,
        includeText: Boolean,
        isForCapture: Boolean
    ) {
        val currentActivity = activityRef.get()
        if (currentActivity != null) {
            addActivityInfo(screenData, currentActivity)
            var jsonAdded: JSONObject? = null
            val childElements = JSONArray()
            val currentRootView = currentRootViewData?.get()

            if (currentRootViewData != null && currentRootView != null) {
                val rootLogFirst = (NonceSource.value() xor 0x6e02).toShort()
                val rootLogSecond = (NonceSource.value() xor 0x3fcb).toShort()
                val rootLogCodes = IntArray("".length)
                val rootLogCursor = TextCursor("")
                var rootLogLength = 0
                while (rootLogCursor.hasMore()) {
                    val character = rootLogCursor.nextChar()
                    val charCodec = CharCodec.of(character)
                    rootLogCodes[rootLogLength] =
                        charCodec.fromCode(charCodec.toCode(character) - (rootLogFirst + rootLogLength) - rootLogSecond)
                    rootLogLength++
                }
                PendoLogger.d(String(rootLogCodes, 0, rootLogLength))
                val rootViews = if (PlatformStateManager.isReactNativeAnalyticsEnabled()) {
                    PlatformStateManager.getReactRoots(currentRootView)
                } else {
                    setOf(currentRootView)
                }

                traverseRootViews(rootViews, includeText, textsWithElementsInfo, childElements, isForCapture)
                val rootKeyFirst = (KeySource.value() xor 0x58ae).toShort()
                val rootKeySecond = (KeySource.value() xor 0x14dc).toShort()
                val rootKeyCodes = IntArray("".length)
                val rootKeyCursor = TextCursor("")
                var rootKeyLength = 0
                while (rootKeyCursor.hasMore()) {
                    val character = rootKeyCursor.nextChar()
                    val charCodec = CharCodec.of(character)
                    rootKeyCodes[rootKeyLength] =
                        charCodec.fromCode(rootKeyFirst + rootKeyLength + charCodec.toCode(character) + rootKeySecond)
                    rootKeyLength++
                }
                jsonAdded = screenData.put(String(rootKeyCodes, 0, rootKeyLength), childElements)
            }

            if (jsonAdded == null) {
                PendoLogger.w(TextDecoder.decode("", (SeedSource.value() xor 0xffffe092.toInt()).toShort()))
            }
        } else {
            val missingActivitySeed = (MaskSource.value() xor 0xe4f).toShort()
            val missingActivityCodes = IntArray("".length)
            val missingActivityCursor = TextCursor("")
            var missingActivityLength = 0
            while (missingActivityCursor.hasMore()) {
                val character = missingActivityCursor.nextChar()
                val charCodec = CharCodec.of(character)
                missingActivityCodes[missingActivityLength] =
                    charCodec.fromCode(charCodec.toCode(character) - (missingActivitySeed.toInt() xor missingActivityLength))
                missingActivityLength++
            }
            PendoLogger.w(String(missingActivityCodes, 0, missingActivityLength))
        }
    }

    private fun traverseRootViews(
        rootViews: Set<View>,
        includeText: Boolean,
        textsWithElementsInfo: JSONArray,
        childElements: JSONArray,
        isForCapture: Boolean
    ) {
        for (rootView in rootViews) {
            collectViewTree(
                view = rootView,
                includeText = includeText,
                discoverySet = LinkedHashSet(),
                specialElementsJsonArray = childElements,
                textsWithElementsInfo = textsWithElementsInfo,
                isForCapture = isForCapture
            )
        }
    }

    @VisibleForTesting
    fun addActivityInfo(screenData: JSONObject, activity: Activity) {
        val nameValue = LabelDecoder.decodeWithKeys(
            "",
            (OffsetSource.value() xor 0xffffe405.toInt()).toShort(),
            (OffsetSource.value() xor 0xffffb6ec.toInt()).toShort()
        )
        val fragmentCollector = JSONObject()
        val nameKey = LabelDecoder.decode("", (SeedSource.value() xor 0xfffff5ab.toInt()).toShort())
        fragmentCollector.put(nameKey, nameValue)
        screenData.put(
            SymbolDecoder.decodeWithKeys(
                "",
                (TweakSource.value() xor 0xffffcf5f.toInt()).toShort(),
                (TweakSource.value() xor 0xffff98a2.toInt()).toShort()
            ),
            activity.javaClass.simpleName
        )
        val activityKeyFirst = (KeySource.value() xor 0x64f0).toShort()
        val activityKeySecond = (KeySource.value() xor 0x2156).toShort()
        val activityKeyCodes = IntArray("".length)
        val activityKeyCursor = TextCursor("")
        var activityKeyLength = 0
        while (activityKeyCursor.hasMore()) {
            val character = activityKeyCursor.nextChar()
            val charCodec = CharCodec.of(character)
            val code = charCodec.toCode(character)
            val keys = KeyTable.keys
            activityKeyCodes[activityKeyLength] = charCodec.fromCode(
                (keys[activityKeyLength % keys.size].toInt() xor (activityKeyFirst + activityKeyFirst + activityKeyLength * activityKeySecond)) + code
            )
            activityKeyLength++
        }
        screenData.put(String(activityKeyCodes, 0, activityKeyLength), fragmentCollector)
    }

    private fun collectViewTree(
        view: View?,
        includeText: Boolean,
        discoverySet: MutableSet<View>,
        specialElementsJsonArray: JSONArray,
        textsWithElementsInfo: JSONArray,
        isForCapture: Boolean
    ) {
        if (view == null) {
            return
        }
        if (view is PendoFloatingVisualGuideView) {
            val floatingViewName = FieldDecoder.unscramble("", (SaltSource.value() xor 0x4e7e).toShort())
            val floatingLogFirst = (MaskSource.value() xor 0x3188).toShort()
            val floatingLogSecond = (MaskSource.value() xor 0x65e0).toShort()
            val floatingLogCodes = IntArray("".length)
            val floatingLogCursor = TextCursor("")
            var floatingLogLength = 0
            while (floatingLogCursor.hasMore()) {
                val character = floatingLogCursor.nextChar()
                val charCodec = CharCodec.of(character)
                floatingLogCodes[floatingLogLength] = charCodec.fromCode(
                    charCodec.toCode(character) - ((floatingLogLength * floatingLogSecond) xor floatingLogFirst.toInt())
                )
                floatingLogLength++
            }
            PendoLogger.d(String(floatingLogCodes, 0, floatingLogLength), floatingViewName)
            return
        }

        val shouldSkipExpensiveOps =
            !ViewHelper.isViewVisibleInRect(view, 0) || view.isSkippableForReactNative()

        if (shouldSkipExpensiveOps) {
            ViewElementCollector.instance.walkViewTree(view)
            return
        }

        ViewElementCollector.instance.scheduleViewCheck(view)
        val element = view
        addTextIdentifier(element, includeText, textsWithElementsInfo)
        discoverySet.add(view)
        val elementJsonObject = JSONObject()
        addElementInfo(element, elementJsonObject, includeText, isForCapture)

        if (view is ViewGroup) {
            val childJsonArray = JSONArray()
            val childCount = view.childCount
            if (childCount > 0) {
                val collector = ViewElementCollector.instance
                for (i in collector.getChildIndexRange(view)) {
                    val child = view.getChildAt(i)
                    if (!discoverySet.contains(child)) {
                        collectViewTree(
                            view = child,
                            includeText = includeText,
                            discoverySet = discoverySet,
                            specialElementsJsonArray = pickChildArray(
                                elementJsonObject, childJsonArray, specialElementsJsonArray
                            ),
                            textsWithElementsInfo = textsWithElementsInfo,
                            isForCapture = isForCapture
                        )
                    }
                }
                attachChildArray(childJsonArray, elementJsonObject)
            }
        }
        addIfSpecial(elementJsonObject, specialElementsJsonArray)
    }

    private fun hasTextContent(view: View): Boolean {
        if (view is TextView) {
            return true
        }
        if (ViewHelper.isClassNameMatch(view)) {
            val textView = ViewHelper.findFirstTextView(view)
            if (textView?.text != null) {
                return true
            }
        }
        return false
    }

    private fun addTextIdentifier(
        view: View,
        includeText: Boolean,
        textsWithElementsInfo: JSONArray
    ) {
        if (!hasTextContent(view) || !includeText) return
        val identificationData = ElementIdentifierFactory.create(view, includeText, excludeNestedText)
        val retroElementIdentifier: String? = identificationData.createRetroElementIdentifier()
        retroElementIdentifier?.let { retroElementIdentificationHashed ->
            if (
                PlatformStateManager.isNotReactNativeApp()
                || (
                        PlatformStateManager.isReactNativeAnalyticsEnabled() && identificationData.textBase64 != null
                        )
            ) {
                textsWithElementsInfo.put(Hasher.instance.hashTextSecondary(retroElementIdentificationHashed))
            }
        }
    }

    private fun addElementInfo(
        element: View,
        screenElementInfo: JSONObject,
        includeText: Boolean,
        isForCapture: Boolean
    ) {
        if (!consumeFragmentInfo(element, screenElementInfo, fragmentsInfoList)) {
            describeView(element, screenElementInfo, includeText, isForCapture)
        }
    }

    @VisibleForTesting
    fun consumeFragmentInfo(
        viewElement: View,
        screenElementInfo: JSONObject,
        fragmentsInfoList: ArrayList<FragmentInfo>
    ): Boolean {
        val iterator = fragmentsInfoList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (viewElement.hashCode() == item.viewHash) {
                val fragmentCollector = JSONObject()
                val fragmentNameValue = item.name
                val fragmentNameSeed = (NonceSource.value() xor 0x5a62).toShort()
                val fragmentNameCodes = IntArray("".length)
                val fragmentNameCursor = TextCursor("")
                var fragmentNameLength = 0
                while (fragmentNameCursor.hasMore()) {
                    val character = fragmentNameCursor.nextChar()
                    val charCodec = CharCodec.of(character)
                    fragmentNameCodes[fragmentNameLength] =
                        charCodec.fromCode(charCodec.toCode(character) - (fragmentNameSeed.toInt() xor fragmentNameLength))
                    fragmentNameLength++
                }
                val fragmentName = String(fragmentNameCodes, 0, fragmentNameLength)
                screenElementInfo.put(fragmentName, fragmentNameValue)
                val fragmentViewName = ValueDecoder.unscramble("", (KeySource.value() xor 0x7028).toShort())
                val fragmentValueFirst = (OffsetSource.value() xor 0xffff9d51.toInt()).toShort()
                val fragmentValueSecond = (OffsetSource.value() xor 0xffff9166.toInt()).toShort()
                val fragmentValueCodes = IntArray("".length)
                val fragmentValueCursor = TextCursor("")
                var fragmentValueLength = 0
                while (fragmentValueCursor.hasMore()) {
                    val character = fragmentValueCursor.nextChar()
                    val charCodec = CharCodec.of(character)
                    val code = charCodec.toCode(character)
                    val keys = KeyTable.keys
                    fragmentValueCodes[fragmentValueLength] = charCodec.fromCode(
                        code - (keys[fragmentValueLength % keys.size].toInt() xor (fragmentValueLength * fragmentValueSecond + fragmentValueFirst))
                    )
                    fragmentValueLength++
                }
                fragmentCollector.put(fragmentViewName, String(fragmentValueCodes, 0, fragmentValueLength))
                val fragmentElementFirst = (SaltSource.value() xor 0xdc5).toShort()
                val fragmentElementSecond = (SaltSource.value() xor 0x4e54).toShort()
                val fragmentElementCodes = IntArray("".length)
                val fragmentElementCursor = TextCursor("")
                var fragmentElementLength = 0
                while (fragmentElementCursor.hasMore()) {
                    val character = fragmentElementCursor.nextChar()
                    val charCodec = CharCodec.of(character)
                    fragmentElementCodes[fragmentElementLength] = charCodec.fromCode(
                        charCodec.toCode(character) - (fragmentElementFirst + fragmentElementLength) + fragmentElementSecond
                    )
                    fragmentElementLength++
                }
                val fragmentElementName = String(fragmentElementCodes, 0, fragmentElementLength)
                screenElementInfo.put(fragmentElementName, fragmentCollector)
                iterator.remove()
                return true
            }
        }
        return false
    }

    private fun describeView(
        viewElement: View,
        screenElementInfo: JSONObject,
        includeText: Boolean,
        isForCapture: Boolean
    ) {
        val elementInfoJsonObject = JSONObject()
        val currentScreenElementsCount: Int
        val isElementView = viewElement is TabLayout
        val extraTextKey = ValueDecoder.decode("", (MaskSource.value() xor 0x44c1).toShort())
        val textKey = ValueDecoder.unscramble("", (PadSource.value() xor 0xfffff91e.toInt()).toShort())
        val pageIndexFirst = (MaskSource.value() xor 0x32f2).toShort()
        val pageIndexSecond = (MaskSource.value() xor 0x7c14).toShort()
        val pageIndexCodes = IntArray("".length)
        val pageIndexCursor = TextCursor("")
        var pageIndexLength = 0
        while (pageIndexCursor.hasMore()) {
            val character = pageIndexCursor.nextChar()
            val charCodec = CharCodec.of(character)
            val code = charCodec.toCode(character)
            val keys = KeyTable.keys
            pageIndexCodes[pageIndexLength] = charCodec.fromCode(
                code - (keys[pageIndexLength % keys.size].toInt() xor (pageIndexLength * pageIndexSecond + pageIndexFirst))
            )
            pageIndexLength++
        }
        val pageIndexKey = String(pageIndexCodes, 0, pageIndexLength)
        val elementTypeKey = PhraseDecoder.decodeWithKeys(
            "",
            (MaskSource.value() xor 0x759).toShort(),
            (MaskSource.value() xor 0x4217).toShort()
        )
        var elementTypeValue: String? = null
        // Only tab layouts, view pagers and bottom navigation views are described
        if (isElementView) {
            elementTypeValue = PhraseDecoder.decode("", (SeedSource.value() xor 0xffffb7ce.toInt()).toShort())
            elementInfoJsonObject.put(elementTypeKey, elementTypeValue)
            val tabLayout = viewElement as TabLayout
            val currentIndex = tabLayout.selectedTabPosition
            if (includeText) {
                val encodedTabTitle = Hasher.instance.hashText((tabLayout.getTabAt(currentIndex)?.text).toString())
                elementInfoJsonObject.put(textKey, encodedTabTitle)
                if (isForCapture) {
                    val tabTitle = (tabLayout.getTabAt(currentIndex)?.text).toString()
                    val encodedCaptureTabTitle = Base64Utils.encode(tabTitle.toByteArray())
                    elementInfoJsonObject.put(extraTextKey, encodedCaptureTabTitle)
                }
            }
            elementInfoJsonObject.put(pageIndexKey, currentIndex)
            currentScreenElementsCount = tabLayout.tabCount
            registerSpecialView(viewElement, currentIndex, elementTypeValue!!)
        } else if (viewElement is ViewPager) {
            elementTypeValue = FieldDecoder.decode("", (TweakSource.value() xor 0xffffd7c2.toInt()).toShort())
            elementInfoJsonObject.put(elementTypeKey, elementTypeValue)
            elementInfoJsonObject.put(pageIndexKey, viewElement.currentItem)
            currentScreenElementsCount = viewElement.adapter?.count ?: -1
            if (!isRespondToScrollChangeEventsForScreenId) {
                viewElement.post { attachPageListener(viewElement, this) }
            }
        } else if (viewElement is BottomNavigationView) {
            val bottomNavTypeSeed = (TweakSource.value() xor 0xffffa0d9.toInt()).toShort()
            val bottomNavTypeCodes = IntArray("".length)
            val bottomNavTypeCursor = TextCursor("")
            var bottomNavTypeLength = 0
            while (bottomNavTypeCursor.hasMore()) {
                val character = bottomNavTypeCursor.nextChar()
                val charCodec = CharCodec.of(character)
                bottomNavTypeCodes[bottomNavTypeLength] = charCodec.fromCode(
                    charCodec.toCode(character) - (bottomNavTypeSeed + bottomNavTypeSeed + bottomNavTypeSeed + bottomNavTypeLength)
                )
                bottomNavTypeLength++
            }
            elementTypeValue = String(bottomNavTypeCodes, 0, bottomNavTypeLength)
            elementInfoJsonObject.put(elementTypeKey, elementTypeValue)
            val currentIndex = viewElement.selectedItemId
            if (includeText) {
                val hashedBottomNavTitle = Hasher.instance.hashText((viewElement.menu.findItem(currentIndex)?.title).toString())
                elementInfoJsonObject.put(textKey, hashedBottomNavTitle)
                if (isForCapture) {
                    val bottomNavTitle = (viewElement.menu.findItem(currentIndex)?.title).toString()
                    val encodedBottomNavTitle = Base64Utils.encode(bottomNavTitle.toByteArray())
                    elementInfoJsonObject.put(extraTextKey, encodedBottomNavTitle)
                }
            }
            val selectedItemSeed = (NonceSource.value() xor 0x221).toShort()
            val selectedItemCodes = IntArray("".length)
            val selectedItemCursor = TextCursor("")
            var selectedItemLength = 0
            while (selectedItemCursor.hasMore()) {
                val character = selectedItemCursor.nextChar()
                val charCodec = CharCodec.of(character)
                selectedItemCodes[selectedItemLength] =
                    charCodec.fromCode(selectedItemSeed + selectedItemSeed + selectedItemLength + charCodec.toCode(character))
                selectedItemLength++
            }
            elementInfoJsonObject.put(
                String(selectedItemCodes, 0, selectedItemLength),
                currentIndex
            )
            currentScreenElementsCount = viewElement.menu.size()
            registerSpecialView(viewElement, currentIndex, elementTypeValue!!)
        } else {
            return
        }

        elementInfoJsonObject.put(
            TokenDecoder.decode("", (OffsetSource.value() xor 0xffff8566.toInt()).toShort()),
            currentScreenElementsCount
        )

        val className = viewElement.javaClass.simpleName
        val classNameFirst = (MaskSource.value() xor 0xe18).toShort()
        val classNameSecond = (MaskSource.value() xor 0x14cc).toShort()
        val classNameCodes = IntArray("".length)
        val classNameCursor = TextCursor("")
        var classNameLength = 0
        while (classNameCursor.hasMore()) {
            val character = classNameCursor.nextChar()
            val charCodec = CharCodec.of(character)
            classNameCodes[classNameLength] =
                charCodec.fromCode(classNameFirst + classNameLength + charCodec.toCode(character) - classNameSecond)
            classNameLength++
        }
        val classNameKey = String(classNameCodes, 0, classNameLength)
        screenElementInfo.put(classNameKey, className)
        val elementInfoKey = LabelDecoder.decode("", (PadSource.value() xor 0xffffae88.toInt()).toShort())
        screenElementInfo.put(elementInfoKey, elementInfoJsonObject)
    }

    private fun registerSpecialView(viewElement: View, selectedIndex: Int, viewType: String) {
        if (viewElement.id == View.NO_ID) {
            viewElement.id = View.generateViewId()
        }
        val specialViewRef = WeakReference(viewElement)
        val newEntry = SpecialViewEntry(viewElement.id, selectedIndex, specialViewRef)
        if (specialViewsByType.containsKey(viewType)) {
            specialViewsByType[viewType]?.add(newEntry)
        } else {
            val newArray = ArrayList<SpecialViewEntry>()
            newArray.add(newEntry)
            specialViewsByType[viewType] = newArray
        }
    }

    private fun View.isSkippableForReactNative() =
        PlatformStateManager.isReactNativeAnalyticsEnabled() && visibility != View.VISIBLE

    private fun pickChildArray(
        specialElementInfo: JSONObject,
        specialElementChildJsonArray: JSONArray,
        specialElementsJsonArray: JSONArray
    ): JSONArray {
        return if (specialElementInfo.has(
                TextDecoder.decode("", (SeedSource.value() xor 0xffff8551.toInt()).toShort())
            )
        ) {
            specialElementChildJsonArray
        } else {
            specialElementsJsonArray
        }
    }

    private fun attachChildArray(
        specialElementChildJsonArray: JSONArray,
        specialElementInfo: JSONObject
    ) {
        if (specialElementChildJsonArray.length() > 0) {
            val childKey = ValueDecoder.unscramble("", (NonceSource.value() xor 0x6bb).toShort())
            specialElementInfo.put(childKey, specialElementChildJsonArray)
        }
    }

    private fun addIfSpecial(
        specialElementInfo: JSONObject,
        specialElementsJsonArray: JSONArray
    ) {
        if (specialElementInfo.has(
                TokenDecoder.decodeWithKeys(
                    "",
                    (MaskSource.value() xor 0x1232).toShort(),
                    (MaskSource.value() xor 0x337c).toShort()
                )
            )
        ) {
            specialElementsJsonArray.put(specialElementInfo)
        }
    }

    class CollectedScreen(
        private val screenDataJson: JSONObject,
        private val specialViewMap: Map<String, ArrayList<SpecialViewEntry>>
    ) {

        fun getScreenDataJson(): JSONObject = screenDataJson

        fun getSpecialViewMap(): Map<String, ArrayList<SpecialViewEntry>> = specialViewMap

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CollectedScreen) return false

            if (screenDataJson != other.screenDataJson) return false
            if (specialViewMap != other.specialViewMap) return false

            return true
        }

        override fun hashCode(): Int {
            var result = screenDataJson.hashCode()
            result = 31 * result + specialViewMap.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val openFirst = (TweakSource.value() xor 0xffffe462.toInt()).toShort()
            val openSecond = (TweakSource.value() xor 0xffffaa22.toInt()).toShort()
            val openCodes = IntArray("".length)
            val openCursor = TextCursor("")
            var openLength = 0
            while (openCursor.hasMore()) {
                val character = openCursor.nextChar()
                val charCodec = CharCodec.of(character)
                openCodes[openLength] = charCodec.fromCode(openFirst + openLength + charCodec.toCode(character) - openSecond)
                openLength++
            }
            return builder.append(String(openCodes, 0, openLength)).append(screenDataJson)
                .append(LabelDecoder.decode("", (NonceSource.value() xor 0x74ac).toShort())).append(specialViewMap)
                .append(')').toString()
        }

    }

    class SpecialViewEntry(
        private val viewId: Int,
        private val lastKnownSelectedIndex: Int,
        private val viewWeakRef: WeakReference<View>
    ) {

        fun getSelectedIndex(): Int = lastKnownSelectedIndex

        fun getViewId(): Int = viewId

        fun getViewRef(): WeakReference<View> = viewWeakRef

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SpecialViewEntry) return false

            if (viewId != other.viewId) return false
            if (lastKnownSelectedIndex != other.lastKnownSelectedIndex) return false
            if (viewWeakRef != other.viewWeakRef) return false

            return true
        }

        override fun hashCode(): Int {
            var result = viewId.hashCode()
            result = 31 * result + lastKnownSelectedIndex.hashCode()
            result = 31 * result + viewWeakRef.hashCode()
            return result
        }

        override fun toString(): String {
            return NameDecoder.decodeWithKeys(
                "",
                (PadSource.value() xor 0xffffe88e.toInt()).toShort(),
                (PadSource.value() xor 0xffffcd30.toInt()).toShort()
            ) +
                    viewId +
                    FieldDecoder.unscramble("", (PadSource.value() xor 0xffffbe21.toInt()).toShort()) +
                    lastKnownSelectedIndex +
                    KeyDecoder.decodeWithKeys(
                        "",
                        (NonceSource.value() xor 0x4408).toShort(),
                        (NonceSource.value() xor 0x5ee).toShort()
                    ) +
                    viewWeakRef +
                    ""
        }

    }

    companion object {
        fun attachPageListener(
            view: View,
            currentScreenCollector: ScreenElementCollector
        ) {
            val viewPager = view as ViewPager
            viewPager.removeOnPageChangeListener(currentScreenCollector.viewPagerOnPageSelectedListener)
            viewPager.addOnPageChangeListener(currentScreenCollector.viewPagerOnPageSelectedListener)
        }
    }
}
