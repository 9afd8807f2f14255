/*
 * Holds brand and manufacturer strings produced by decoding and decrypting byte arrays, and
 * compares them case-insensitively with Build.BRAND and Build.MANUFACTURER. The static initializer
 * sets the fields, then tries to load a class whose name is decrypted the same way. Only when that
 * load fails does it run the brand and manufacturer checks, and their results are not stored. The
 * two public methods can also be called at any time for a direct brand test.
 */
package unnamed;

import android.os.Build;

public class DeviceBrandChecker {
    
    // 品牌标识字段
    public static final String BRAND_PRIMARY = StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String BRAND_SECONDARY = StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String BRAND_TERTIARY = StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    
    // 制造商标识字段
    public static final String MANUFACTURER_PRIMARY;
    public static final String MANUFACTURER_SECONDARY;
    
    // 品牌标识字段
    public static final String BRAND_QUATERNARY;
    
    static {
        // 解密字符串（结果未使用）
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // These blank finals must be assigned exactly once in the static block, and before the try
        // below that reads them.
        MANUFACTURER_PRIMARY = StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MANUFACTURER_SECONDARY = StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Must be assigned before the try block: isPrimaryBrand reads it, and if the try ran first
        // it would see null and throw NullPointerException.
        BRAND_QUATERNARY = StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        try {
            // Class.forName throws ClassNotFoundException when the named class is absent, and only
            // that failure path runs the checks below.
            Class.forName(StringCipher.decrypt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            // 类不存在时检查设备品牌与制造商
            if (!isPrimaryBrand()) {
                String deviceManufacturer = Build.MANUFACTURER;
                // equalsIgnoreCase returns false for a null argument, so a missing manufacturer
                // constant counts as no match.
                boolean isTargetDevice = deviceManufacturer.equalsIgnoreCase(MANUFACTURER_PRIMARY) ||
                                       deviceManufacturer.equalsIgnoreCase(MANUFACTURER_SECONDARY);
                
                if (!isTargetDevice) {
                    isSecondaryBrand();
                }
            }
        }
    }
    
    /**
     * 检查是否为次要品牌设备
     */
    public static boolean isSecondaryBrand() {
        // Build.BRAND is the argument, not the receiver, so a null brand gives false instead of
        // throwing.
        return BRAND_SECONDARY.equalsIgnoreCase(Build.BRAND) || BRAND_PRIMARY.equalsIgnoreCase(Build.BRAND);
    }
    
    /**
     * 检查是否为主要品牌设备
     */
    public static boolean isPrimaryBrand() {
        // Same pattern as isSecondaryBrand, using the tertiary and quaternary constants.
        return BRAND_QUATERNARY.equalsIgnoreCase(Build.BRAND) || BRAND_TERTIARY.equalsIgnoreCase(Build.BRAND);
    }
}
