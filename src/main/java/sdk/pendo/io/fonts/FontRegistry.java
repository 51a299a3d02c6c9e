package sdk.pendo.io.fonts;

import android.graphics.Paint;
import android.graphics.Typeface;

import sdk.pendo.io.typeface.FontDescriptor;

/** The platform's font families, looked up by a character that one of them can draw. */
public class FontRegistry extends FontDescriptor {

    private static final FontRegistry[] FAMILIES = {
            new FontRegistry("sans-serif"), new FontRegistry("serif"), new FontRegistry("monospace")
    };

    private final Typeface typeface;

    private FontRegistry(String familyName) {
        super(familyName);
        typeface = Typeface.create(familyName, Typeface.NORMAL);
    }

    /** The first family whose font has a glyph for the character, or null. */
    public static FontRegistry find(char character) {
        String text = String.valueOf(character);
        Paint paint = new Paint();
        for (FontRegistry family : FAMILIES) {
            paint.setTypeface(family.typeface);
            if (paint.hasGlyph(text)) {
                return family;
            }
        }
        return null;
    }
}
