package sdk.pendo.io.layout2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Locale;

import sdk.pendo.io.util.ResourceUtils;

/**
 * One entry of a guide view's style configuration: which attribute it sets ({@link #key}), the kind of its
 * value ({@link #type}) and the value itself, read from the entry's JSON object (its members go by these
 * fields' names).
 */
public final class ConfigValue {

    /** The attribute a style entry sets. */
    public enum ConfigKey {
        ACCESSIBILITYTEXT, ADJUSTVIEWBOUNDS, ALTTEXT, ARIALABEL, ASPECTRATIO, AUTOPLAY, BACKGROUND,
        BACKGROUNDCOLORDISABLED, BACKGROUNDCOLORNORMAL, BACKGROUNDCOLORPRESSED, BACKGROUNDIMAGEFILLTYPE,
        BACKGROUNDIMAGEURL, CHECKED, CHECKEDBACKGROUND, CHECKEDTEXTCOLOR, CLICKABLE, CORNERRADIUS, DRAWABLEBOTTOM,
        DRAWABLELEFT, DRAWABLERIGHT, DRAWABLETOP, ELLIPSIZE, ENABLED, FONTFAMILY, FONTSTYLE, FRAMECOLOR, FRAMEWIDTH,
        FUNCTION, GRAVITY, HEIGHT, HINT, HR_COLOR, ICONSIZE, ID, IMGWIDTH, INCLUDE_FONT_PADDING, INPUTTYPE,
        LAYOUT_ABOVE, LAYOUT_ALIGNBASELINE, LAYOUT_ALIGNBOTTOM, LAYOUT_ALIGNEND, LAYOUT_ALIGNLEFT,
        LAYOUT_ALIGNPARENTBOTTOM, LAYOUT_ALIGNPARENTEND, LAYOUT_ALIGNPARENTLEFT, LAYOUT_ALIGNPARENTRIGHT,
        LAYOUT_ALIGNPARENTSTART, LAYOUT_ALIGNPARENTTOP, LAYOUT_ALIGNRIGHT, LAYOUT_ALIGNSTART, LAYOUT_ALIGNTOP,
        LAYOUT_ALIGNWITHPARENTIFMISSING, LAYOUT_BELOW, LAYOUT_CENTERHORIZONTAL, LAYOUT_CENTERINPARENT,
        LAYOUT_CENTERVERTICAL, LAYOUT_GRAVITY, LAYOUT_MAXWIDTH, LAYOUT_MINHEIGHT, LAYOUT_MINWIDTH, LAYOUT_TOENDOF,
        LAYOUT_TOLEFTOF, LAYOUT_TORIGHTOF, LAYOUT_TOSTARTOF, LAYOUT_WEIGHT, MARGIN, MARGIN_BOTTOM, MARGIN_LEFT,
        MARGIN_RIGHT, MARGIN_TOP, MAXHEIGHT, MAXLINES, ONSUBMIT, ORIENTATION, PADDING, PADDINGLINES, PADDING_BETWEEN,
        PADDING_BOTTOM, PADDING_LEFT, PADDING_RIGHT, PADDING_TOP, POLLID, POLLTITLEID, SCALETYPE, SCALEX, SCALEY,
        SELECTED, SELECTEDCORNERRADIUS, SELECTEDFRAMECOLOR, SELECTEDFRAMEWIDTH, SELECTEDICON, SELECTEDICONCOLOR,
        SELECTEDICONSIZE, SELECTEDTEXTSIZE, SHOULDIGNOREACCESSIBILITY, SINGLELINE, SRC, SUM_WEIGHT, TAG, TEXT,
        TEXTCOLOR, TEXTCOLORDISABLED, TEXTCOLORHINT, TEXTCOLORNORMAL, TEXTCOLORPRESSED, TEXTDIRECTION, TEXTSIZE,
        THEMESTYLE, UNSELECTEDICON, UNSELECTEDICONCOLOR, VALIDATOR, VALUE, VIDEO_ID, VIDEO_URL, VISIBILITY, WEIGHTSUM,
        WIDTH, XCOLOR, XWIDTH
    }

    /** The kind of a style entry's value. */
    public enum ValueType {
        STRING, INTEGER, FLOAT, BOOLEAN, COLOR, DIMEN, REF, BASE64, DRAWABLE, JSON, ARRAY
    }

    /** The side a padding value applies to. */
    public enum PaddingSide {
        PADDING_LEFT,
        PADDING_RIGHT,
        PADDING_TOP,
        PADDING_BOTTOM
    }

    /** A side of a view, as a style names it. */
    public enum SideMode {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    public ConfigKey key;
    public ValueType type;
    public JsonElement value;
    public boolean enabled = true;

    public ConfigValue(JsonObject entry) {
        if (entry == null) {
            return;
        }
        key = enumOf(ConfigKey.class, entry.get("key"));
        type = enumOf(ValueType.class, entry.get("type"));
        value = entry.get("value");
        JsonElement enabledValue = entry.get("enabled");
        if (enabledValue != null && enabledValue.isJsonPrimitive()) {
            enabled = enabledValue.getAsBoolean();
        }
    }

    private static <E extends Enum<E>> E enumOf(Class<E> enumType, JsonElement name) {
        if (name == null || !name.isJsonPrimitive()) {
            return null;
        }
        try {
            return Enum.valueOf(enumType, name.getAsString().trim().toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Whether the entry applies: it is on, and names an attribute and a kind of value that this SDK knows. */
    public boolean isEnabled() {
        return enabled && key != null && type != null;
    }

    /** Whether the entry holds a value. */
    public boolean isValid() {
        return value != null && !value.isJsonNull();
    }

    public String asString() {
        if (!isValid()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public int asInt() {
        if (type == ValueType.COLOR) {
            return asColor();
        }
        return value.getAsNumber().intValue();
    }

    public float asFloat() {
        return value.getAsNumber().floatValue();
    }

    public boolean asBoolean() {
        return value.getAsBoolean();
    }

    public int asColor() {
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            return value.getAsInt();
        }
        return StyleParser.parseColor(value.getAsString().trim());
    }

    public float[] asFloatArray() {
        JsonArray array = value.getAsJsonArray();
        float[] values = new float[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.get(i).getAsFloat();
        }
        return values;
    }

    public JSONObject asJsonObject() throws JSONException {
        return new JSONObject(value.isJsonPrimitive() ? value.getAsString() : value.toString());
    }

    /** The name of the view that the entry points at. */
    public String getViewName() {
        return asString();
    }

    /** The base64 image that the entry holds. */
    public Bitmap asBitmap() {
        byte[] bytes = Base64.decode(asString(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public Drawable asBase64Drawable() {
        return new BitmapDrawable(ResourceUtils.getResources2(), asBitmap());
    }

    /**
     * A shape drawable described by the entry's JSON object; its members go by the {@link GradientDrawable}
     * setters' names (color, cornerRadius, strokeWidth, strokeColor).
     */
    public Drawable asDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        JsonObject shape = value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
        if (shape.has("color")) {
            drawable.setColor(new ConfigValue(ValueType.COLOR, shape.get("color")).asColor());
        }
        if (shape.has("cornerRadius")) {
            drawable.setCornerRadius(shape.get("cornerRadius").getAsFloat());
        }
        if (shape.has("strokeWidth")) {
            int strokeColor = shape.has("strokeColor")
                    ? new ConfigValue(ValueType.COLOR, shape.get("strokeColor")).asColor() : 0;
            drawable.setStroke(shape.get("strokeWidth").getAsInt(), strokeColor);
        }
        return drawable;
    }

    private ConfigValue(ValueType type, JsonElement value) {
        this.type = type;
        this.value = value;
    }

    /** The value of the public static field named [name] of [holder] (a platform constant such as a gravity). */
    public Object lookupConstant(Class<?> holder, String name) {
        try {
            Field field = holder.getField(name.trim());
            return field.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
