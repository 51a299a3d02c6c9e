package sdk.pendo.io.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import org.json.JSONArray;
import org.json.JSONException;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.layout2.ConfigValue;
import sdk.pendo.io.fonts.FontRegistry;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.typeface.FontBuilder;
import sdk.pendo.io.typeface.FontDescriptor;

import app.reflect.___7;
import app.reflect._u41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u5d8u41f;
import app.reflect.ue16;

public final class FontUtils {

    public static char firstChar(@NonNull String text) {
        return text.charAt(0);
    }

    public static int typeCodeOf(ConfigValue data) {
        int type = 0;
        if (data != null) {
            switch (data.type) {
                case STRING: {
                    String value = data.asString();
                    short s1 = (short) (u43fu5d7.___22() ^ 0xfffff2a1);
                    short s2 = (short) (u43fu5d7.___22() ^ 0xffffa94f);
                    int[] is = new int["".length()];
                    u44a u44a1 = new u44a("");
                    int i1 = 0;
                    while (u44a1.ҁ()) {
                        int i2 = u44a1.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                        is[i1] = u3bdu5d.П(s1 + i1 + u3bdu5d.щ(i2) - s2);
                        i1++;
                    }
                    if (new String(is, 0, i1).equals(value)) {
                        type = Typeface.BOLD;
                    } else if (_u41f.___13("", (short) (ue16.亱() ^ 0xffffc9a5)).equals(value)) {
                        type = Typeface.ITALIC;
                    } else if (u5d8u41f.ξ("", (short) (u3bf.ρ() ^ 0xffff814d),
                            (short) (u3bf.ρ() ^ 0xffffb1d1)).equals(value)) {
                        type = Typeface.BOLD_ITALIC;
                    }
                    break;
                }
                case INTEGER:
                    type = data.asInt();
                    break;
            }
        }
        return type;
    }

    public static Boolean applyTypeface(String familyName, TextView text) {
        Typeface font = familyName != null ? FontLoader.createTypeface(familyName) : null;
        if (font != null) {
            text.setTypeface(font);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Resolves a CSS font family value to a single runtime font family.
     * Accepts either a plain CSS string or a JSON array string. The style selects which
     * font is used when a JSON array contains multiple choices.
     *
     * @param familyStr Raw font family value from CSS.
     * @param style     Requested style attribute value.
     * @return Resolved single font family, or null if no font can be resolved.
     */
    @Nullable
    public static String resolveFontFamily(String familyStr, int style) {
        JSONArray familyNames = null;
        try {
            familyNames = new JSONArray(familyStr);
        } catch (JSONException ignored) {
            // familyStr is just a string... not an array of choices
        }

        if (familyNames == null) {
            return familyStr;
        }

        for (int i = 0; i < familyNames.length(); i++) {
            String fontName = null;
            try {
                fontName = familyNames.get(i).toString();
            } catch (JSONException e) {
                PendoLogger.e(e, e.getMessage());
            }
            if (fontName == null) {
                return null;
            }
            Typeface firstMatchFont = Typeface.create(fontName, style);
            if (firstMatchFont != null) {
                return fontName;
            }
        }

        return null;
    }

    /**
     * Loads and applies a font family for a text view.
     * First attempts to load the font as an Android resource, then falls back
     * to platform font lookup for the requested family and style.
     *
     * @param value Raw font family value.
     * @param data  Style value from the guide configuration.
     * @param text  Text view to update.
     * @return Selected family name, or null when no family was applied.
     */
    public static String applyFontFromResource(String value, ConfigValue data, TextView text) {
        int typeCode = typeCodeOf(data);
        String familyName = resolveFontFamily(value, typeCode);
        Resources res = SdkCore.getAppContext().getResources();
        String packageName = SdkCore.getAppContext().getPackageName();
        short s2 = (short) (u43fu5d7.___22() ^ 0xffff9cd5);
        short s3 = (short) (u43fu5d7.___22() ^ 0xffffaa29);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            int щ = u3bdu5d.щ(i1);
            short[] ss = ___7.Ҁ;
            is[i] = u3bdu5d.П((ss[i % ss.length] ^ s2 + s2 + i * s3) + щ);
            i++;
        }
        int resourceId = res.getIdentifier(familyName, new String(is, 0, i), packageName);
        boolean fontResourceApplied = false;
        try {
            Typeface typeface = ResourcesCompat.getFont(SdkCore.getAppContext(), resourceId);
            if (typeface != null) {
                text.setTypeface(typeface);
                fontResourceApplied = true;
            }
        } catch (Resources.NotFoundException exception) {
            PendoLogger.d(u44du41f.П("", (short) (u1d4.亰() ^ 0xfffffc3b)), new Object[0]);
        }

        if (!fontResourceApplied) {
            if (familyName != null) {
                Typeface typeface = Typeface.create(familyName, typeCode);
                text.setTypeface(typeface);
                return familyName;
            }
        }
        else return familyName;

        return null;
    }

    /**
     * Looks up a font descriptor for a character.
     *
     * @param character Character to look up.
     * @param base      Default font descriptor.
     * @return Matching descriptor, or the base descriptor.
     */
    @Nullable
    public static FontDescriptor findFallbackFont(char character,
                                                  FontDescriptor base) {
        FontRegistry descriptor = FontRegistry.find(character);
        if (descriptor != null) {
            return descriptor;
        }
        return base;
    }

    /**
     * Creates a font builder with style, weight and flags applied.
     *
     * @param context    Android context.
     * @param style      Text style.
     * @param weight     Font weight.
     * @param flags      Flags value.
     * @param descriptor Font descriptor.
     * @return Configured font builder.
     */
    public static FontBuilder buildFont(@NonNull Context context,
                                        int style,
                                        int weight,
                                        int flags,
                                        @NonNull FontDescriptor descriptor) {
        return createFontBuilder(context, style, weight, descriptor).setFlags(flags);
    }

    /**
     * Creates a font builder with style and weight applied.
     *
     * @param context    Android context.
     * @param style      Text style.
     * @param weight     Font weight.
     * @param descriptor Font descriptor.
     * @return Configured font builder.
     */
    public static FontBuilder createFontBuilder(@NonNull Context context,
                                                int style,
                                                int weight,
                                                @NonNull FontDescriptor descriptor) {
        return new FontBuilder(context, descriptor).setWeight(weight).setStyle(style);
    }
}
