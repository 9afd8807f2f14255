/*
 * Parses a media type string into a type, a subtype and one selected parameter, keeping the
 * original text and that parameter's value as the charset. parse uses two regexes: TYPE_PATTERN
 * must match at the start, then PARAM_PATTERN must match at each following position up to the end.
 * tryParse turns malformed input into null, equality and hashing use the raw text, and charset()
 * converts the stored name with a UTF-8 fallback.
 */
package com.zx.a.net;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.TimingLogger;
import unnamed.StringDecoder2;

public class MediaType2 {
    public static final Pattern TYPE_PATTERN = Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public static final Pattern PARAM_PATTERN = Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public final String text;

    public final String charset;

    public MediaType2(String text, String type, String subtype, String charset) {
        this.text = text;
        this.charset = charset;
    }

    public static MediaType2 parse(String s) {
        Matcher typeMatcher = TYPE_PATTERN.matcher(s);
        if (!typeMatcher.lookingAt())
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + s + "\"");
        // Type and subtype are lowercased with Locale.US so that locale-specific case rules cannot
        // change the result.
        String type = typeMatcher.group(1).toLowerCase(Locale.US);
        String subtype = typeMatcher.group(2).toLowerCase(Locale.US);
        String charset = null;
        Matcher parameterMatcher = PARAM_PATTERN.matcher(s);
        // Each pass resumes where the previous parameter match ended, so every character after the
        // type must belong to some parameter match or parse throws.
        for (int pos = typeMatcher.end(); pos < s.length(); pos = parameterMatcher.end()) {
            parameterMatcher.region(pos, s.length());
            if (!parameterMatcher.lookingAt())
                throw new IllegalArgumentException(MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(s.substring(pos)).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(s).append('"').toString());
            String parameterName = parameterMatcher.group(1);
            // Parameters whose name differs from the decoded name, compared without regard to
            // case, are skipped.
            if (parameterName == null || !parameterName.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                continue;
            String parameterValue = parameterMatcher.group(2);
            // A group 2 value is trimmed through TimingLogger.substring when it is longer than two
            // characters and starts and ends with the decoded delimiters. When group 2 is absent,
            // group 3 supplies the value.
            if (parameterValue != null) {
                if (parameterValue.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) && parameterValue.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) && parameterValue.length() > 2)
                    parameterValue = TimingLogger.substring(parameterValue, 1, 1);
            } else {
                parameterValue = parameterMatcher.group(3);
            }
            // The parameter may repeat only with the same value, ignoring case; a differing value
            // throws.
            if (charset != null && !parameterValue.equalsIgnoreCase(charset)) {
                StringBuilder msg = new StringBuilder();
                TimingLogger.appendPart(new byte[]{}, new byte[]{}, msg, charset);
                TimingLogger.appendPart(new byte[]{}, new byte[]{}, msg, parameterValue);
                msg.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                msg.append(s);
                msg.append('"');
                throw new IllegalArgumentException(msg.toString());
            }
            charset = parameterValue;
        }
        return new MediaType2(s, type, subtype, charset);
    }

    public static MediaType2 tryParse(String str) {
        try {
            return parse(str);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Comparison uses the exact original text, so strings that differ only in case or spacing
        // are unequal even when they parse to the same type.
        return (o instanceof MediaType2 && ((MediaType2)o).text.equals(this.text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }

    /**
     * Returns UTF-8 when no charset was given or the name is illegal or unsupported, because
     * IllegalCharsetNameException and UnsupportedCharsetException both extend
     * IllegalArgumentException.
     */
    public Charset charset() {
        Charset result = StandardCharsets.UTF_8;
        try {
            if (this.charset != null)
                result = Charset.forName(this.charset);
        } catch (IllegalArgumentException illegalArgumentException) {}
        return result;
    }
}
