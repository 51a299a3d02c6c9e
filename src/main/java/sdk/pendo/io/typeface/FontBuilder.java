package sdk.pendo.io.typeface;

import android.content.Context;

/** Collects how a font of a descriptor's family is to be made: its style, weight and flags. */
public class FontBuilder {

    private final Context context;
    private final FontDescriptor descriptor;
    private int style;
    private int weight;
    private int flags;

    public FontBuilder(Context context, FontDescriptor descriptor) {
        this.context = context;
        this.descriptor = descriptor;
    }

    public FontBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public FontBuilder setWeight(int weight) {
        this.weight = weight;
        return this;
    }

    public FontBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }
}
