/*
 * Builds, when the class loads, a two-level lookup from a decoded platform name, then an integer
 * slot code, to an AdType2, and resolveAdType reads it for one loader. The static block fills
 * slotTypes once, before any static method can run, so resolveAdType always sees the complete
 * table. The loader's config chooses the inner map through enabledFlag(), and the loader's adType
 * chooses the entry. Any miss along that path becomes OTHER. The method times its own work and
 * logs through TimingLogger only when the elapsed time passes a fixed constant.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

public class AdTypeRegistry {
    /**
     * Public and mutable, and written only by the static initializer shown here; every inner map
     * is keyed by slot codes that hold only within its own platform table.
     */
    public static final Map<String, Map<Integer, AdType2>> slotTypes = new HashMap<>();

    static {
        byte[] nameData1 = {};
        byte[] nameKey1 = {};
        Map<Integer, AdType2> typeMap1 = new HashMap<>();
        // The inner map is registered before it is filled, which works because the outer map holds
        // the reference. Names must be distinct across blocks, because HashMap.put replaces, so a
        // repeated name would discard the earlier table.
        slotTypes.put(StringDecoder2.decode(nameData1, nameKey1), typeMap1);
        // Several codes can share one type: 3, 5 and 7 all give FEED here. Codes are not
        // comparable across tables, so 6 is REWARD_VIDEO here but INTERACTION in the second table.
        typeMap1.put(3, AdType2.FEED);
        typeMap1.put(5, AdType2.FEED);
        typeMap1.put(6, AdType2.REWARD_VIDEO);
        typeMap1.put(7, AdType2.FEED);
        typeMap1.put(8, AdType2.SPLASH);
        typeMap1.put(9, AdType2.INTERACTION);
        typeMap1.put(10, AdType2.BANNER);
        typeMap1.put(11, AdType2.INTERACTION);
        typeMap1.put(12, AdType2.FULL_VIDEO);

        byte[] nameData2 = new byte[]{};
        byte[] nameKey2 = new byte[]{};
        Map<Integer, AdType2> typeMap2 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData2, nameKey2), typeMap2);
        typeMap2.put(1, AdType2.INTERACTION);
        typeMap2.put(2, AdType2.REWARD_VIDEO);
        typeMap2.put(4, AdType2.FEED);
        typeMap2.put(5, AdType2.FULL_VIDEO);
        typeMap2.put(6, AdType2.INTERACTION);
        typeMap2.put(7, AdType2.SPLASH);
        typeMap2.put(8, AdType2.FEED);
        typeMap2.put(12, AdType2.INTERACTION);
        typeMap2.put(15, AdType2.INTERACTION);
        typeMap2.put(16, AdType2.FEED);
        typeMap2.put(17, AdType2.FEED);
        typeMap2.put(20, AdType2.BANNER);
        typeMap2.put(21, AdType2.BANNER);
        typeMap2.put(23, AdType2.BANNER);

        byte[] nameData3 = new byte[]{};
        byte[] nameKey3 = new byte[]{};
        Map<Integer, AdType2> typeMap3 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData3, nameKey3), typeMap3);
        typeMap3.put(2, AdType2.SPLASH);
        typeMap3.put(3, AdType2.FEED);
        typeMap3.put(9, AdType2.FEED);
        // Insertion order has no effect on lookups, so 9 being put before 4 changes nothing.
        typeMap3.put(4, AdType2.FEED);
        typeMap3.put(5, AdType2.FEED);
        typeMap3.put(6, AdType2.REWARD_VIDEO);
        typeMap3.put(7, AdType2.BANNER);
        typeMap3.put(8, AdType2.INTERACTION);
        typeMap3.put(10, AdType2.INTERACTION);

        byte[] nameData4 = new byte[]{};
        byte[] nameKey4 = new byte[]{};
        Map<Integer, AdType2> typeMap4 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData4, nameKey4), typeMap4);
        typeMap4.put(1, AdType2.REWARD_VIDEO);
        typeMap4.put(2, AdType2.FEED);
        typeMap4.put(3, AdType2.INTERACTION);
        typeMap4.put(4, AdType2.BANNER);
        typeMap4.put(5, AdType2.FULL_VIDEO);
        typeMap4.put(6, AdType2.SPLASH);
        typeMap4.put(7, AdType2.INTERACTION);

        byte[] nameData5 = new byte[]{};
        byte[] nameKey5 = new byte[]{};
        Map<Integer, AdType2> typeMap5 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData5, nameKey5), typeMap5);
        typeMap5.put(1, AdType2.FEED);

        byte[] nameData6 = new byte[]{};
        byte[] nameKey6 = new byte[]{};
        Map<Integer, AdType2> typeMap6 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData6, nameKey6), typeMap6);
        typeMap6.put(1, AdType2.FEED);
        typeMap6.put(2, AdType2.INTERACTION);
        typeMap6.put(3, AdType2.FEED);
        typeMap6.put(4, AdType2.SPLASH);
        typeMap6.put(5, AdType2.REWARD_VIDEO);
        typeMap6.put(6, AdType2.FULL_VIDEO);

        byte[] nameData7 = new byte[]{};
        byte[] nameKey7 = new byte[]{};
        Map<Integer, AdType2> typeMap7 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData7, nameKey7), typeMap7);
        typeMap7.put(1, AdType2.REWARD_VIDEO);
        typeMap7.put(2, AdType2.FULL_VIDEO);
        typeMap7.put(3, AdType2.FEED);
        typeMap7.put(4, AdType2.FEED);
        typeMap7.put(5, AdType2.FEED);
        // An explicit OTHER gives the same result as an absent code, since resolveAdType maps a
        // null lookup to OTHER.
        typeMap7.put(6, AdType2.OTHER);
        typeMap7.put(7, AdType2.SPLASH);

        byte[] nameData8 = new byte[]{};
        byte[] nameKey8 = new byte[]{};
        Map<Integer, AdType2> typeMap8 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData8, nameKey8), typeMap8);
        typeMap8.put(1, AdType2.REWARD_VIDEO);
        typeMap8.put(2, AdType2.INTERACTION);
        typeMap8.put(3, AdType2.FEED);
        typeMap8.put(4, AdType2.INTERACTION);

        byte[] nameData9 = new byte[]{};
        byte[] nameKey9 = new byte[]{};
        Map<Integer, AdType2> typeMap9 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData9, nameKey9), typeMap9);
        typeMap9.put(1, AdType2.SPLASH);
        typeMap9.put(2, AdType2.REWARD_VIDEO);
        typeMap9.put(3, AdType2.FULL_VIDEO);
        typeMap9.put(5, AdType2.INTERACTION);

        byte[] nameData10 = new byte[]{};
        byte[] nameKey10 = new byte[]{};
        Map<Integer, AdType2> typeMap10 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData10, nameKey10), typeMap10);
        typeMap10.put(1, AdType2.SPLASH);
        typeMap10.put(2, AdType2.REWARD_VIDEO);
        typeMap10.put(3, AdType2.FULL_VIDEO);
        typeMap10.put(8, AdType2.INTERACTION);
        typeMap10.put(5, AdType2.BANNER);
        typeMap10.put(10, AdType2.FEED);
        typeMap10.put(7, AdType2.INTERACTION);

        byte[] nameData11 = new byte[]{};
        byte[] nameKey11 = new byte[]{};
        Map<Integer, AdType2> typeMap11 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData11, nameKey11), typeMap11);
        typeMap11.put(1, AdType2.SPLASH);
        typeMap11.put(2, AdType2.REWARD_VIDEO);
        typeMap11.put(4, AdType2.INTERACTION);
        typeMap11.put(5, AdType2.BANNER);
        typeMap11.put(8, AdType2.FEED);

        byte[] nameData12 = new byte[]{};
        byte[] nameKey12 = new byte[]{};
        Map<Integer, AdType2> typeMap12 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData12, nameKey12), typeMap12);
        typeMap12.put(6, AdType2.REWARD_VIDEO);
        typeMap12.put(4, AdType2.FULL_VIDEO);
        typeMap12.put(3, AdType2.INTERACTION);
        typeMap12.put(5, AdType2.SPLASH);
        typeMap12.put(1, AdType2.FEED);
        typeMap12.put(8, AdType2.FEED);

        byte[] nameData13 = new byte[]{};
        byte[] nameKey13 = new byte[]{};
        Map<Integer, AdType2> typeMap13 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData13, nameKey13), typeMap13);
        typeMap13.put(1, AdType2.SPLASH);
        typeMap13.put(2, AdType2.REWARD_VIDEO);
        typeMap13.put(3, AdType2.INTERACTION);

        byte[] nameData14 = new byte[]{};
        byte[] nameKey14 = new byte[]{};
        Map<Integer, AdType2> typeMap14 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData14, nameKey14), typeMap14);
        typeMap14.put(1, AdType2.FEED);
        typeMap14.put(2, AdType2.FEED);
        typeMap14.put(3, AdType2.SPLASH);
        typeMap14.put(4, AdType2.REWARD_VIDEO);

        byte[] nameData15 = new byte[]{};
        byte[] nameKey15 = new byte[]{};
        Map<Integer, AdType2> typeMap15 = new HashMap<>();
        slotTypes.put(StringDecoder2.decode(nameData15, nameKey15), typeMap15);
        typeMap15.put(1, AdType2.SPLASH);
        typeMap15.put(2, AdType2.INTERACTION);
        typeMap15.put(3, AdType2.REWARD_VIDEO);
        typeMap15.put(4, AdType2.FULL_VIDEO);
        typeMap15.put(5, AdType2.FEED);
        typeMap15.put(6, AdType2.FEED);
        typeMap15.put(7, AdType2.BANNER);

        byte[] nameData16 = new byte[]{};
        byte[] nameKey16 = new byte[]{};
        Map<Integer, AdType2> typeMap16 = new HashMap<>();
        // This table is registered but left empty, so every code under this name resolves to
        // OTHER.
        slotTypes.put(StringDecoder2.decode(nameData16, nameKey16), typeMap16);
    }

    /**
     * Never returns null. For example, if enabledFlag() matches the second table's name, adType 20
     * gives BANNER, and adType 3, which is absent there, gives OTHER.
     */
    public static AdType2 resolveAdType(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 config = adLoader.getConfig();
        Map<Integer, AdType2> adTypes;
        AdType2 adType;
        // The || tests run left to right, so enabledFlag() is reached only for a non-null config
        // that is not an UnsupportedAdapter. The assignment inside the condition sets adTypes for
        // the else branch, and a flag with no table leaves it null.
        if (config == null ||
                config instanceof UnsupportedAdapter ||
                (adTypes = slotTypes.get(adLoader.getConfig().enabledFlag())) == null) {

            adType = null;
        } else {
            long lookupStart = System.currentTimeMillis();
            // The int is autoboxed to an Integer in adTypes.get, which matches the Integer keys
            // stored above.
            int i = adLoader.adType;
            long lookupElapsed = System.currentTimeMillis() - lookupStart;
            // This timing wraps only the field read, and the log gets an empty label.
            if (lookupElapsed > 1765441377668L)
            {
                TimingLogger.log(lookupElapsed, "", System.out);
            }
            // A code that is absent from the chosen table yields null here.
            adType = adTypes.get(i);
        }

        // unknown platform or slot falls back to OTHER
        if (adType == null) {
            adType = AdType2.OTHER;
        }

        // This measures the whole method, including any inner logging, against its own constant.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377690L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return adType;
    }
}
