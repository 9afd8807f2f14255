package unnamed;

import java.nio.charset.Charset;

/** The character set an ECI value selects, looked up in ZXing core's ECI table. */
public final class CharacterSetEci {

    public final Charset charset;

    public CharacterSetEci(Charset charset) {
        this.charset = charset;
    }

    /** Null for an unknown or unsupported ECI value. */
    public static CharacterSetEci getCharacterSetECIByValue(int value) {
        try {
            com.google.zxing.common.CharacterSetECI eci = com.google.zxing.common.CharacterSetECI.getCharacterSetECIByValue(value);
            return eci == null || eci.getCharset() == null ? null : new CharacterSetEci(eci.getCharset());
        } catch (com.google.zxing.FormatException e) {
            return null;
        }
    }

    public Charset getCharset() {
        return charset;
    }
}
