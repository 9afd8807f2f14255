/*
 * Collects bytes stored as chars in buffer and decodes them with the current charset into result.
 * It flushes whenever the charset changes or the text is read, so each run of bytes is decoded
 * with the charset in force when it was appended. The starting charset is ISO-8859-1.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Class that converts a sequence of ECIs and bytes into a string
 */
public final class EciStringBuilder {
    public StringBuilder result;

    public Charset charset;
    public StringBuilder buffer;

    public EciStringBuilder() {
        charset = StandardCharsets.ISO_8859_1;
        buffer = new StringBuilder();
    }

    public EciStringBuilder(int initialCapacity) {
        charset = StandardCharsets.ISO_8859_1;
        buffer = new StringBuilder(initialCapacity);
    }

    /**
     * Flushing before the lookup decodes pending bytes with the old charset. An unknown value
     * throws FormatException and leaves charset unchanged.
     */
    public void setEci(int value) throws FormatException {
        flushBuffer();
        CharacterSetEci characterSetECIByValue = CharacterSetEci.getCharacterSetECIByValue(value);

        if (characterSetECIByValue == null) {
            throw FormatException.getFormatInstance();
        }

        this.charset = characterSetECIByValue.getCharset();
    }

    public void append(char c) {
        // Only the low 8 bits are kept, so 0x1E9 is stored as 0xE9.
        this.buffer.append((char) (c & 0xff));
    }

    public int length2() {
        return this.toString().length();
    }

    @Override
    public String toString() {
        flushBuffer();

        StringBuilder internalBuffer = result;

        if (internalBuffer == null) {
            // Returns an empty string when nothing was ever appended.
            return "";
        } else {
            return internalBuffer.toString();
        }
    }

    public final void flushBuffer() {
        if (charset.equals(StandardCharsets.ISO_8859_1)) {
            if (buffer.length() > 0) {
                if (result == null) {
                    result = buffer;
                    buffer = new StringBuilder();
                } else {
                    result.append(buffer);
                    buffer = new StringBuilder();
                }
            }
        } else {
            if (buffer.length() > 0) {
                // Encoding as ISO-8859-1 turns each stored char back into its original byte, and
                // those bytes are then decoded with charset.
                byte[] bytes = buffer.toString().getBytes(StandardCharsets.ISO_8859_1);
                buffer = new StringBuilder();

                if (result == null) {
                    result = new StringBuilder(new String(bytes, charset));
                } else {
                    result.append(new String(bytes, charset));
                }
            }
        }
    }
}
