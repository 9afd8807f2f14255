package unnamed;

/** Keys of the extra data a reader attaches to a {@link Result2}. */
public enum ResultMetadataType {
    BYTE_SEGMENTS,
    ERROR_CORRECTION_LEVEL,
    ERRORS_CORRECTED,
    SUGGESTED_PRICE,
    SYMBOLOGY_IDENTIFIER
}
