/*
 * Decodes the five-digit supplement that follows a UPC/EAN barcode in one image row, starting
 * where the extension start range ends. decodeRow reads digits with BarcodeRowDecoder and records
 * in a bit mask which ones came back as codes of 10 or more. It then matches that mask against
 * CHECK_PARITIES to find the implied check digit and verifies it with a weighted sum. A valid read
 * becomes a Result2 with two end points, and some values also get SUGGESTED_PRICE metadata. The
 * counters and text buffer are fields reused across calls, so one instance must not decode two
 * rows at once.
 */
package unnamed;

import java.util.EnumMap;

public final class UPCEANExtensionReader {

  /**
   * The index is the check digit; each value is the five-bit parity mask that digit requires, with
   * the first digit in the highest bit.
   */
  public static final int[] CHECK_PARITIES = {0x18, 0x14, 0x12, 0x11, 0x0C, 0x06, 0x03, 0x0A, 0x09, 0x05};
  public final int[] counters = new int[4];

  public final StringBuilder resultBuffer = new StringBuilder();

  public Result2 decodeRow(int rowNumber,
                    CompactBitSet row,
                    int[] extensionStartRange) throws CachedNotFoundException {
    StringBuilder result = resultBuffer;
    result.setLength(0);

    int[] counters = this.counters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.numBits;
    int rowOffset = extensionStartRange[1];
    int checkParity = 0;

    // Stops early when the row runs out. After each digit the counters hold that digit's widths,
    // and their sum moves rowOffset past it.
    for (int x = 0; x < 5 && rowOffset < end; x++) {
      int digit = BarcodeRowDecoder.decodeDigit(row, counters, rowOffset, BarcodeRowDecoder.DECODE_MODE);
      result.append((char) ('0' + digit % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      if (digit >= 10) {
        // For x = 0 this sets bit 4 and for x = 4 it sets bit 0, so mask 0x18 means only the first
        // two digits were 10 or more.
        checkParity |= 1 << (4 - x);
      }
      if (x != 4) {
        // Read off separator if not last
        rowOffset = row.nextSetBit(rowOffset);
        rowOffset = row.nextClearBit(rowOffset);
      }
    }

    // Fewer than five digits means the row ended before the supplement was complete.
    if (result.length() != 5) {
      throw CachedNotFoundException.getNotFoundInstance();
    }

    for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
      if (checkParity == CHECK_PARITIES[checkDigit]) {
        // Weighted checksum of the digits must match the parity pattern's check digit
        String digits = result.toString();
        int length = digits.length();
        int sum = 0;
        // Digits at indices 3 and 1 are weighted by 3 and those at 4, 2 and 0 by 1, then the total
        // is tripled. For "52495": (9+2)*3 = 33, plus 5+4+5 gives 47, and 47*3 = 141, so the check
        // digit is 1, which needs mask 0x14.
        for (int i = length - 2; i >= 0; i -= 2) {
          sum += digits.charAt(i) - '0';
        }
        int checksum = sum * 3;
        int priceCase = -1;
        for (int i = length - 1; i >= 0; i -= 2) {
          checksum += digits.charAt(i) - '0';
        }
        if (checksum * 3 % 10 != checkDigit) {
          throw CachedNotFoundException.getNotFoundInstance();
        }

        String raw = result.toString();
        EnumMap<ResultMetadataType, Object> extensionData;
        if (raw.length() == 5) {
          char first = raw.charAt(0);
          String value;
          parse: {
            String currency;
            if (first != '0') {
              if (first != '5') {
                if (first == '9') {
                  // The hash switch only narrows the candidates, and equals confirms the exact
                  // code. A match for case 0 yields no value, so no metadata is attached.
                  switch (raw.hashCode()) {
                    case 54118329:
                      if (raw.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        priceCase = 0;
                      }
                      break;
                    case 54395376:
                      if (raw.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        priceCase = 2;
                      }
                      break;
                    case 54395377:
                      if (raw.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        priceCase = 1;
                      }
                      break;
                    default:
                      break;
                  }
                  if (priceCase == 0) {
                    value = null;
                    break parse;
                  }
                  if (priceCase == 1) {
                    value = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break parse;
                  }
                  if (priceCase == 2) {
                    value = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break parse;
                  }
                }
                // Any other leading digit, and a leading 9 with no matching code, falls through to
                // an empty currency prefix.
                currency = "";
              } else {
                currency = StringDecoder2.decode(new byte[]{}, new byte[]{});
              }
            } else {
              currency = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            // The last four digits are the amount in hundredths. For "51234" that gives 1234,
            // units "12" and hundredths 34, so the value is the currency followed by "12.34".
            int rawAmount = Integer.parseInt(raw.substring(1));
            String unitsString = String.valueOf(rawAmount / 100);
            int hundredths = rawAmount % 100;
            String hundredthsString;
            // Single-digit hundredths go through TimingLogger.formatWithPrefix instead of
            // String.valueOf.
            if (hundredths < 10) {
              StringBuilder prefixed = new StringBuilder();
              hundredthsString = TimingLogger.formatWithPrefix(new byte[]{}, new byte[]{}, prefixed, hundredths);
            } else {
              hundredthsString = String.valueOf(hundredths);
            }
            value = currency + unitsString + "." + hundredthsString;
          }
          if (value != null) {
            extensionData = new EnumMap<>(ResultMetadataType.class);
            extensionData.put(ResultMetadataType.SUGGESTED_PRICE, value);
          } else {
            extensionData = null;
          }
        } else {
          extensionData = null;
        }

        // The first point is the midpoint of the extension start range and the second is where
        // decoding stopped, both on this row.
        RequestItem[] resultPoints = {
            new RequestItem((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, (float) rowNumber),
            new RequestItem((float) rowOffset, (float) rowNumber),
        };
        Result2 extensionResult =
            new Result2(raw, null, resultPoints, BarcodeFormat.UPC_EAN_EXTENSION);
        if (extensionData != null) {
          extensionResult.putMetadata(extensionData);
        }
        return extensionResult;
      }
    }
    // Reached when the parity mask equals none of the ten patterns.
    throw CachedNotFoundException.getNotFoundInstance();
  }
}
