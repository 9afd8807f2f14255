package unnamed;

/** Marker class the IDL models reference as their field-type class (FieldTypes). */
public final class u8eccu6639u59a5u5892u8b4au5cb0 {
    private u8eccu6639u59a5u5892u8b4au5cb0() {
    }
}
