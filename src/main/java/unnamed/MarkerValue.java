package unnamed;

/** Value of a {@link FieldMarker}; no constant is named by the code. */
public enum MarkerValue {
}
