/*
 * Translates parsed layout configuration into Android view state. applyAttributes walks a map of
 * ConfigValue entries in the map's iteration order. It dispatches on each entry's key to a small
 * setter, which checks the view's class and the value's type before changing the view, and then
 * returns the value of the ID entry. applyLayoutParams handles layout attributes the same way: it
 * builds a parameter object that matches the parent's class, fills it, and assigns it to the view
 * once every entry is done. injectViews later binds the created views into annotated fields by
 * name, and several comparisons use strings built at run time from seeded code-point mappings
 * instead of literals.
 */
package sdk.pendo.io.layout2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewCompat;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.activities.PendoGuideVisualActivity;
import sdk.pendo.io.buffer.ErrorReasons;
import sdk.pendo.io.util.ResourceUtils;
import sdk.pendo.io.util.StringExtensionsKt;
import sdk.pendo.io.util.FontUtils;
import sdk.pendo.io.util.Base64Utils;
import sdk.pendo.io.util.EventReporter;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.models.PersonalizationDefVal;
import sdk.pendo.io.views.custom.ActionableBlock;
import sdk.pendo.io.views.custom.IBackgroundRenderView;
import sdk.pendo.io.views.custom.PendoAbstractRadioButton;
import sdk.pendo.io.views.custom.PendoCheckableCustomView;
import sdk.pendo.io.views.custom.PendoCircularCloseButton;
import sdk.pendo.io.views.custom.PendoCustomView;
import sdk.pendo.io.views.custom.PendoLinearLayout;
import sdk.pendo.io.views.custom.PendoMultipleRowViewGroup;
import sdk.pendo.io.views.custom.PendoRegularRadioButton;
import sdk.pendo.io.views.custom.PendoScrollView;
import sdk.pendo.io.views.custom.VisualActionButton;
import sdk.pendo.io.views.custom.VisualActionImage;
import sdk.pendo.io.views.custom.videoplayer.VideoPlayerView;

import codec.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import codec.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;

/**
 * The type View attribute handler + helper methods
 */
@SuppressFBWarnings("SF_SWITCH_NO_DEFAULT")
public class ViewAttributeApplier {

    /**
     * Converts density-independent pixels using the system-wide display metrics rather than the
     * metrics of any context, so 16 dp on a screen whose density factor is 2.0 gives 32.0 px.
     */
    public static float dipToPx(float dipValue) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, dm);
    }

    /**
     * Same as dipToPx but for scaled pixels, which TypedValue multiplies by the scaled density, so
     * the user's font-size setting is part of the result.
     */
    public static float spToPx(float spValue) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, dm);
    }

    /**
     * Width in pixels of the default display as reported by the system resources, not the width of
     * the current window.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Looks a resource up by name in the application's own package, with the resource type
     * argument built at run time. setTextValue passes the returned id straight to setText, so a 0
     * from a missing name reaches that call unchanged.
     */
    public static int getResourceIdForType(Context context, String name) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        // Each pass maps one code point and shifts it by the seed plus the character's position;
        // the array is trimmed to index when the String is built.
        short seed = (short) (SeedSource.nextSeedInt() ^ 0xffffd475);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            codePoints[index] = mapper.mapChar(mapper.widthOf(codePoint) - (seed + index));
            index++;
        }
        // getIdentifier returns 0 when nothing matches, and no check for 0 is made here.
        return resources.getIdentifier(name, new String(codePoints, 0, index), packageName);
    }


    /**
     * Lets a positive max height replace a MATCH_PARENT or WRAP_CONTENT size, but only when that
     * max is smaller than the full screen height. MATCH_PARENT with a max of 600 on a 1920 px tall
     * screen yields 600. A max of 2400 leaves MATCH_PARENT in place. An explicit size of 300 is
     * returned unchanged whatever the max, and a max of 0 or less is ignored.
     */
    public static int resolveLayoutSize(int configSize, int maxHeightPx) {
        // Check if configured height is match_parent/wrap_content AND max-height is defined in pixels
        if ((configSize == LinearLayout.LayoutParams.MATCH_PARENT || configSize == LinearLayout.LayoutParams.WRAP_CONTENT)
                && maxHeightPx > 0 && maxHeightPx < ResourceUtils.getResources2().getDisplayMetrics().heightPixels) {
            // Return the pixel value of max-height
            return maxHeightPx;
        }  // Otherwise, return the original config size
        return configSize;
    }


    /**
     * Marks the view as an accessibility heading when the configured value matches a style name
     * built at run time. The flag is never cleared here, so a non-matching value leaves the
     * heading state as it was. Any exception, for example from reading the value, is logged at
     * debug level and swallowed, so applyAttributes carries on with the next entry.
     */
    public static void applyAccessibilityHeading(View view, ConfigValue headingValue) {
        try {
            String heading = headingValue.asString();
            short seed = (short) (RandomSource.seedValue() ^ 0xffff9e25);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forIndex(codePoint);
                codePoints[index] = mapper.mapChar(mapper.widthOf(codePoint) - (seed ^ index));
                index++;
            }
            String headingStyle = new String(codePoints, 0, index);
            // Compared ignoring case, so any capitalisation of the configured value matches.
            if (headingStyle.equalsIgnoreCase(heading)) {
                ViewCompat.setAccessibilityHeading(view, true);
            }
        } catch (Exception e) {
            // The argument for the debug log is built the same seeded way as the match string
            // above.
            short seed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc8d2);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forIndex(codePoint);
                codePoints[index] = mapper.mapChar(mapper.widthOf(codePoint) - (seed + seed + index));
                index++;
            }
            String logArgument = new String(codePoints, 0, index);
            PendoLogger.d(e, ApkUtils.decryptWithKeys("", (short) (LongTable.initCursor() ^ 0x7e9a),
                    (short) (LongTable.initCursor() ^ 0x2450)), logArgument);
        }
    }

    /**
     * Resolves a resource name to its id in the application package, with the resource type again
     * built at run time; a missing name gives 0. setCompoundDrawable, setSrc and
     * setBackgroundValue pass the result straight to the resource APIs.
     */
    public static int getResourceId(Context context, String resourceName) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        short seed = (short) (SeedSource.nextSeedInt() ^ 0xfffff810);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            codePoints[index] = mapper.mapChar(mapper.widthOf(codePoint) - (seed + index));
            index++;
        }
        return resources.getIdentifier(resourceName, new String(codePoints, 0, index), packageName);
    }

    /**
     * Replaces a single side of the padding and keeps the other three. The current values are read
     * into an array ordered left, top, right, bottom, and the side index picks the slot to
     * overwrite. For example, side 1 with a value of 12 turns padding 4,4,4,4 into 4,12,4,4.
     * Callers in this class pass only 0 to 3, and non-DIMEN values change nothing.
     */
    public static void setPaddingSide(View view, ConfigValue padding, int side) {
        if (view == null) {
            return;
        }
        // Scroll views keep their padding here, matching setPadding, which skips them too.
        if (view instanceof ScrollView) {
            return;
        }
        if (ConfigValue.ValueType.DIMEN == padding.type) {
            int[] paddings = new int[4];
            paddings[0] = view.getPaddingLeft();
            paddings[1] = view.getPaddingTop();
            paddings[2] = view.getPaddingRight();
            paddings[3] = view.getPaddingBottom();
            paddings[side] = padding.asInt();
            view.setPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
        }
    }

    /**
     * Maps a configured input-type name to an InputType constant in two stages. The first switch
     * narrows the candidate by String.hashCode, then confirms it with equals against a string
     * built at run time and records an index from 0 to 6. Because different strings can share a
     * hash code, the equals check is what decides a match. An unknown name, or one whose hash
     * matches but whose text does not, leaves the index at -1.
     */
    public static int parseInputType(String inputType) {
        int matchedType = -1;
        switch (inputType.hashCode()) {
            case -1417847553:
                if (inputType.equals(CryptoHelper.decodeString("", (short) (LongTable.initCursor() ^ 0xd5e)))) {
                    matchedType = 0;
                }
                break;
            case -1034364087: {
                short seed = (short) (SeedSource.nextSeedInt() ^ 0xffff9275);
                int[] codePoints = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forIndex(codePoint);
                    int code = mapper.widthOf(codePoint);
                    short[] keys = KeyTable.keys;
                    // The character is mixed with an entry of the shared key table chosen by
                    // position modulo the table length, so keys repeat for longer strings.
                    codePoints[index] = mapper.mapChar((keys[index % keys.length] ^ seed + seed + index) + code);
                    index++;
                }
                if (inputType.equals(new String(codePoints, 0, index))) {
                    matchedType = 1;
                }
                break;
            }
            case -932310496: {
                short seed = (short) (LongTable.initCursor() ^ 0x4feb);
                int[] codePoints = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forIndex(codePoint);
                    int code = mapper.widthOf(codePoint);
                    short[] keys = KeyTable.keys;
                    codePoints[index] = mapper.mapChar(code - (keys[index % keys.length] ^ seed + index));
                    index++;
                }
                if (inputType.equals(new String(codePoints, 0, index))) {
                    matchedType = 2;
                }
                break;
            }
            case 3556653: {
                short seed = (short) (RandomSource.seedValue() ^ 0xffffae49);
                short offset = (short) (RandomSource.seedValue() ^ 0xffffa6e2);
                int[] codePoints = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forIndex(codePoint);
                    codePoints[index] = mapper.mapChar(mapper.widthOf(codePoint) - (seed + index) + offset);
                    index++;
                }
                if (inputType.equals(new String(codePoints, 0, index))) {
                    matchedType = 3;
                }
                break;
            }
            case 106642798:
                if (inputType.equals(ApkUtils.decryptWithKeys("", (short) (Entropy.nextInt() ^ 0x2f71),
                        (short) (Entropy.nextInt() ^ 0x192a)))) {
                    matchedType = 4;
                }
                break;
            case 948758248: {
                short seed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb08a);
                int[] codePoints = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forIndex(codePoint);
                    codePoints[index] = mapper.mapChar(mapper.widthOf(codePoint) - (seed + seed + index));
                    index++;
                }
                if (inputType.equals(new String(codePoints, 0, index))) {
                    matchedType = 5;
                }
                break;
            }
            case 1727340165:
                if (inputType.equals(ApkUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa3c3)))) {
                    matchedType = 6;
                }
                break;
        }
        // Index to constant: 0 URI variation, 1 number class, 2 multi-line flag, 3 text class, 4
        // phone class, 5 password variation, 6 email variation. Each constant is returned on its
        // own, not combined with a class or other flags.
        switch (matchedType) {
            case 0: {
                return InputType.TYPE_TEXT_VARIATION_URI;
            }
            case 1: {
                return InputType.TYPE_CLASS_NUMBER;
            }
            case 2: {
                return InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            }
            case 3: {
                return InputType.TYPE_CLASS_TEXT;
            }
            case 4: {
                return InputType.TYPE_CLASS_PHONE;
            }
            case 5: {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
            case 6: {
                return InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            }
        }
        // Reached for index -1. TYPE_NULL is 0, so setInputType2 then gives the EditText no input
        // class.
        return InputType.TYPE_NULL;
    }

    /**
     * Reports whether a class can be loaded by name with this class's loader. Class.forName also
     * initialises the class it loads. Only ClassNotFoundException becomes false, so linkage errors
     * still propagate.
     */
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds layout parameters of the type the parent expects, by reflection. Starting at the
     * parent's runtime class, it climbs the superclass chain until the class name plus a suffix
     * built at run time names a loadable class. It then calls that class's (int, int) constructor
     * with WRAP_CONTENT for both sizes, so a custom subclass of a layout without parameters of its
     * own gets the ones found on its ancestor. A null parent or any failure falls back to plain
     * ViewGroup.LayoutParams.
     */
    public static ViewGroup.LayoutParams createLayoutParams(ViewGroup parent) {
        ViewGroup.LayoutParams newParams = null;

        short seed = (short) (RandomSource.seedValue() ^ 0xffffe176);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            codePoints[index] = mapper.mapChar(seed + seed + index + mapper.widthOf(codePoint));
            index++;
        }
        String classSuffix = new String(codePoints, 0, index);
        if (parent != null) {
            try {
                Class<? extends ViewGroup> parentClass = parent.getClass();
                // If no ancestor matches, the walk reaches Object, whose superclass is null. The
                // next getName call then throws, and the catch below turns that into the fallback.
                while (!isClassAvailable(parentClass.getName() + classSuffix)) {
                    parentClass = (Class<? extends ViewGroup>) parentClass.getSuperclass();
                }

                // Only a public (int, int) constructor is looked up. A class without one throws
                // NoSuchMethodException, which is logged with the parent's class and also leads to
                // the fallback.
                newParams = (ViewGroup.LayoutParams) Class.forName(parentClass.getName() + classSuffix).getConstructor(int.class, int.class).newInstance(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } catch (Exception e) {
                PendoLogger.e(e, ApkUtils.decryptWithKey("", (short) (RandomSource2.nextInt() ^ 0x5a76))
                        + parent.getClass()
                        + CodeUtils.decodeWithKeys("", (short) (Entropy.nextInt() ^ 0x1f45), (short) (Entropy.nextInt() ^ 0x22b8))
                        + e.getMessage());
            }
        }
        // Ensures a non-null result, so applyLayoutParams can always assign width and height to
        // it.
        if (newParams == null) {
            newParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return newParams;
    }

    /**
     * Combines gravity names into one value. The string is split on a separator built at run time,
     * and each piece is upper-cased and resolved through the config value's constant lookup
     * against android.view.Gravity. The results are added together. Locale.US keeps the
     * upper-casing independent of the device language, which matters for letters such as i under a
     * Turkish locale.
     */
    public static Integer parseGravity(ConfigValue currConfig, String bareFieldName) {
        int finalValue = 0;
        String[] values = bareFieldName.split(CodeUtils.decodeWithKey("", (short) (Prng.nextSeedInt() ^ 0xfbd)));
        for (String gravity : values) {
            // The cast narrows whatever lookupConstant returns to int before it is added.
            finalValue += (int) currConfig.lookupConstant(Gravity.class, gravity.toUpperCase(Locale.US));
        }
        return finalValue;
    }

    /**
     * Reads a JSON value with the getter that matches the requested type, treating primitive
     * classes and their wrappers alike, so int.class and Integer.class both use getInt. JSONObject
     * has no float getter, so the double is narrowed, and 0.1 becomes 0.1f. Any other type falls
     * back to get, which returns the stored object as is. A missing key or an incompatible value
     * throws JSONException from the getter.
     */
    public static Object getJsonValue(JSONObject json, String key, Class<?> type) throws JSONException {
        if (type == Integer.class || type == int.class) {
            return json.getInt(key);
        } else if (type == Boolean.class || type == boolean.class) {
            return json.getBoolean(key);
        } else if (type == Double.class || type == double.class) {
            return json.getDouble(key);
        } else if (type == Float.class || type == float.class) {
            return (float) json.getDouble(key);
        } else if (type == Long.class || type == long.class) {
            return json.getLong(key);
        } else if (type == String.class) {
            return json.getString(key);
        } else if (type == JSONObject.class) {
            return json.getJSONObject(key);
        }
        return json.get(key);
    }

    /**
     * Applies each entry of the attribute map to the view and returns the value of the ID entry,
     * or an empty string when there is none. A few keys read a companion entry from the same map
     * by enum name, so the map must be keyed by ConfigKey.name(). Exceptions thrown by the setters
     * are not caught here, so one failing entry stops the rest and skips the final render.
     */
    public static String applyAttributes(View view, Map<String, ConfigValue> attributes, Map<String, PersonalizationDefVal> pdvs) {
        String styleId = "";
        // Entries are processed one at a time with no merging. When WEIGHTSUM and SUM_WEIGHT both
        // appear, or PADDING and a single padding side, the entry iterated last wins for the
        // values they share.
        for(ConfigValue attribute : attributes.values()){
            switch (attribute.key) {
                // The ID is not set on the view; it is only returned to the caller.
                case ID:
                    styleId = attribute.asString();
                    break;
                case TAG:
                case POLLID:
                    // TAG and POLLID write the same view tag, so whichever is iterated later
                    // replaces the other.
                    setTagValue(view, attribute);
                    break;
                case VALUE:
                    // Radio buttons keep the value as their response id; other views ignore it.
                    if (view instanceof PendoAbstractRadioButton) {
                        ((PendoAbstractRadioButton) view).setResponseId(attribute.asString());
                    }
                    break;
                case FONTSTYLE:
                    setFontStyle(view, attribute);
                    break;
                case TEXT:
                    // The text doubles as content description only when no accessibility text is
                    // configured or it is empty. Otherwise the ACCESSIBILITYTEXT case supplies the
                    // description, whichever order the two entries arrive in.
                    ConfigValue altTextConfig = attributes.get(ConfigValue.ConfigKey.ACCESSIBILITYTEXT.name());
                    boolean applyAsContentDescription = altTextConfig == null || altTextConfig.asString().isEmpty();
                    setTextValue(view, attribute, applyAsContentDescription, pdvs);
                    break;
                case TEXTCOLOR:
                    setTextColor2(view, attribute);
                    break;
                case TEXTSIZE:
                    setTextSize2(view, attribute);
                    break;
                // A horizontal-rule colour is applied exactly like a background.
                case HR_COLOR:
                case BACKGROUND:
                    setBackgroundValue(view, attribute);
                    break;
                case ALTTEXT:
                case ACCESSIBILITYTEXT:
                    // ALTTEXT and ACCESSIBILITYTEXT both write the content description, and the
                    // later of the two wins when both are present.
                    setContentDescription(view, attribute);
                    break;
                case SHOULDIGNOREACCESSIBILITY:
                    setShouldIgnoreAccessibility(view, attribute);
                    break;
                // The theme style value is only inspected for the heading marker; see
                // applyAccessibilityHeading.
                case THEMESTYLE:
                    applyAccessibilityHeading(view, attribute);
                    break;
                case SELECTEDTEXTSIZE:
                    setSelectedTextSize2(view, attribute);
                    break;
                // PADDING sets all four sides. A single-side entry processed before it is
                // overwritten, while one processed after it survives.
                case PADDING:
                    setPadding(view, attribute);
                    break;
                // Side indexes follow setPaddingSide: 0 left, 1 top, 2 right, 3 bottom.
                case PADDING_LEFT:
                    setPaddingSide(view, attribute, 0);
                    break;
                case PADDING_TOP:
                    setPaddingSide(view, attribute, 1);
                    break;
                case PADDING_RIGHT:
                    setPaddingSide(view, attribute, 2);
                    break;
                case PADDING_BOTTOM:
                    setPaddingSide(view, attribute, 3);
                    break;
                case INCLUDE_FONT_PADDING:
                    setIncludeFontPadding2(view, attribute);
                    break;
                case LAYOUT_MINWIDTH:
                    // Minimum width is handled here, while minimum height is treated as a layout
                    // attribute in applyLayoutParams.
                    setMinimumWidth(view, attribute);
                    break;
                case ELLIPSIZE:
                    setEllipsize2(view, attribute);
                    break;
                case MAXLINES:
                    setMaxLines2(view, attribute);
                    break;
                case ORIENTATION:
                    setOrientation2(view, attribute);
                    break;
                case WEIGHTSUM:
                case SUM_WEIGHT:
                    setWeightSum2(view, attribute);
                    break;
                case GRAVITY:
                    setGravity2(view, attribute);
                    break;
                case FONTFAMILY:
                    // Font family is applied together with the FONTSTYLE entry, which is null when
                    // absent; the FONTSTYLE case also runs on its own for the same map.
                    applyTextConditions(view, attribute, attributes.get(ConfigValue.ConfigKey.FONTSTYLE.name()));
                    break;
                case SRC:
                    setSrc(view, attribute);
                    break;
                case SCALETYPE:
                    setScaleType2(view, attribute);
                    break;
                case ADJUSTVIEWBOUNDS:
                    setAdjustViewBounds2(view, attribute);
                    break;
                // Drawable indexes follow TextView's compound drawable order: left, top, right,
                // bottom.
                case DRAWABLELEFT:
                    setCompoundDrawable(view, attribute, 0);
                    break;
                case DRAWABLETOP:
                    setCompoundDrawable(view, attribute, 1);
                    break;
                case DRAWABLERIGHT:
                    setCompoundDrawable(view, attribute, 2);
                    break;
                case DRAWABLEBOTTOM:
                    setCompoundDrawable(view, attribute, 3);
                    break;
                // Enabled, selected and clickable are taken only from BOOLEAN values; see the
                // individual setters.
                case ENABLED:
                    setEnabled(view, attribute);
                    break;
                case SELECTED:
                    setSelected(view, attribute);
                    break;
                case CLICKABLE:
                    setClickable(view, attribute);
                    break;
                case SCALEX:
                    setScaleX(view, attribute);
                    break;
                case SCALEY:
                    setScaleY(view, attribute);
                    break;
                // Calls a public method on the view by reflection, as described by the attribute's
                // JSON; see invokeFunction.
                case FUNCTION:
                    invokeFunction(view, attribute);
                    break;
                case VISIBILITY:
                    setVisibility(view, attribute);
                    break;
                case ONSUBMIT:
                    setOnSubmit2(view, attribute);
                    break;
                case XCOLOR:
                    setXColor2(view, attribute);
                    break;
                case XWIDTH:
                    setXWidth2(view, attribute);
                    break;
                case FRAMECOLOR:
                    setStrokeColor2(view, attribute);
                    break;
                case FRAMEWIDTH:
                    setStrokeWidth2(view, attribute);
                    break;
                case SELECTEDFRAMECOLOR:
                    setSelectedStrokeColor2(view, attribute);
                    break;
                case SELECTEDFRAMEWIDTH:
                    setSelectedStrokeWidth2(view, attribute);
                    break;
                case TEXTDIRECTION:
                    setTextDirection(view, attribute);
                    break;
                case CHECKED:
                    // A radio button whose attributes carry no ID gets a generated id and is
                    // reported as a configuration error inside setCheckedState.
                    boolean shouldDisable = attributes.get(ConfigValue.ConfigKey.ID.name()) == null;
                    setCheckedState(view, attribute, shouldDisable);
                    break;
                case CHECKEDBACKGROUND:
                    setCheckedBackgroundColor2(view, attribute);
                    break;
                case CHECKEDTEXTCOLOR:
                    setCheckedTextColor2(view, attribute);
                    break;
                case CORNERRADIUS:
                    setCornerRadius2(view, attribute);
                    break;
                case SELECTEDCORNERRADIUS:
                    setSelectedCornerRadius2(view, attribute);
                    break;
                case BACKGROUNDIMAGEURL:
                    setImageBackgroundUrl(view, attribute);
                    break;
                case BACKGROUNDIMAGEFILLTYPE:
                    setImageFillType2(view, attribute);
                    break;
                case HINT:
                    setHint2(view, attribute);
                    break;
                case VALIDATOR:
                    applyValidator(view, attribute);
                    break;
                case TEXTCOLORHINT:
                    setHintTextColor2(view, attribute);
                    break;
                case SINGLELINE:
                    setSingleLine2(view, attribute);
                    break;
                case INPUTTYPE:
                    setInputType2(view, attribute);
                    break;
                case TEXTCOLORNORMAL:
                    setNormalTextColor2(view, attribute);
                    break;
                case TEXTCOLORPRESSED:
                    setPressedTextColor2(view, attribute);
                    break;
                case TEXTCOLORDISABLED:
                    setDisabledTextColor2(view, attribute);
                    break;
                case BACKGROUNDCOLORNORMAL:
                    setNormalBackgroundColor2(view, attribute);
                    break;
                case BACKGROUNDCOLORPRESSED:
                    setPressedBackgroundColor2(view, attribute);
                    break;
                case BACKGROUNDCOLORDISABLED:
                    setDisabledBackgroundColor2(view, attribute);
                    break;
                case ICONSIZE:
                    setIconSize2(view, attribute);
                    break;
                case SELECTEDICONSIZE:
                    setSelectedIconSize2(view, attribute);
                    break;
                case SELECTEDICON:
                    setSelectedIcon2(view, attribute);
                    break;
                case UNSELECTEDICON:
                    setUnselectedIcon2(view, attribute);
                    break;
                case SELECTEDICONCOLOR:
                    setSelectedIconColor2(view, attribute);
                    break;
                case UNSELECTEDICONCOLOR:
                    setUnselectedIconColor2(view, attribute);
                    break;
                case PADDING_BETWEEN:
                    setPaddingBetween2(view, attribute);
                    break;
                case PADDINGLINES:
                    setPaddingLines2(view, attribute);
                    break;
                case ASPECTRATIO:
                    setAspectRatio2(view, attribute);
                    break;
                case VIDEO_URL:
                    setVideoUrl2(view, attribute);
                    break;
                case VIDEO_ID:
                    setVideoId2(view, attribute);
                    break;
                case AUTOPLAY:
                    setAutoPlay2(view, attribute);
                    break;
                case IMGWIDTH:
                    setImageWidthInPercents2(view, attribute);
                    break;
                case ARIALABEL:
                    applyAriaLabel(view, attribute);
                    break;
            }
        }
        // renderView is called once, after every attribute has been set, so the custom view
        // renders with the full set of values rather than a partial one.
        if (view instanceof PendoCustomView) {
            PendoCustomView customView = (PendoCustomView) view;
            customView.renderView();
        }
        return styleId;
    }

    /** Renders the backgrounds of the view and of all its descendants */
    public static void renderBackgrounds(View view) {
        // Traversal is depth-first with the parent before its children. Views that do not
        // implement IBackgroundRenderView are passed over, but their children are still visited.
        if (view instanceof IBackgroundRenderView) {
            IBackgroundRenderView backgroundRenderView = (IBackgroundRenderView) view;
            backgroundRenderView.renderBackground();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                renderBackgrounds(((ViewGroup)view).getChildAt(i));
            }
        }
    }

    /** Applies a subset of the attributes to the view */
    public static void applyAttributesSubset(View view, Map<String, ConfigValue> attributes) {
        // Handles sixteen keys: orientation and weight sum, image scale type and bounds, minimum
        // width, background and background image, tag, accessibility text, frame and corner
        // radius. Text, padding, visibility and every other key are ignored, and unlike
        // applyAttributes nothing is returned.
        for(ConfigValue attribute : attributes.values()) {
            switch (attribute.key) {
                case ORIENTATION:
                    setOrientation2(view, attribute);
                    break;
                case WEIGHTSUM:
                case SUM_WEIGHT:
                    setWeightSum2(view, attribute);
                    break;
                case SCALETYPE:
                    setScaleType2(view, attribute);
                    break;
                case ADJUSTVIEWBOUNDS:
                    setAdjustViewBounds2(view, attribute);
                    break;
                case LAYOUT_MINWIDTH:
                    setMinimumWidth(view, attribute);
                    break;
                case BACKGROUND:
                    setBackgroundValue(view, attribute);
                    break;
                case TAG:
                case POLLID:
                    setTagValue(view, attribute);
                    break;
                case ACCESSIBILITYTEXT:
                case ALTTEXT:
                    setContentDescription(view, attribute);
                    break;
                case FRAMECOLOR:
                    setStrokeColor2(view, attribute);
                    break;
                case FRAMEWIDTH:
                    setStrokeWidth2(view, attribute);
                    break;
                case CORNERRADIUS:
                    setCornerRadius2(view, attribute);
                    break;
                case BACKGROUNDIMAGEURL:
                    setImageBackgroundUrl(view, attribute);
                    break;
                case BACKGROUNDIMAGEFILLTYPE:
                    setImageFillType2(view, attribute);
                    break;

            }
        }
        // As in applyAttributes, rendering follows the loop so the custom view sees all values.
        if (view instanceof PendoCustomView) {
            PendoCustomView customView = (PendoCustomView) view;
            customView.renderView();
        }
    }

    /**
     * Builds fresh layout parameters matching the parent's type, fills them from the attribute
     * map, and assigns them to the view at the end, replacing any it had. Nothing is done without
     * a parent. realViewsMap turns the names used by relative-position attributes into the view
     * ids that RelativeLayout rules expect, so every view referenced by name must already be in
     * the map.
     */
    public static void applyLayoutParams(View view, Map<String, ConfigValue> attributes, ViewGroup parent, HashMap<String, Integer> realViewsMap) {
        if (parent == null) {
            return;
        }
        // Children of a ScrollView get no margins and no gravity, and a PendoLinearLayout child
        // gets no max width.
        boolean isScrollView = parent instanceof ScrollView;
        ViewGroup.LayoutParams newParams = createLayoutParams(parent);
        for(ConfigValue attribute : attributes.values()){
            try {
                switch (attribute.key) {
                    case MARGIN:
                        setMargins(newParams, isScrollView, attribute);
                        break;
                    case MARGIN_LEFT:
                        setMarginSide(newParams, isScrollView, attribute, 0);
                        break;
                    case MARGIN_TOP:
                        setMarginSide(newParams, isScrollView, attribute, 1);
                        break;
                    case MARGIN_RIGHT:
                        setMarginSide(newParams, isScrollView, attribute, 2);
                        break;
                    case MARGIN_BOTTOM:
                        setMarginSide(newParams, isScrollView, attribute, 3);
                        break;
                    case LAYOUT_MAXWIDTH:
                        setLayoutMaxWidth2(view, isScrollView, attribute);
                        break;
                    case LAYOUT_MINHEIGHT:
                        // Minimum height is set on the view itself, not on the parameters.
                        setMinimumHeight(view, attribute);
                        break;
                    case WIDTH:
                        // The width is used as given, so a negative value keeps its meaning as
                        // MATCH_PARENT or WRAP_CONTENT.
                        newParams.width = attribute.asInt();
                        break;
                    case HEIGHT:
                        // The max height entry is read from the same map and resolved together
                        // with the height. Without one the max is 0 and the height stays as
                        // configured.
                        ConfigValue maxHeightConfig = attributes.get(ConfigValue.ConfigKey.MAXHEIGHT.name());
                        int maxHeightPx = maxHeightConfig != null ? maxHeightConfig.asInt() : 0;
                        newParams.height = resolveLayoutSize(attribute.asInt(), maxHeightPx);
                        break;
                    case LAYOUT_ABOVE:
                        // Relative rules apply only when the parent produced RelativeLayout
                        // parameters; otherwise they are skipped. An anchor name missing from
                        // realViewsMap gives null, and unboxing it throws a NullPointerException
                        // that the RuntimeException branch below rethrows.
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ABOVE, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_BELOW:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.BELOW, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_TOLEFTOF:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.LEFT_OF, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_TORIGHTOF:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.RIGHT_OF, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_TOSTARTOF:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.START_OF, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_TOENDOF:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.END_OF, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_ALIGNBASELINE:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_BASELINE, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_ALIGNLEFT:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_LEFT, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_ALIGNTOP:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_TOP, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_ALIGNRIGHT:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_RIGHT, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_ALIGNBOTTOM:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_BOTTOM, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_ALIGNSTART:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_START, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_ALIGNEND:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_END, realViewsMap.get(attribute.asString()));
                        }
                        break;
                    case LAYOUT_ALIGNWITHPARENTIFMISSING:
                        // alignWithParent makes RelativeLayout use the parent as the anchor when
                        // the named anchor view cannot be found.
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).alignWithParent = attribute.asBoolean();
                        }
                        break;
                    case LAYOUT_ALIGNPARENTTOP:
                        // Parent-alignment and centering rules take no anchor, so the
                        // single-argument addRule sets them to true.
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        }
                        break;
                    case LAYOUT_ALIGNPARENTBOTTOM:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        }
                        break;
                    case LAYOUT_ALIGNPARENTLEFT:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        }
                        break;
                    case LAYOUT_ALIGNPARENTRIGHT:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        }
                        break;
                    case LAYOUT_ALIGNPARENTSTART:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_PARENT_START);
                        }
                        break;
                    case LAYOUT_ALIGNPARENTEND:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.ALIGN_PARENT_END);
                        }
                        break;
                    case LAYOUT_CENTERHORIZONTAL:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
                        }
                        break;
                    case LAYOUT_CENTERVERTICAL:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.CENTER_VERTICAL);
                        }
                        break;
                    case LAYOUT_CENTERINPARENT:
                        if (newParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) newParams).addRule(RelativeLayout.CENTER_IN_PARENT);
                        }
                        break;
                    case LAYOUT_GRAVITY:
                        // A STRING gravity is parsed into flags and an INTEGER gravity is used as
                        // is. The value is copied into whichever of the three gravity-carrying
                        // parameter types the parent produced.
                        if (!isScrollView) {
                            switch (attribute.type) {
                                case STRING:
                                    Integer val = parseGravity(attribute, attribute.asString().toUpperCase(Locale.US));
                                    if (newParams instanceof LinearLayout.LayoutParams) {
                                        ((LinearLayout.LayoutParams) newParams).gravity = val;
                                    }
                                    if (newParams instanceof FrameLayout.LayoutParams) {
                                        ((FrameLayout.LayoutParams) newParams).gravity = val;
                                    }
                                    if (newParams instanceof RadioGroup.LayoutParams) {
                                        ((RadioGroup.LayoutParams) newParams).gravity = val;
                                    }
                                    break;
                                case INTEGER:
                                    if (newParams instanceof LinearLayout.LayoutParams) {
                                        ((LinearLayout.LayoutParams) newParams).gravity = attribute.asInt();
                                    }
                                    if (newParams instanceof FrameLayout.LayoutParams) {
                                        ((FrameLayout.LayoutParams) newParams).gravity = attribute.asInt();
                                    }
                                    if (newParams instanceof RadioGroup.LayoutParams) {
                                        ((RadioGroup.LayoutParams) newParams).gravity = attribute.asInt();
                                    }
                                    break;
                            }
                        }
                        break;
                    case LAYOUT_WEIGHT:
                        // Weight is read only from FLOAT values and only into linear layout
                        // parameters; other parents ignore it.
                        if (attribute.type == ConfigValue.ValueType.FLOAT && newParams instanceof LinearLayout.LayoutParams) {
                            ((LinearLayout.LayoutParams) newParams).weight = attribute.asFloat();
                        }
                        break;
                }
            } catch (RuntimeException runtimeException){
                throw runtimeException;
            } catch (Exception e) {}
        }
        // Assigned once after the loop, so all entries land in a single update of the view's
        // parameters.
        view.setLayoutParams(newParams);
    }

    /**
     * Only STRING values are used, and an empty or null description leaves the current one in
     * place. A failure while reading the value is logged at debug level, after which the finally
     * block sees null and does nothing.
     */
    public static void setContentDescription(View view, ConfigValue attribute) {
        if (attribute.type.equals(ConfigValue.ValueType.STRING)) {
            String contentDescription = null;
            try {
                contentDescription = attribute.asString();
            } catch (Exception e) {
               PendoLogger.d(e);
            } finally {
                if (!TextUtils.isEmpty(contentDescription)){
                    view.setContentDescription((contentDescription));
                }
            }
        }
    }

    /**
     * Replaces one of the four compound drawables and keeps the others, by reading the current
     * array, overwriting the slot at paddingIdx, and writing all four back.
     * setCompoundDrawablesWithIntrinsicBounds sizes each drawable to its own intrinsic dimensions.
     * A REF whose lookup or loading fails is ignored and leaves the old drawable in that slot;
     * other value types change nothing.
     */
    public static void setCompoundDrawable(View view, ConfigValue attr, int paddingIdx) {
        if (view instanceof TextView) {
            TextView textView = (TextView)view;
            Drawable[] drawables = textView.getCompoundDrawables();
            switch (attr.type) {
                case REF:
                    try {
                        drawables[paddingIdx] = view.getContext().getResources().getDrawable(getResourceId(view.getContext(), attr.asString()));
                    } catch (Exception e) { }
                    break;
                case BASE64:
                    drawables[paddingIdx] = attr.asBase64Drawable();
                    break;
                case DRAWABLE:
                    drawables[paddingIdx] = attr.asDrawable();
                    break;
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * Tries to set the text view's typeface from the font family value and stops at the first
     * success. A JSON array is an ordered list of candidates tried one by one; any other value
     * that is not Base64-encoded is tried directly. If no candidate applies, the value is Base64,
     * or the array cannot be parsed, the value and the font style go to
     * FontUtils.applyFontFromResource as the last resort. The value is read before the view and
     * type checks.
     */
    public static void applyTextConditions(View view, ConfigValue fontFamily, ConfigValue fontStyle) {

        String fontValue = fontFamily.asString();
        if (view instanceof TextView && fontFamily.type != null && fontFamily.type.equals(ConfigValue.ValueType.STRING)) {
            try {
                if (Base64Utils.isJsonArray(fontValue)) {
                    JSONArray jsonArray = new JSONArray(fontValue);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (FontUtils.applyTypeface(jsonArray.get(i).toString(), (TextView) view)) {
                            return;
                        }
                    }
                } else {
                    if (!Base64Utils.isBase64Encoded(fontValue)) {
                        if (FontUtils.applyTypeface(fontValue, (TextView) view)) {
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                // A malformed array is logged with the raw font value and still falls through to
                // the resource lookup below.
                PendoLogger.e(e, e.getMessage(), ProbeUtils.decodeText("",
                        (short) (SeedKeys.cachedClassHashInt() ^ 0xffffabd9),
                        (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb4b6)) + fontValue);
            }
            FontUtils.applyFontFromResource(fontValue, fontStyle, (TextView) view);
        }
    }

    /**
     * Sets the checked state of compound buttons from a BOOLEAN value. A radio button flagged by
     * shouldDisable, which applyAttributes passes when the map has no ID entry, first gets a
     * generated view id and triggers a configuration error report. Its checked state is still set
     * afterwards.
     */
    public static void setCheckedState(View view, ConfigValue attribute, boolean shouldDisable) {
        if (view instanceof CompoundButton && attribute.type == ConfigValue.ValueType.BOOLEAN) {
            if (view instanceof RadioButton && shouldDisable) {
                // View.generateViewId returns an id that does not collide with build-time resource
                // ids, so a RadioGroup, which tracks its checked child by id, can still handle the
                // button.
                view.setId(View.generateViewId());
                JSONObject payload = new JSONObject();
                String firstKey = ReflectiveCalls.decodeWithKey("", (short) (RandomSource2.nextInt() ^ 0x3f81),
                        (short) (RandomSource2.nextInt() ^ 0x2f88));
                short seed = (short) (LongTable.initCursor() ^ 0x34cb);
                int[] codePoints = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forIndex(codePoint);
                    codePoints[index] = mapper.mapChar(seed + seed + seed + index + mapper.widthOf(codePoint));
                    index++;
                }
                String firstValue = new String(codePoints, 0, index);
                // Both pairs are put in one try block, so a JSONException on the first skips the
                // second, and the report below is sent with whatever the payload holds.
                try {
                    payload.put(firstKey, firstValue);
                    payload.put(
                            CryptoHelper.decodeAltText("", (short) (RandomSource.seedValue() ^ 0xffffdada),
                                    (short) (RandomSource.seedValue() ^ 0xffffa3e1)),
                            ReflectiveCalls.decodeAltKey("", (short) (RandomSource.seedValue() ^ 0xffff9232),
                                    (short) (RandomSource.seedValue() ^ 0xffffa2fc))
                    );
                } catch (JSONException ignored) {
                }
                // Reported through EventReporter with the configuration reason; the generated id
                // stays on the button.
                EventReporter.sendError(ErrorReasons.ErrorReason.ERROR_REASON_CONFIGURATION, payload);
            }
            ((CompoundButton) view).setChecked(attribute.asBoolean());
        }
    }

    /**
     * Only TextViews are handled. A STRING value is passed with the personalization map to the
     * resolver, and the resolver's result, not the raw text, is shown and used as content
     * description when requested. A REF value is treated as a string resource name and set by id,
     * with no personalization or content description.
     */
    public static void setTextValue(View view, ConfigValue attribute, boolean shouldUseForContentDescription, Map<String, PersonalizationDefVal> pdvs) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView tv = (TextView) view;
        switch (attribute.type) {
            case STRING:
                String textToSet = PersonalizationTextProcessor.Resolver.personalizeText(attribute.asString(), pdvs);
                tv.setText(textToSet);
                if (shouldUseForContentDescription) {
                    tv.setContentDescription(textToSet);
                }
                break;
            case REF:
                // setText(int) loads the string resource, so an id of 0 from a missing name makes
                // it throw Resources.NotFoundException.
                tv.setText(getResourceIdForType(view.getContext(),attribute.asString()));
                break;
        }
    }

    /**
     * Max width lives on two custom containers. A PendoLinearLayout receives it only when its
     * parent is not a ScrollView, while a PendoScrollView always does. Other views and non-DIMEN
     * values are ignored.
     */
    public static void setLayoutMaxWidth2(View view, boolean isScrollView, ConfigValue attribute) {
        if (ConfigValue.ValueType.DIMEN == attribute.type) {
            if(view instanceof PendoLinearLayout && !isScrollView) {
                (((PendoLinearLayout)view)).setLayoutMaxWidth(attribute.asInt());
            } else if (view instanceof PendoScrollView) {
                (((PendoScrollView)view)).setLayoutMaxWidth(attribute.asInt());
            }
        }
    }

    /**
     * Sets all four margins to one value, but only on margin-capable parameters outside a
     * ScrollView. Plain ViewGroup.LayoutParams, such as the fallback from createLayoutParams,
     * carry no margins and are left alone.
     */
    public static void setMargins(ViewGroup.LayoutParams newParams, boolean isScrollView, ConfigValue attribute) {
        if(newParams instanceof ViewGroup.MarginLayoutParams && !isScrollView) {
            int val = attribute.asInt();
            ((ViewGroup.MarginLayoutParams) newParams).leftMargin = val;
            ((ViewGroup.MarginLayoutParams) newParams).rightMargin = val;
            ((ViewGroup.MarginLayoutParams) newParams).topMargin = val;
            ((ViewGroup.MarginLayoutParams) newParams).bottomMargin = val;
        }
    }
    /**
     * Same rules as setMargins, for a single side, with the left, top, right, bottom index order
     * used across this class; any other index changes nothing.
     */
    public static void setMarginSide(ViewGroup.LayoutParams newParams, boolean isScrollView, ConfigValue attribute, int side) {
        if(newParams instanceof ViewGroup.MarginLayoutParams && !isScrollView) {
            switch (side) {
                case 0:
                    ((ViewGroup.MarginLayoutParams) newParams).leftMargin = attribute.asInt();
                    break;
                case 1:
                    ((ViewGroup.MarginLayoutParams) newParams).topMargin = attribute.asInt();
                    break;
                case 2:
                    ((ViewGroup.MarginLayoutParams) newParams).rightMargin = attribute.asInt();
                    break;
                case 3:
                    ((ViewGroup.MarginLayoutParams) newParams).bottomMargin = attribute.asInt();
                    break;
            }
        }
    }

    /**
     * Fills fields of the target object with views built from a layout. Each field annotated with
     * ViewId is bound by the annotation's id, or by its own name when that id is empty, to the
     * view found in parent under the matching real id. Names missing from realViewsMap leave the
     * field as it was. A field with a name built at run time, whose type equals the map's runtime
     * class, receives the map itself. Only fields declared on the target's own class are scanned.
     */
    public static void injectViews(Object injectHere, View parent, HashMap<String, Integer> realViewsMap) {
        Field[] fields = injectHere.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(ViewId.class)) {
                ViewId vid = field.getAnnotation(ViewId.class);
                String viewId = vid.id();
                if (viewId.equalsIgnoreCase("")) {
                    viewId = field.getName();
                }
                if (realViewsMap.containsKey(viewId)) {
                    try {
                        // setAccessible is never called, so a field the caller cannot access
                        // raises IllegalAccessException, which is logged. An
                        // IllegalArgumentException from an incompatible field type is dropped
                        // silently.
                        field.set(injectHere, parent.findViewById(realViewsMap.get(viewId)));
                    }catch (IllegalAccessException e) {
                        PendoLogger.e(e, e.getMessage());
                    } catch (IllegalArgumentException ex) {}
                }
            } else if (field.getName().equalsIgnoreCase(ProtocolUtils.decodeText("",
                    (short) (LongTable.initCursor() ^ 0x47f2),
                    (short) (LongTable.initCursor() ^ 0x236d))) && field.getType() == realViewsMap.getClass()) {
                // The type check compares against the map's exact runtime class. A field declared
                // as Map never matches, and one declared as HashMap matches only while the passed
                // map is exactly a HashMap.
                try {
                    field.set(injectHere, realViewsMap);
                } catch (IllegalAccessException e) {
                    PendoLogger.e(e, e.getMessage());
                } catch (IllegalArgumentException e) {}
            }
        }
    }

    /**
     * Only BOOLEAN values on TextViews change whether extra font padding is included above and
     * below the text.
     */
    public static void setIncludeFontPadding2(View view, ConfigValue attribute) {
        if (view instanceof TextView) {
            if (ConfigValue.ValueType.BOOLEAN == attribute.type) {
                (((TextView) view)).setIncludeFontPadding(attribute.asBoolean());
            }
        }
    }

    /**
     * Any EditText gets the parsed type, even for an unknown name, in which case TYPE_NULL is set.
     */
    public static void setInputType2(View view, ConfigValue attribute) {
        if (view instanceof EditText) {
            int inputType = parseInputType(attribute.asString());
            (((EditText) view)).setInputType(inputType);
        }
    }

    /**
     * No type check is made: asInt is applied to whatever value type arrived.
     */
    public static void setMaxLines2(View view, ConfigValue attribute) {
        if (view instanceof TextView) {
            ((TextView) view).setMaxLines(attribute.asInt());
        }
    }

    /**
     * Only DIMEN values apply, and the integer from asInt is used as is.
     */
    public static void setMinimumHeight(View view, ConfigValue attribute) {
        if (view == null) {
            return;
        }
        if (ConfigValue.ValueType.DIMEN == attribute.type) {
            view.setMinimumHeight(attribute.asInt());
        }
    }

    /**
     * Same rules as setMinimumHeight, for width.
     */
    public static void setMinimumWidth(View view, ConfigValue attribute) {
        if (view == null) {
            return;
        }
        if(ConfigValue.ValueType.DIMEN == attribute.type) {
            view.setMinimumWidth(attribute.asInt());
        }
    }

    /**
     * Only ActionableBlock views accept the submit string, and only from STRING values.
     */
    public static void setOnSubmit2(View view, ConfigValue attribute) {
        if (view instanceof ActionableBlock && attribute.type.equals(ConfigValue.ValueType.STRING)) {
            (((ActionableBlock) view)).setOnSubmit(attribute.asString());
        }
    }

    /**
     * An INTEGER 0 means horizontal and every other number means vertical; the local constants
     * equal LinearLayout.HORIZONTAL and VERTICAL. A STRING means horizontal only when it equals a
     * name built at run time, ignoring case, and vertical otherwise, so a misspelt value gives
     * vertical rather than an error.
     */
    public static void setOrientation2(View view, ConfigValue attribute) {
        if (view instanceof LinearLayout) {
            switch (attribute.type) {
                case INTEGER:
                    final int ORIENTATION_HORIZONTAL    = 0;
                    final int ORIENTATION_VERTICAL      = 1;
                    ((LinearLayout) view).setOrientation(attribute.asInt() == ORIENTATION_HORIZONTAL ? ORIENTATION_HORIZONTAL : ORIENTATION_VERTICAL);
                    break;
                case STRING: {
                    String orientation = attribute.asString();
                    short seed = (short) (Entropy.nextInt() ^ 0x57ab);
                    short offset = (short) (Entropy.nextInt() ^ 0x77db);
                    int[] codePoints = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Mapper2 mapper = Mapper2.forIndex(codePoint);
                        codePoints[index] = mapper.mapChar(seed + index + mapper.widthOf(codePoint) + offset);
                        index++;
                    }
                    ((LinearLayout) view).setOrientation(orientation.equalsIgnoreCase(new String(codePoints, 0, index)) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                    break;
                }
            }
        }
    }

    /**
     * Sets all four sides to one DIMEN value; scroll views and other types are skipped, as in
     * setPaddingSide.
     */
    public static void setPadding(View view, ConfigValue attribute) {
        if (view == null) {
            return;
        }
        if (view instanceof ScrollView) {
            return;
        }
        if (ConfigValue.ValueType.DIMEN == attribute.type) {
            int padding = attribute.asInt();
            view.setPadding(padding, padding, padding, padding);
        }
    }

    /**
     * Spacing between items goes to regular radio buttons or multi-row groups, tested in that
     * order, and only from DIMEN values.
     */
    public static void setPaddingBetween2(View view, ConfigValue attribute) {
        if (ConfigValue.ValueType.DIMEN == attribute.type) {
            if (view instanceof PendoRegularRadioButton) {
                (((PendoRegularRadioButton) view)).setPaddingBetween(attribute.asInt());
            } else if (view instanceof PendoMultipleRowViewGroup) {
                (((PendoMultipleRowViewGroup) view)).setPaddingBetween(attribute.asInt());
            }
        }
    }

    /**
     * Line spacing for multi-row groups, DIMEN only.
     */
    public static void setPaddingLines2(View view, ConfigValue attribute) {
        if (view instanceof PendoMultipleRowViewGroup) {
            if (ConfigValue.ValueType.DIMEN == attribute.type) {
                (((PendoMultipleRowViewGroup) view)).setPaddingLines(attribute.asInt());
            }
        }
    }

    /**
     * ScaleType.valueOf needs the exact enum name after upper-casing, so center_crop becomes
     * CENTER_CROP. An unknown name throws IllegalArgumentException, which neither this method nor
     * applyAttributes catches.
     */
    public static void setScaleType2(View view, ConfigValue attribute) {
        if (view instanceof ImageView) {
            if (ConfigValue.ValueType.STRING == attribute.type) {
                (((ImageView) view)).setScaleType(ImageView.ScaleType.valueOf(attribute.asString().toUpperCase(Locale.US)));
            }
        }
    }

    public static void setScaleX(View view, ConfigValue attribute) {
        if (view == null) {
            return;
        }
        if (ConfigValue.ValueType.BOOLEAN == attribute.type) {
            view.setScaleX(attribute.asFloat());
        }
    }

    public static void setScaleY(View view, ConfigValue attribute) {
        if (view == null) {
            return;
        }
        if (ConfigValue.ValueType.BOOLEAN == attribute.type) {
            view.setScaleY(attribute.asFloat());
        }
    }

    /**
     * Selection state is taken only from BOOLEAN values; null views are ignored.
     */
    public static void setSelected(View view, ConfigValue attribute) {
        if (view == null) {
            return;
        }
        if (ConfigValue.ValueType.BOOLEAN == attribute.type) {
            view.setSelected(attribute.asBoolean());
        }
    }

    /**
     * Checkable custom views keep separate styling for the selected state. This method and the
     * neighbouring selected and icon setters forward DIMEN, COLOR or STRING values to them and
     * ignore every other view or value type.
     */
    public static  void setSelectedCornerRadius2(View view, ConfigValue attribute) {
        if (view instanceof PendoCheckableCustomView) {
            if (ConfigValue.ValueType.DIMEN == attribute.type) {
                (((PendoCheckableCustomView) view)).setSelectedCornerRadius(attribute.asFloat());
            }
        }
    }

    /**
     * COLOR values only, forwarded as the selected-state stroke colour.
     */
    public static void setSelectedStrokeColor2(View view, ConfigValue attribute) {
        if (attribute.type.equals(ConfigValue.ValueType.COLOR) && view instanceof PendoCheckableCustomView) {
            ((PendoCheckableCustomView) view).setSelectedStrokeColor(attribute.asColor());
        }
    }

    /**
     * DIMEN values only, forwarded as the selected-state stroke width.
     */
    public static void setSelectedStrokeWidth2(View view, ConfigValue attribute) {
        if (attribute.type.equals(ConfigValue.ValueType.DIMEN) && view instanceof PendoCheckableCustomView) {
            ((PendoCheckableCustomView) view).setSelectedStrokeWidth(attribute.asInt());
        }
    }

    /**
     * STRING values only, forwarded as the selected-state icon.
     */
    public static void setSelectedIcon2(View view, ConfigValue attribute) {
        if (view instanceof PendoCheckableCustomView) {
            if (ConfigValue.ValueType.STRING == attribute.type) {
                (((PendoCheckableCustomView) view)).setSelectedIcon(attribute.asString());
            }
        }
    }

    /**
     * COLOR values only, forwarded as the selected-state icon colour.
     */
    public static void setSelectedIconColor2(View view, ConfigValue attribute) {
        if (view instanceof PendoCheckableCustomView) {
            if (ConfigValue.ValueType.COLOR == attribute.type) {
                (((PendoCheckableCustomView) view)).setSelectedIconColor(attribute.asColor());
            }
        }
    }

    /**
     * DIMEN values only, forwarded as the selected-state icon size.
     */
    public static void setSelectedIconSize2(View view, ConfigValue attribute) {
        if (view instanceof PendoCheckableCustomView) {
            if (ConfigValue.ValueType.DIMEN == attribute.type) {
                (((PendoCheckableCustomView) view)).setSelectedIconSize(attribute.asInt());
            }
        }
    }

    /**
     * DIMEN values only; the float goes to the custom view as the selected-state text size.
     */
    public static void setSelectedTextSize2(View view, ConfigValue attribute) {
        if (ConfigValue.ValueType.DIMEN == attribute.type && view instanceof PendoCheckableCustomView) {
            ((PendoCheckableCustomView) view).setSelectedTextSize(attribute.asFloat());
        }
    }

    /**
     * Only a true BOOLEAN hides the view from accessibility services. False or any other type
     * leaves the current importance unchanged rather than restoring it.
     */
    public static void setShouldIgnoreAccessibility(View view, ConfigValue attribute){
        if (attribute.type.equals(ConfigValue.ValueType.BOOLEAN) && attribute.asBoolean()){
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    /**
     * asBoolean is used without a type check, unlike most setters here.
     */
    public static void setSingleLine2(View view, ConfigValue attribute) {
        if (view instanceof EditText) {
            (((EditText) view)).setSingleLine(attribute.asBoolean());
        }
    }

    /**
     * A VisualActionImage with a STRING value loads its image from a URL. Any other ImageView,
     * including a VisualActionImage whose value is not a string, takes a REF as a drawable
     * resource name or a BASE64 value as a bitmap. Other types are ignored.
     */
    public static void setSrc(View view, ConfigValue attribute) {
        if (view instanceof VisualActionImage && attribute.type.equals(ConfigValue.ValueType.STRING)) {
            (((VisualActionImage) view)).setResourceURL(attribute.asString());
        } else if (view instanceof ImageView) {
            switch (attribute.type) {
                case REF:
                    int id = getResourceId(view.getContext(), attribute.asString());
                    (((ImageView) view)).setImageResource(id);
                    break;
                case BASE64:
                    (((ImageView) view)).setImageBitmap(attribute.asBitmap());
                    break;
            }
        }
    }
    /** Sets the view's tag */
    public static void setTagValue(View view, ConfigValue attribute) {
        // No type check is made; the result of asString becomes the tag.
        view.setTag(attribute.asString());
    }

    /**
     * A COLOR value becomes the default text colour of a checkable custom view, or the text colour
     * of a plain TextView. The custom-view test comes first, so a view that matched both would get
     * only the default colour.
     */
    public static void setTextColor2(View view, ConfigValue attribute) {
        if (attribute.type == ConfigValue.ValueType.COLOR) {
            int val = attribute.asColor();
            if (view instanceof PendoCheckableCustomView) {
                (((PendoCheckableCustomView) view)).setDefaultTextColor(val);
            } else if (view instanceof TextView) {
                (((TextView) view)).setTextColor(val);
            }
        }
    }

    /**
     * VisualActionButton keeps a text colour per state. This method and the normal and pressed
     * variants forward COLOR values only.
     */
    public static void setDisabledTextColor2(View view, ConfigValue attribute) {
        if (view instanceof VisualActionButton && attribute.type.equals(ConfigValue.ValueType.COLOR)) {
            (((VisualActionButton) view)).setDisabledTextColor(attribute.asColor());
        }
    }

    public static void setNormalTextColor2(View view, ConfigValue attribute) {
        if (view instanceof VisualActionButton && attribute.type.equals(ConfigValue.ValueType.COLOR)) {
            (((VisualActionButton) view)).setNormalTextColor(attribute.asColor());
        }
    }

    /**
     * Only BOOLEAN values on ImageViews; when true the view adjusts its bounds to keep the
     * drawable's aspect ratio.
     */
    public static void setAdjustViewBounds2(View view, ConfigValue attribute) {
        if (view instanceof ImageView && attribute.type == ConfigValue.ValueType.BOOLEAN) {
            (((ImageView) view)).setAdjustViewBounds(attribute.asBoolean());
        }
    }

    public static void setPressedTextColor2(View view, ConfigValue attribute) {
        if (view instanceof VisualActionButton && attribute.type.equals(ConfigValue.ValueType.COLOR)) {
            (((VisualActionButton) view)).setPressedTextColor(attribute.asColor());
        }
    }

    /**
     * Gives a container an accessibility label from a non-blank STRING value. Inside the guide
     * activity the label becomes the window title and nothing else changes. Elsewhere it becomes
     * the view's accessibility pane title, and the view is marked important for accessibility so
     * services announce it. A blank or non-string value only produces a debug message, and any
     * exception is logged at debug level, not thrown.
     */
    @VisibleForTesting
    public static void applyAriaLabel(View view, ConfigValue attribute) {
        // Views that are not ViewGroups are skipped before anything is read.
        if (!(view instanceof ViewGroup)) return;
        try {
            String arialLabel = attribute.type.equals(ConfigValue.ValueType.STRING) ? attribute.asString() : null;
            if (!StringExtensionsKt.isBlankOrNull(arialLabel)) {
                Context context = view.getContext();
                // The early return means the pane title is not set when the activity title is
                // used.
                if (context instanceof PendoGuideVisualActivity) {
                    ((PendoGuideVisualActivity) context).setTitle(arialLabel);
                    return;
                }
                ViewCompat.setAccessibilityPaneTitle(view, arialLabel);
                ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
                return;
            }
            short seed = (short) (Entropy.nextInt() ^ 0x3fc4);
            short offset = (short) (Entropy.nextInt() ^ 0x216);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forIndex(codePoint);
                codePoints[index] = mapper.mapChar(mapper.widthOf(codePoint) - (seed + index) + offset);
                index++;
            }
            PendoLogger.d(new String(codePoints, 0, index));
        } catch (Exception e) {
            short seed = (short) (Prng.nextSeedInt() ^ 0x30ad);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forIndex(codePoint);
                int code = mapper.widthOf(codePoint);
                short[] keys = KeyTable.keys;
                codePoints[index] = mapper.mapChar(code - (keys[index % keys.length] ^ seed + index));
                index++;
            }
            PendoLogger.d(e, SecureUtils.decodeMessage("", (short) (Entropy.nextInt() ^ 0x4bed)),
                    new String(codePoints, 0, index), e.getMessage());
        }
    }

    /**
     * Switches layout direction. A value equal to a name built at run time, compared
     * case-sensitively, selects right-to-left and also puts regular radio buttons into RTL mode.
     * Any other value, including null, selects left-to-right. A radio button is not switched back
     * out of RTL mode here.
     */
    public static void setTextDirection(View view, ConfigValue attribute) {
        String textDirection = attribute.asString();
        if (CryptoHelper.decodeString("", (short) (Entropy.nextInt() ^ 0x2757)).equals(textDirection)) {
            if (view instanceof PendoRegularRadioButton) {
                (((PendoRegularRadioButton) view)).setRtl(true);
            }
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * The video player setters accept only their expected value type: strings for aspect ratio, id
     * and URL, and a boolean for autoplay.
     */
    public static void setAspectRatio2(View view, ConfigValue attribute) {
        if (view instanceof VideoPlayerView) {
            if (attribute.type == ConfigValue.ValueType.STRING) {
                (((VideoPlayerView) view)).setAspectRatio(attribute.asString());
            }
        }
    }

    /**
     * For plain TextViews the value is in scaled pixels, so 14 becomes 14 sp and follows the
     * user's font scale. Checkable custom views receive the raw float as their default text size.
     */
    public static void setTextSize2(View view, ConfigValue attribute) {
        if (ConfigValue.ValueType.DIMEN == attribute.type) {
            if (view instanceof PendoCheckableCustomView) {
                ((PendoCheckableCustomView) view).setDefaultTextSize(attribute.asFloat());
            } else if (view instanceof TextView) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, attribute.asFloat());
            }
        }
    }

    public static void setAutoPlay2(View view, ConfigValue attribute) {
        if (view instanceof VideoPlayerView) {
            if (attribute.type == ConfigValue.ValueType.BOOLEAN) {
                (((VideoPlayerView) view)).setAutoPlay(attribute.asBoolean());
            }
        }
    }

    /**
     * Applies a style to the TextView's typeface through setTypeface with a null typeface. INTEGER
     * values are passed through as a Typeface style. A STRING is matched exactly against three
     * names built at run time, mapping to BOLD, ITALIC and BOLD_ITALIC. Any other string returns
     * early, after adding the underline paint flag when it equals a fourth such name. Other value
     * types also return early.
     */
    public static void setFontStyle(View view, ConfigValue attribute) {
        if (view instanceof TextView) {
            // NORMAL is only a starting value; every path that reaches setTypeface overwrites it
            // first.
            int fontValue = Typeface.NORMAL;
            switch (attribute.type) {
                case INTEGER:
                   fontValue = attribute.asInt();
                   break;
                case STRING: {
                    String styleName = attribute.asString();
                    short seed = (short) (Entropy.nextInt() ^ 0x3563);
                    int[] codePoints = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Mapper2 mapper = Mapper2.forIndex(codePoint);
                        codePoints[index] = mapper.mapChar(seed + seed + index + mapper.widthOf(codePoint));
                        index++;
                    }
                    if (new String(codePoints, 0, index).equals(styleName)) {
                        fontValue = Typeface.BOLD;
                    } else if ((ApkUtils.decryptWithKey("",
                            (short) (RandomSource.seedValue() ^ 0xffffff57))).equals(styleName)) {
                        fontValue = Typeface.ITALIC;
                    } else if ((CodeUtils.decodeWithKeys("",
                            (short) (Entropy.nextInt() ^ 0x5d51),
                            (short) (Entropy.nextInt() ^ 0x4bc0))).equals(styleName)) {
                        fontValue = Typeface.BOLD_ITALIC;
                    } else {
                        // Underline is a paint flag OR-ed into the existing flags, so it leaves
                        // the typeface alone; the return below skips setTypeface.
                        if ((CodeUtils.decodeWithKey("",
                                (short) (Entropy.nextInt() ^ 0x6c03))).equals(styleName)) {
                            ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        }
                        return;
                    }
                    break;
                }
                default:
                    return;
            }
            ((TextView) view).setTypeface(null, fontValue);
        }
    }

    /**
     * Sets a background from four value kinds. A REF names a drawable resource in the app package.
     * A COLOR goes to a close button's circle colour, a checkable custom view's default
     * background, or otherwise a plain colour background. BASE64 and DRAWABLE values become the
     * background drawable directly. Other types and null views are ignored.
     */
    public static void setBackgroundValue(View view, ConfigValue attribute) {
        if (view == null) {
            return;
        }
        switch (attribute.type) {
            case REF:
                // An unknown name yields id 0, and setBackgroundResource with 0 removes the
                // background.
                int id = getResourceId(view.getContext(), attribute.asString());
                view.setBackgroundResource(id);
                break;
            case COLOR:
                int val = attribute.asColor();
                if (view instanceof PendoCircularCloseButton) {
                    ((PendoCircularCloseButton)view).setCircleColor(val);
                } else if (view instanceof PendoCheckableCustomView) {
                    ((PendoCheckableCustomView)view).setDefaultBackgroundColor(val);
                } else {
                    view.setBackgroundColor(val);
                }
                break;
            case BASE64:
                view.setBackground(attribute.asBase64Drawable());
                break;
            case DRAWABLE:
                view.setBackground(attribute.asDrawable());
                break;
        }
    }

    /**
     * Unselected-state icon for checkable custom views, from STRING values only.
     */
    public static void setUnselectedIcon2(View view, ConfigValue attribute) {
        if (view instanceof PendoCheckableCustomView) {
            if (ConfigValue.ValueType.STRING == attribute.type) {
                (((PendoCheckableCustomView) view)).setUnselectedIcon(attribute.asString());
            }
        }
    }

    /**
     * Disabled-state background colour for VisualActionButton, COLOR only.
     */
    public static void setDisabledBackgroundColor2(View view, ConfigValue attribute) {
        if (view instanceof VisualActionButton && attribute.type.equals(ConfigValue.ValueType.COLOR)) {
            (((VisualActionButton) view)).setDisabledBackgroundColor(attribute.asColor());
        }
    }

    /**
     * Unselected-state icon colour for checkable custom views, COLOR only.
     */
    public static void setUnselectedIconColor2(View view, ConfigValue attribute) {
        if (view instanceof PendoCheckableCustomView) {
            if (ConfigValue.ValueType.COLOR == attribute.type) {
                (((PendoCheckableCustomView) view)).setUnselectedIconColor(attribute.asColor());
            }
        }
    }

    /**
     * Normal-state background colour for VisualActionButton, COLOR only.
     */
    public static void setNormalBackgroundColor2(View view, ConfigValue attribute) {
        if (view instanceof VisualActionButton && attribute.type.equals(ConfigValue.ValueType.COLOR)) {
            (((VisualActionButton) view)).setNormalBackgroundColor(attribute.asColor());
        }
    }

    public static void applyValidator(View view, ConfigValue attribute) {
        // No validation is applied
    }

    /**
     * Pressed-state background colour for VisualActionButton, COLOR only.
     */
    public static void setPressedBackgroundColor2(View view, ConfigValue attribute) {
        if (view instanceof VisualActionButton && attribute.type.equals(ConfigValue.ValueType.COLOR)) {
            (((VisualActionButton) view)).setPressedBackgroundColor(attribute.asColor());
        }
    }

    public static void setVideoId2(View view, ConfigValue attribute) {
        if (view instanceof VideoPlayerView) {
            if (attribute.type == ConfigValue.ValueType.STRING) {
                (((VideoPlayerView) view)).setVideoId(attribute.asString());
            }
        }
    }

    /**
     * No type check is made. The URL is stored on views that render their own backgrounds, and
     * renderBackgrounds is the method here that later asks those views to render.
     */
    public static void setImageBackgroundUrl(View view, ConfigValue attribute) {
        if (view instanceof IBackgroundRenderView) {
            ((IBackgroundRenderView) view).setImageBackgroundURL(attribute.asString());
        }
    }

    public static void setVideoUrl2(View view, ConfigValue attribute) {
        if (view instanceof VideoPlayerView) {
            if (attribute.type == ConfigValue.ValueType.STRING) {
                 (((VideoPlayerView) view)).setVideoUrl(attribute.asString());
            }
        }
    }

    /**
     * The fill type is passed on as a string, without type check or validation here.
     */
    public static void setImageFillType2(View view, ConfigValue attribute) {
        if (view instanceof IBackgroundRenderView) {
            ((IBackgroundRenderView) view).setImageFillType(attribute.asString());
        }
    }

    /**
     * Maps a visibility name to a View constant by comparing it with four names built at run time.
     * The first two, compared ignoring case, select GONE. The third, compared exactly, selects
     * INVISIBLE, and the fourth, compared exactly, selects VISIBLE. Any other value, or null,
     * returns without changing the view.
     */
    public static void setVisibility(View view, ConfigValue attribute) {
        String value = attribute.asString();
        if (value == null) {
            return;
        }
        short seed = (short) (RandomSource.seedValue() ^ 0xffffd50d);
        short step = (short) (RandomSource.seedValue() ^ 0xffffc8c8);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            codePoints[index] = mapper.mapChar((index * step ^ seed) + mapper.widthOf(codePoint));
            index++;
        }
        // GONE is the starting value, so a match on either of the first two names falls through to
        // it without another assignment.
        int defaultValue = View.GONE;
        if (!value.equalsIgnoreCase(new String(codePoints, 0, index))) {
            short altSeed = (short) (Entropy.nextInt() ^ 0x405f);
            short altStep = (short) (Entropy.nextInt() ^ 0x4cf1);
            int[] altCodePoints = new int["".length()];
            TextCursor altCursor = new TextCursor("");
            int altIndex = 0;
            while (altCursor.hasNext()) {
                int codePoint = altCursor.next();
                Mapper2 mapper = Mapper2.forIndex(codePoint);
                int code = mapper.widthOf(codePoint);
                short[] keys = KeyTable.keys;
                altCodePoints[altIndex] = mapper.mapChar((keys[altIndex % keys.length] ^ altSeed + altSeed + altIndex * altStep) + code);
                altIndex++;
            }
            // From here on the comparisons are case-sensitive, unlike the two above.
            if (!value.equalsIgnoreCase(new String(altCodePoints, 0, altIndex))) {
                if (!value.equals(SecureUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffffb60b)))) {
                    if (!value.equals(CryptoHelper.decodeAltText("", (short) (MersenneRandom.nextInt() ^ 0xffffe550),
                            (short) (MersenneRandom.nextInt() ^ 0xffff8e62)))) {
                        return;
                    }
                    defaultValue = View.VISIBLE;
                } else {
                    defaultValue = View.INVISIBLE;
                }
            }
        }
        view.setVisibility(defaultValue);
    }

    /**
     * Checked-state background colour for checkable custom views, COLOR only.
     */
    public static void setCheckedBackgroundColor2(View view, ConfigValue attribute) {
        if (attribute.type.equals(ConfigValue.ValueType.COLOR)) {
            if (view instanceof PendoCheckableCustomView) {
                ((PendoCheckableCustomView) view).setCheckedBackgroundColor(attribute.asColor());
            }
        }
    }

    /**
     * The weight sum for LinearLayouts comes only from FLOAT values. Children's layout weights are
     * measured against it, so children weighted 1 and 2 under a sum of 4 share three quarters of
     * the space.
     */
    public static void setWeightSum2(View view, ConfigValue attribute) {
        if (view instanceof LinearLayout) {
            if (ConfigValue.ValueType.FLOAT == attribute.type) {
                float val = attribute.asFloat();
                (((LinearLayout) view)).setWeightSum(val);
            }
        }
    }

    /**
     * Checked-state text colour for checkable custom views, COLOR only.
     */
    public static void setCheckedTextColor2(View view, ConfigValue attribute) {
        if (attribute.type.equals(ConfigValue.ValueType.COLOR)) {
            if (view instanceof PendoCheckableCustomView) {
                ((PendoCheckableCustomView) view).setCheckedTextColor(attribute.asColor());
            }
        }
    }

    /**
     * Colour of the X drawn by the circular close button, COLOR only.
     */
    public static void setXColor2(View view, ConfigValue attribute) {
        if (view instanceof PendoCircularCloseButton && attribute.type.equals(ConfigValue.ValueType.COLOR)) {
            (((PendoCircularCloseButton) view)).setXColor(attribute.asColor());
        }
    }

    /**
     * Clickability comes only from BOOLEAN values; null views are ignored.
     */
    public static void setClickable(View view, ConfigValue attribute) {
        if (view == null) {
            return;
        }
        if (ConfigValue.ValueType.BOOLEAN == attribute.type) {
            view.setClickable(attribute.asBoolean());
        }
    }

    /**
     * Stroke width of the close button's X, DIMEN only.
     */
    public static void setXWidth2(View view, ConfigValue attribute) {
        if (view instanceof PendoCircularCloseButton && attribute.type.equals(ConfigValue.ValueType.DIMEN)) {
            (((PendoCircularCloseButton) view)).setXWidth(attribute.asInt());
        }
    }

    /**
     * A DIMEN sets one radius for all corners, and an ARRAY sets per-corner radii. Other views and
     * value types are ignored.
     */
    public static void setCornerRadius2(View view, ConfigValue attribute) {
        if (view instanceof PendoCustomView) {
            switch (attribute.type) {
                case DIMEN:
                    ((PendoCustomView) view).setCornerRadius(attribute.asFloat());
                    break;
                case ARRAY:
                    ((PendoCustomView) view).setCornerRadii(attribute.asFloatArray());
                    break;
            }
        }
    }

    /**
     * The value is upper-cased and trimmed before TruncateAt.valueOf, so " end " becomes END.
     * Names outside the enum throw IllegalArgumentException, which is not caught here.
     */
    public static void setEllipsize2(View view, ConfigValue attribute) {
        if (view instanceof TextView) {
            ((TextView) view).setEllipsize(TextUtils.TruncateAt.valueOf(attribute.asString().toUpperCase(Locale.US).trim()));
        }
    }

    /**
     * Enabled state comes only from BOOLEAN values; null views are ignored.
     */
    public static void setEnabled(View view, ConfigValue attribute) {
        if (view == null) {
            return;
        }
        if (ConfigValue.ValueType.BOOLEAN == attribute.type) {
            view.setEnabled(attribute.asBoolean());
        }
    }

    /**
     * Frame colour for custom views, COLOR only.
     */
    public static void setStrokeColor2(View view, ConfigValue attribute) {
        if (attribute.type.equals(ConfigValue.ValueType.COLOR)) {
            if (view instanceof PendoCustomView) {
                (((PendoCustomView) view)).setStrokeColor(attribute.asColor());
            }
        }
    }

    /**
     * Frame width for custom views, DIMEN only.
     */
    public static void setStrokeWidth2(View view, ConfigValue attribute) {
        if (attribute.type.equals(ConfigValue.ValueType.DIMEN)) {
            if (view instanceof PendoCustomView) {
                (((PendoCustomView) view)).setStrokeWidth(attribute.asInt());
            }
        }
    }

    /**
     * Calls a public method on the view, inherited ones included, as described by a JSON value:
     * one key names the method and another holds an array of argument objects. Each argument names
     * a class and carries a value; the classes drive getMethod and the values drive invoke. A
     * missing method or a security refusal is logged, and other checked failures are logged by the
     * outer catch. Runtime exceptions, including IllegalArgumentException from invoke for
     * mismatched arguments, reach the caller. Non-JSON values do nothing.
     */
    public static void invokeFunction(View view, ConfigValue attribute) {
        // The primitive-argument key is built before the type check, so it is computed even for
        // values that are then ignored.
        short typeKeySeed = (short) (RandomSource2.nextInt() ^ 0x3c15);
        short typeKeyOffset = (short) (RandomSource2.nextInt() ^ 0x502);
        int[] typeKeyCodePoints = new int["".length()];
        TextCursor typeKeyCursor = new TextCursor("");
        int typeKeyIndex = 0;
        while (typeKeyCursor.hasNext()) {
            int codePoint = typeKeyCursor.next();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            typeKeyCodePoints[typeKeyIndex] = mapper.mapChar(mapper.widthOf(codePoint) - (typeKeySeed + typeKeyIndex) - typeKeyOffset);
            typeKeyIndex++;
        }
        final String typeKey = new String(typeKeyCodePoints, 0, typeKeyIndex);

        if (attribute.type == ConfigValue.ValueType.JSON) {
            try {
                JSONObject fnDetails = attribute.asJsonObject();
                short stepsKeySeed = (short) (RandomSource.seedValue() ^ 0xffffa6b0);
                short stepsKeyOffset = (short) (RandomSource.seedValue() ^ 0xffff849a);
                int[] stepsKeyCodePoints = new int["".length()];
                TextCursor stepsKeyCursor = new TextCursor("");
                int stepsKeyIndex = 0;
                while (stepsKeyCursor.hasNext()) {
                    int codePoint = stepsKeyCursor.next();
                    Mapper2 mapper = Mapper2.forIndex(codePoint);
                    stepsKeyCodePoints[stepsKeyIndex] = mapper.mapChar(stepsKeySeed + stepsKeyIndex + mapper.widthOf(codePoint) + stepsKeyOffset);
                    stepsKeyIndex++;
                }
                final String stepsKey = new String(stepsKeyCodePoints, 0, stepsKeyIndex);
                String fnName = fnDetails.getString(stepsKey);
                final String argsKey = ProtocolUtils.decodeKey("", (short) (Prng.nextSeedInt() ^ 0x61a6));
                JSONArray fnArgs = fnDetails.getJSONArray(argsKey);

                Class<?>[] paramTypes = null;
                Object[] paramValues = null;
                if (fnArgs != null) {
                    List<Class<?>> paramTypesList = new ArrayList<>();
                    List<Object> paramValuesList = new ArrayList<>();

                    for (int index = 0, len = fnArgs.length(); index < len; index++) {
                        JSONObject arg = fnArgs.getJSONObject(index);

                        // An argument object that contains the primitive key takes its class name
                        // from that key; otherwise the name comes from a second key built at run
                        // time.
                        boolean isPrimitive = arg.has(typeKey);
                        String className = arg.getString(isPrimitive ? typeKey : ApkUtil.decodeString("", (short) (RandomSource.seedValue() ^ 0xffff9062)));

                        final String fqMarker = ApkUtil.decodeAltString("", (short) (SeedSource.nextSeedInt() ^ 0xffffedb9));
                        // Names without the marker built at run time get a package prefix before
                        // loading, so the config may use short or full names.
                        if (!className.contains(fqMarker)) {
                            final String fqPrefix = ApkUtils.decryptWithKeys("",
                                    (short) (Prng.nextSeedInt() ^ 0x5ae5), (short) (Prng.nextSeedInt() ^ 0x2a1b));
                            className = fqPrefix + className;
                        }

                        // An unknown class throws ClassNotFoundException, a checked exception that
                        // the outer catch logs, so the method is never invoked.
                        Class<?> clazz = Class.forName(className);
                        // clazzType keeps the class named in the config so getJsonValue can pick a
                        // getter. clazz may be replaced below by the Class held in a static field
                        // of that class, and the replacement is what getMethod matches against.
                        Class<?> clazzType = clazz;

                        if (isPrimitive) {
                            short fieldSeed = (short) (RandomSource2.nextInt() ^ 0x2fb8);
                            short fieldOffset = (short) (RandomSource2.nextInt() ^ 0xf27);
                            int[] fieldCodePoints = new int["".length()];
                            TextCursor fieldCursor = new TextCursor("");
                            int fieldIndex = 0;
                            while (fieldCursor.hasNext()) {
                                int codePoint = fieldCursor.next();
                                Mapper2 mapper = Mapper2.forIndex(codePoint);
                                fieldCodePoints[fieldIndex] = mapper.mapChar(mapper.widthOf(codePoint) - (fieldSeed + fieldIndex) + fieldOffset);
                                fieldIndex++;
                            }
                            final String fieldName = new String(fieldCodePoints, 0, fieldIndex);
                            // getField finds only public fields, and field.get(null) reads a
                            // static one. A missing field throws NoSuchFieldException, which the
                            // outer catch logs.
                            Field field = clazz.getField(fieldName);
                            clazz = (Class<?>) field.get(null);
                        }
                        paramTypesList.add(clazz);

                        short valueSeed = (short) (Prng.nextSeedInt() ^ 0x65e5);
                        int[] valueCodePoints = new int["".length()];
                        TextCursor valueCursor = new TextCursor("");
                        int valueIndex = 0;
                        while (valueCursor.hasNext()) {
                            int codePoint = valueCursor.next();
                            Mapper2 mapper = Mapper2.forIndex(codePoint);
                            int code = mapper.widthOf(codePoint);
                            short[] keys = KeyTable.keys;
                            valueCodePoints[valueIndex] = mapper.mapChar(code - (keys[valueIndex % keys.length] ^ valueSeed + valueIndex));
                            valueIndex++;
                        }
                        final String valueKey = new String(valueCodePoints, 0, valueIndex);

                        try {
                            // A value that cannot be read is logged and left out. The values array
                            // then has fewer entries than the types array, and invoke rejects the
                            // call with a runtime exception.
                            paramValuesList.add(getJsonValue(arg, valueKey, clazzType));
                        } catch (Exception e) {
                            PendoLogger.e(e, e.getMessage(), SecureUtils.decodeMessage("",
                                    (short) (LongTable.initCursor() ^ 0x1ace)) + clazzType.getCanonicalName());
                        }
                    }

                    paramTypes = paramTypesList.toArray(new Class<?>[paramTypesList.size()]);
                    paramValues = paramValuesList.toArray(new Object[paramValuesList.size()]);
                } else { // No parameters
                    paramTypes = new Class<?>[0];
                    paramValues = new Object[0];
                }

                // The lookup uses the view's runtime class, so public methods of custom subclasses
                // are reachable as well as those of View.
                Class<?> lclazz = view.getClass();
                try {
                    lclazz.getMethod(
                            fnName,
                            paramTypes
                    ).invoke(
                            view,
                            paramValues
                    );
                } catch (SecurityException e) {
                    PendoLogger.e(e, e.getMessage());
                } catch (NoSuchMethodException e) {
                    PendoLogger.e(e, e.getMessage());
                }
            } catch (RuntimeException re) {
                throw  re;
            } catch (Exception e) {
                PendoLogger.e(e, e.getMessage());
            }
        }
    }

    /**
     * Sets content gravity on text views, linear layouts and relative layouts, from a STRING
     * parsed by parseGravity or an INTEGER used as is. Radio buttons are tested first and always
     * get CENTER_VERTICAL added, so TOP becomes 48 | 16 = 64. The linear layout test comes before
     * the text view test, and anything left must be a RelativeLayout because of the outer check.
     */
    public static void setGravity2(View view, ConfigValue attribute) {
        if (view instanceof TextView || view instanceof LinearLayout || view instanceof RelativeLayout) {
            int val = 0;
            switch (attribute.type) {
                case STRING:
                    val = parseGravity(attribute, attribute.asString());
                    if (view instanceof PendoAbstractRadioButton) {
                        val |= Gravity.CENTER_VERTICAL;
                        (((PendoAbstractRadioButton) view)).setGravity(val);
                    } else if (view instanceof LinearLayout) {
                        (((LinearLayout) view)).setGravity(val);
                    } else if (view instanceof TextView) {
                        (((TextView) view)).setGravity(val);
                    } else {
                        ((RelativeLayout)view).setGravity(val);
                    }
                    break;
                case INTEGER:
                    val = attribute.asInt();
                    if (view instanceof PendoAbstractRadioButton) {
                        val |= Gravity.CENTER_VERTICAL;
                        (((PendoAbstractRadioButton) view)).setGravity(val);
                    } else if (view instanceof LinearLayout) {
                        (((LinearLayout) view)).setGravity(val);
                    } else if (view instanceof TextView) {
                        (((TextView) view)).setGravity(val);
                    } else {
                        ((RelativeLayout)view).setGravity(val);
                    }
                    break;
            }
        }
    }
    /**
     * asString is used without a type check, as in setSingleLine2.
     */
    public static void setHint2(View view, ConfigValue attribute) {
        if (view instanceof EditText) {
            (((EditText) view)).setHint(attribute.asString());
        }
    }

    /**
     * Hint text colour for EditText, COLOR only.
     */
    public static void setHintTextColor2(View view, ConfigValue attribute) {
        if (view instanceof EditText && attribute.type.equals(ConfigValue.ValueType.COLOR)) {
            (((EditText) view)).setHintTextColor(attribute.asColor());
        }
    }

    /**
     * Icon size for checkable custom views, DIMEN only.
     */
    public static void setIconSize2(View view, ConfigValue attribute) {
        if (view instanceof PendoCheckableCustomView) {
            if (ConfigValue.ValueType.DIMEN == attribute.type) {
                (((PendoCheckableCustomView) view)).setIconSize(attribute.asInt());
            }
        }
    }

    /**
     * Sets the image width percentage of a video player from a valid DIMEN value. Every occurrence
     * of a substring built at run time is removed from the raw string, and the rest is parsed as a
     * decimal integer, so a remainder of 80 gives 80. A remainder that is not a plain integer,
     * such as 80.5, makes parseInt throw, and the error is logged with the remainder instead of
     * being thrown.
     */
    public static void setImageWidthInPercents2(View view, ConfigValue attribute) {
        if (view instanceof VideoPlayerView) {
            if (attribute.type == ConfigValue.ValueType.DIMEN && attribute.isValid()) {
                String rawValue = attribute.asString();
                short seed = (short) (SeedSource.nextSeedInt() ^ 0xffffbd36);
                int[] codePoints = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forIndex(codePoint);
                    codePoints[index] = mapper.mapChar(mapper.widthOf(codePoint) - (seed + seed + seed + index));
                    index++;
                }
                final String quotaDoublePrefix = new String(codePoints, 0, index);
                // String.replace removes every occurrence of the substring, not only a leading
                // one.
                String val = rawValue.replace(quotaDoublePrefix, "");
                try {
                    VideoPlayerView videoPlayerView = (VideoPlayerView) view;
                    videoPlayerView.setImageWidthInPercents(Integer.parseInt(val));
                } catch (Exception e) {
                    PendoLogger.e(e, e.getMessage(), ProbeUtils.decodeName("",
                            (short) (SeedKeys.cachedClassHashInt() ^ 0xffffda02)) + val);
                }
            }
        }
    }
}
