package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

/**
 * Charsets resolved once when the class is loaded; a charset the platform lacks stays null.
 */
public final class Charsets {

  /**
   * The platform's default charset.
   */
  public static final Charset DEFAULT;

  public static final Charset PRIMARY_CHARSET;

  public static final Charset SECONDARY_CHARSET;

  public static final Charset TERTIARY_CHARSET;

  /**
   * Whether the default charset equals the primary or the tertiary charset.
   */
  public static final boolean DEFAULT_MATCHES_PRIMARY_OR_TERTIARY;

  static {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    DEFAULT = Charset.defaultCharset();
    Charset primary = null;
    try {
      primary = Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
    } catch (UnsupportedCharsetException unsupportedCharsetException) {
      // Not available on this platform; stays null.
    }
    PRIMARY_CHARSET = primary;
    Charset secondary = null;
    try {
      secondary = Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
    } catch (UnsupportedCharsetException unsupportedCharsetException) {
      // Not available on this platform; stays null.
    }
    SECONDARY_CHARSET = secondary;
    Charset tertiary = null;
    try {
      tertiary = Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
    } catch (UnsupportedCharsetException unsupportedCharsetException) {
      // Not available on this platform; stays null.
    }
    TERTIARY_CHARSET = tertiary;
    DEFAULT_MATCHES_PRIMARY_OR_TERTIARY =
        ((PRIMARY_CHARSET != null && PRIMARY_CHARSET.equals(DEFAULT))
            || (TERTIARY_CHARSET != null && TERTIARY_CHARSET.equals(DEFAULT)));
  }
}
