package sdk.pendo.io.typeface;

/** Names a font family that text can be drawn in. */
public class FontDescriptor {

    private final String familyName;

    public FontDescriptor(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
