package sdk.pendo.io.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import sdk.pendo.io.actions.GuideActionConfiguration;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import sdk.pendo.io.text.StringUtils;

import app.reflect.___7;
import app.reflect._u41f;
import app.reflect.u13a5u41f;
import app.reflect.u16du41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u4e4bu41f;
import app.reflect.u5d8u41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.u90au41f;
import app.reflect.ue16;
import app.reflect.ue19u41f;

public class GuideViewUtils {

    /** Keys of the entries copied over by {@link #buildGuideProperties}. */
    public static final HashSet<String> reservedKeys;

    static {
        String firstKey = u16du41f.ǔ("", (short) (u3bf.ρ() ^ 0xffffdad0), (short) (u3bf.ρ() ^ 0xffffe5e8));
        short s1 = (short) (u43fu5d7.___22() ^ 0xffffff22);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s1 + i1));
            i1++;
        }
        String secondKey = new String(is, 0, i1);
        short s3 = (short) (u42du5d7.י() ^ 0x7718);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i2 = 0;
        while (u44a2.ҁ()) {
            int i3 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
            is1[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s3 ^ i2));
            i2++;
        }
        String thirdKey = new String(is1, 0, i2);
        short s5 = (short) (u5da.乊() ^ 0x2365);
        int[] is2 = new int["".length()];
        u44a u44a3 = new u44a("");
        int i3 = 0;
        while (u44a3.ҁ()) {
            int i4 = u44a3.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i4);
            is2[i3] = u3bdu5d.П(u3bdu5d.щ(i4) - (s5 + s5 + i3));
            i3++;
        }
        List<String> keys = Arrays.asList(new String[]{firstKey, secondKey, thirdKey, new String(is2, 0, i3),
                u4e4bu41f.乍("", (short) (u42du5d7.י() ^ 0x1724),
                (short) (u42du5d7.י() ^ 0xefd)),
                ue19u41f.आ("", (short) (u3bfu5d7.亰() ^ 0x2c10),
                (short) (u3bfu5d7.亰() ^ 0x3fec)),
                ue19u41f.я("", (short) (u3bfu5d7.亰() ^ 0x628b)),
                u44du41f.Ꭲ("", (short) (u42du5d7.י() ^ 0x26d3)),
                u13a5u41f.Џ("", (short) (u5d9u5d7.___23() ^ 0x69ff))});
        reservedKeys = new HashSet<>(keys);
    }

    /**
     * Converts a dimension string to pixels, or returns a default value.
     *
     * @param value        The dimension string, or null.
     * @param defaultValue Value to return when the string is not usable.
     * @return Pixel value.
     */
    public static int parseDimensionOr(@Nullable String value, int defaultValue) {
        if (StringUtils.isNotEmpty(value)) {
            return ViewHelper.dipToPx(Float.parseFloat(value));
        }
        return defaultValue;
    }

    /**
     * Finds a FrameLayout near the root of the view hierarchy.
     * Falls back to the top view of the hierarchy when none is found.
     *
     * @param anchor The view used to locate the root.
     * @return A ViewGroup suitable for hosting a guide view.
     */
    public static ViewGroup findFrameLayout(@NonNull View anchor) {
        ViewGroup root = (ViewGroup) anchor.getRootView();
        if (root.getChildCount() > 0) {
            root = (ViewGroup) root.getChildAt(0);
        }
        if (root instanceof FrameLayout) {
            return root;
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof FrameLayout) {
                return (ViewGroup) child;
            }
        }
        return root;
    }

    @NonNull
    public static String normalizeId(@NonNull String guideId) {
        short s1 = (short) (ue16.亱() ^ 0xffffb81a);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(s1 + s1 + i1 + u3bdu5d.щ(i2));
            i1++;
        }
        if (guideId.startsWith(new String(is, 0, i1))) {
            int len = guideId.length();
            // Moves the last two characters in front of characters 1 to 6
            if (len == 9) {
                guideId = String.format(u4e4bu41f.й("", (short) (u5da.乊() ^ 0x6e71)),
                        guideId.substring(7), guideId.substring(1, 7));
            }
        }
        return guideId;
    }

    /**
     * Builds a property array of fixed entries, followed by the entries of the
     * source array whose key is one of {@link #reservedKeys}.
     *
     * @param runnerValues Source entries.
     * @return Built property array.
     */
    @NonNull
    public static JsonArray buildGuideProperties(JsonArray runnerValues) {
        JsonArray immediateEventsArray = new JsonArray();
        String firstProperty = _u41f.ŭ("", (short) (u5d9u5d7.___23() ^ 0x4566),
                (short) (u5d9u5d7.___23() ^ 0x36ee));
        short s1 = (short) (u5da.乊() ^ 0x1005);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П((s1 ^ i1) + u3bdu5d.щ(i2));
            i1++;
        }
        String sharedKey = new String(is, 0, i1);
        String sharedValue = u5d8u41f.ξ("", (short) (u3bf.ρ() ^ 0xffffbe12),
                (short) (u3bf.ρ() ^ 0xffffc897));
        immediateEventsArray.add(createProperty(firstProperty, sharedKey, sharedValue));
        immediateEventsArray.add(createProperty(u3c2u41f.ũ("", (short) (u3bf.ρ() ^ 0xffffafce),
                (short) (u3bf.ρ() ^ 0xffff9a5b)), sharedKey, sharedValue));
        String otherKey = u44du41f.П("", (short) (u3bfu5d7.亰() ^ 0x1bbe));
        String otherValue = u13a5u41f._҃("", (short) (ue16.亱() ^ 0xffff83ca),
                (short) (ue16.亱() ^ 0xffffa0d9));
        short s6 = (short) (u1d4.亰() ^ 0xffffdeb2);
        short s7 = (short) (u1d4.亰() ^ 0xffffd515);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i2 = 0;
        while (u44a2.ҁ()) {
            int i3 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
            is1[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s6 + i2) - s7);
            i2++;
        }
        immediateEventsArray.add(createProperty(new String(is1, 0, i2), otherKey, otherValue));
        immediateEventsArray.add(createProperty(u16du41f.ǔ("", (short) (u1d4.亰() ^ 0xffffa4ff),
                (short) (u1d4.亰() ^ 0xffffcde0)),
                u16du41f.Ҁ("", (short) (u3bf.ρ() ^ 0xffffd758)), Boolean.TRUE));
        for (String key : reservedKeys) {
            JsonObject value = GuideViewUtils.findGuideByKey(runnerValues, key);
            if (value != null) {
                immediateEventsArray.add(value);
            }
        }
        return immediateEventsArray;
    }


    /**
     * Creates a property with name and key entries. Depending on the key, the value
     * is added as a string, as a boolean, or not at all.
     *
     * @param property Property name.
     * @param key      Property key.
     * @param value    Property payload, a String or a Boolean.
     * @return Property object.
     */
    public static JsonObject createProperty(@NonNull String property, @NonNull String key, @NonNull Object value) {
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty(u90au41f.Ǘ("", (short) (ue16.亱() ^ 0xffffdec9)), property);
        jsonObject2.addProperty(u90au41f.___16("", (short) (u5d9u5d7.___23() ^ 0x1626)), key);
        boolean contains = key.contains(u4e4bu41f.乍("", (short) (u5d9u5d7.___23() ^ 0x5462),
                (short) (u5d9u5d7.___23() ^ 0x45e1)));
        String valueKey = ue19u41f.आ("", (short) (u5d9u5d7.___23() ^ 0x70a0),
                (short) (u5d9u5d7.___23() ^ 0x62f2));
        if (!contains) {
            short s3 = (short) (u42du5d7.י() ^ 0x7b43);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                int щ = u3bdu5d.щ(i2);
                short[] ss = ___7.Ҁ;
                is[i1] = u3bdu5d.П(щ - (ss[i1 % ss.length] ^ s3 + i1));
                i1++;
            }
            if (!key.contains(new String(is, 0, i1))) {
                short s4 = (short) (u5d9u5d7.___23() ^ 0x46f6);
                int[] is1 = new int["".length()];
                u44a u44a2 = new u44a("");
                int i2 = 0;
                while (u44a2.ҁ()) {
                    int i3 = u44a2.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                    int щ = u3bdu5d.щ(i3);
                    short[] ss = ___7.Ҁ;
                    is1[i2] = u3bdu5d.П((ss[i2 % ss.length] ^ s4 + s4 + i2) + щ);
                    i2++;
                }
                if (key.contains(new String(is1, 0, i2))) {
                    jsonObject2.addProperty(valueKey, (Boolean) value);
                }
                return jsonObject2;
            }
        }
        jsonObject2.addProperty(valueKey, (String) value);
        return jsonObject2;
    }

    /**
     * Finds a property by its key.
     *
     * @param jsonArray Source events.
     * @param key       Property key.
     * @return Matching property, or null.
     */
    @Nullable
    public static JsonObject findGuideByKey(@Nullable JsonArray jsonArray, @NonNull String key) {
        if (jsonArray == null || jsonArray.size() == 0) {
            return null;
        }
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
            JsonElement tmp = jsonObject.get(u13a5u41f.Џ("", (short) (u1d4.亰() ^ 0xffff8e9c)));
            if ((tmp != null) && key.contentEquals(tmp.getAsString())) {
                return jsonObject;
            }
        }
        return null;
    }

    /**
     * Creates an entry from selected values of the source object, a fixed value,
     * and whether the guide is a banner.
     *
     * @param jsonObject      Source guide properties.
     * @param visualGuideType Guide presentation type.
     * @return Created entry.
     */
    public static JsonObject createVisualGuideEntry(JsonObject jsonObject, GuideActionConfiguration.VisualGuideType visualGuideType) {
        JsonObject json = new JsonObject();
        short s = (short) (u3bf.ρ() ^ 0xffff9bf5);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(s + s + i1 + u3bdu5d.щ(i2));
            i1++;
        }
        String flagKey = new String(is, 0, i1);
        json.addProperty(flagKey, toBoolean(jsonObject.get(flagKey).getAsString()));
        short s2 = (short) (u3bf.ρ() ^ 0xfffffb90);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i2 = 0;
        while (u44a2.ҁ()) {
            int i3 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
            is1[i2] = u3bdu5d.П(s2 + i2 + u3bdu5d.щ(i3));
            i2++;
        }
        String copiedKey = new String(is1, 0, i2);
        json.add(copiedKey, jsonObject.get(copiedKey));
        json.addProperty(_u41f.ŭ("", (short) (u5d9u5d7.___23() ^ 0x2598), (short) (u5d9u5d7.___23() ^ 0x1e8d)),
                _u41f.___13("", (short) (u43fu5d7.___22() ^ 0xffffbcbe)));
        short s4 = (short) (u3bf.ρ() ^ 0xffff824f);
        short s5 = (short) (u3bf.ρ() ^ 0xffffa566);
        int[] is2 = new int["".length()];
        u44a u44a3 = new u44a("");
        int i3 = 0;
        while (u44a3.ҁ()) {
            int i4 = u44a3.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i4);
            is2[i3] = u3bdu5d.П((i3 * s5 ^ s4) + u3bdu5d.щ(i4));
            i3++;
        }
        String fixedKey = new String(is2, 0, i3);
        short s7 = (short) (u3bfu5d7.亰() ^ 0x4455);
        short s8 = (short) (u3bfu5d7.亰() ^ 0x6c81);
        int[] is3 = new int["".length()];
        u44a u44a4 = new u44a("");
        int i4 = 0;
        while (u44a4.ҁ()) {
            int i5 = u44a4.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i5);
            int щ = u3bdu5d.щ(i5);
            short[] ss = ___7.Ҁ;
            is3[i4] = u3bdu5d.П((ss[i4 % ss.length] ^ s7 + s7 + i4 * s8) + щ);
            i4++;
        }
        json.addProperty(fixedKey, new String(is3, 0, i4));
        json.addProperty(u44du41f.П("", (short) (u1d4.亰() ^ 0xffffe468)),
                visualGuideType.equals(GuideActionConfiguration.VisualGuideType.BANNER));
        return json;
    }

    /**
     * Checks whether one rectangle contains another.
     *
     * @param first  Containing rectangle.
     * @param second Rectangle tested for containment.
     * @return True when first contains second.
     */
    public static boolean containsRect(@NonNull Rect first, @NonNull Rect second) {
        return first.contains(second.left, second.top, second.right, second.bottom);
    }

    /**
     * Checks whether any child within a view hierarchy can receive focus.
     *
     * @param viewGroup View hierarchy root.
     * @return True when a visible focusable view exists.
     */
    public static boolean hasFocusableChild(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup && hasFocusableChild((ViewGroup) childAt)) {
                return true;
            }
            if (childAt != null && childAt.isFocusable() &&
                    (childAt.getVisibility() == View.VISIBLE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts a boolean-like object to a primitive boolean.
     * Accepts Boolean values and boolean string payloads.
     *
     * @param obj Boolean value or string.
     * @return Parsed boolean.
     */
    public static boolean toBoolean(@NonNull Object obj) {
        if (obj instanceof Boolean) {
            return (boolean) obj;
        }
        return Boolean.parseBoolean((String) obj);
    }

    /**
     * Removes two known suffixes from the text.
     *
     * @param text Text to strip.
     * @return Text without the suffixes, or null when it has neither suffix or nothing remains.
     */
    public static String stripSuffixes(@NonNull String text) {
        short s1 = (short) (u5da.乊() ^ 0x3879);
        short s2 = (short) (u5da.乊() ^ 0x6b58);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (i1 * s2 ^ s1));
            i1++;
        }
        String firstSuffix = new String(is, 0, i1);
        boolean endsWithFirst = text.endsWith(firstSuffix);
        short s4 = (short) (u3bfu5d7.亰() ^ 0x5acd);
        short s5 = (short) (u3bfu5d7.亰() ^ 0x7ab1);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i2 = 0;
        while (u44a2.ҁ()) {
            int i3 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
            is1[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s4 + i2) - s5);
            i2++;
        }
        String secondSuffix = new String(is1, 0, i2);

        if (endsWithFirst || text.endsWith(secondSuffix)) {
            String tmp = text.replace(firstSuffix, "").replace(secondSuffix, "");
            if (StringUtils.isNotEmpty(tmp)) {
                return tmp;
            }
        }

        return null;
    }

}
