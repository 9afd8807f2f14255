package unnamed;

/** Hints passed to the barcode readers. */
public enum DecodeHintType {
    POSSIBLE_FORMATS,
    TRY_HARDER,
    NEED_RESULT_POINT_CALLBACK,
    ALSO_INVERTED
}
