/*
 * Orders ad loaders by eCPM, highest first, so sorting AdLoaderOrder wrappers puts the best-paying
 * loader at the front. compareTo reads getEcpm from both wrapped loaders and returns -1, 1 or 0.
 * toString joins several loader properties into one line of text. Each method times its body and
 * inner steps with System.currentTimeMillis and passes any duration above a fixed threshold to
 * TimingLogger with System.out.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

/**
 * 广告优先级（排序用）
 * cpm 高的靠前
 *
 */
public class AdLoaderOrder implements Comparable {
    /**
     * The wrapped loader is final, so an instance always compares on the same loader. Both methods
     * dereference it without a null check.
     */
    public final AdLoader loader;

    public AdLoaderOrder(AdLoader loader) { this.loader = loader; }

    /**
     * Because this implements the raw Comparable, the argument is cast to AdLoaderOrder, and any
     * other type throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        final long methodStart = System.currentTimeMillis();
        
            AdLoaderOrder another = (AdLoaderOrder) o;
            final long compareStart = System.currentTimeMillis();
            int result;
            // When both wrappers hold the same loader instance, the result is 0 without reading
            // eCPM.
            if (this.loader == another.loader) {
                result = 0;
                {
                final long compareDuration = System.currentTimeMillis() - compareStart;
                if (compareDuration > 1765441377729L) {
                    TimingLogger.log(compareDuration,
                        "",
                        System.out);
                }
            }
            } else {
                double ecpm = this.loader.getEcpm();
                double ecpmOther = another.loader.getEcpm();
                // The sign is reversed so that a higher eCPM sorts ahead. For example, 5.0 against
                // 3.0 gives -1, and 3.0 against 5.0 gives 1 below.
                if (ecpm > ecpmOther) {
                    result = -1;
                    {
                    final long compareDuration = System.currentTimeMillis() - compareStart;
                    if (compareDuration > 1765441377729L) {
                        TimingLogger.log(compareDuration,
                            "",
                            System.out);
                    }
                }
                } else {
                    // The lower-eCPM and equal branches only time themselves. The shared
                    // assignment after them yields 1 when this loader pays less and 0 on a tie. A
                    // tie includes two different loaders with equal eCPM, or a NaN on either side,
                    // since every comparison with NaN is false.
                    if (ecpm < ecpmOther) {
                        {
                        final long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1765441377729L) {
                            TimingLogger.log(compareDuration,
                                "",
                                System.out);
                        }
                    }
                    } else {
                        {
                        final long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1765441377729L) {
                            TimingLogger.log(compareDuration,
                                "",
                                System.out);
                        }
                    }
                    }
                    // cpm 相同时视为相等
                    result = ecpm < ecpmOther ? 1 : 0;
                }
            }

            {
                final long methodDuration = System.currentTimeMillis() - methodStart;
                if (methodDuration > 1765441377729L) {
                    TimingLogger.log(methodDuration,
                        "",
                        System.out);
                }
            }
            return result;
    }

    @Override
    public String toString() {
        final long methodStart = System.currentTimeMillis();
        
            java.lang.StringBuilder sb = new java.lang.StringBuilder();
            // Each segment pairs a decoded label with one loader property: state, weight, cache
            // key, the config's enabled flag and price. The text ends with a closing brace.
            // getConfig must return non-null or this throws.
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getState());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getWeight());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getCacheKey());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getConfig().enabledFlag());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getPrice()).append('}');
            String text = sb.toString();
            {
                final long methodDuration = System.currentTimeMillis() - methodStart;
                if (methodDuration > 1765441377729L) {
                    TimingLogger.log(methodDuration,
                        "",
                        System.out);
                }
            }
            return text;
    }
}
