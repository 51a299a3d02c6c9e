package app.integrity;

/** The type of the static instance that {@link ApkSignatureUtils#loadStaticInstance()} reads by reflection. */
public class Holder {
}
