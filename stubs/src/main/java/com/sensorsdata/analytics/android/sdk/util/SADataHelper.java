package com.sensorsdata.analytics.android.sdk.util;

import android.util.Base64;

import com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/** Stand-in for the SensorsData analytics SDK: gzips event data and encodes it as Base64. */
public class SADataHelper {
    public static String gzipData(String data) throws InvalidDataException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(data.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new InvalidDataException(String.valueOf(e));
        }
    }
}
