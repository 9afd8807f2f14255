/*
 * Handles a failed Volley request for an ad position config by looking for a local config to use
 * instead. Connection errors, and requests whose timeoutMs is 1 with a non-empty weights list,
 * skip the local lookup. Otherwise the lookup tries ConfigProvider first, then the position
 * manager's state at index 0. A config that is found is marked as local, passed to
 * AdConfigManager.handleConfig and cached again; when none is found the request's target gets
 * onFailure with the error code and message.
 */
package unnamed;

import android.util.Pair;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.Objects;

public final class AdErrorHandler implements Response.ErrorListener {
    public final AdConfigManager callback;
    public final AdConfig3 request;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        final AdConfigManager adConfigManager = this.callback;
        AdConfig3 adConfig3 = this.request;
        // Throws at once if the handler was built with a null manager, before any timing or lookup
        // starts.
        Objects.requireNonNull(adConfigManager);

        {
            long now = System.currentTimeMillis();

            // Only this error type skips all of the request's checks and goes straight to the
            // failure path.
            boolean isNoConnectionError = volleyError instanceof NoConnectionError;
            PositionConfigBean positionConfig;

            if (!isNoConnectionError) {
                Objects.requireNonNull(adConfig3);

                boolean isTimeoutConfig = false;
                {
                    long now2 = System.currentTimeMillis();

                    {
                        long now3 = System.currentTimeMillis();

                        // Only the exact value 1 sets the flag; any other timeout, including 0,
                        // lets the lookup below run.
                        if (adConfig3.timeoutMs == 1) {
                            isTimeoutConfig = true;
                        }

                        long result = System.currentTimeMillis() - now3;
                        if (result > 1765441377531L) {
                            TimingLogger.dump(result, "", System.out);
                        }
                    }

                    // The flag holds only with a non-empty weights list, so timeoutMs 1 with null
                    // or empty weights still falls back to local storage.
                    if (isTimeoutConfig && adConfig3.getWeights() != null
                            && adConfig3.getWeights().size() != 0) {
                        isTimeoutConfig = true;
                    } else {
                        isTimeoutConfig = false;
                    }

                    long result = System.currentTimeMillis() - now2;
                    if (result > 1765441377531L) {
                        TimingLogger.dump(result, "", System.out);
                    }
                }

                // No local config is used on this path, so the request ends in the target's
                // onFailure below.
                if (isTimeoutConfig) {
                    TimingLogger.beginDecoded(new byte[]{}, new byte[]{})
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .append(volleyError).toString();
                    positionConfig = null;
                } else {
                    // fall back to a locally stored position config
                    String unitId = adConfig3.getUnitId();
                    positionConfig = ConfigProvider.getPositionConfig(unitId);

                    if (positionConfig == null) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        volleyError.getClass().getSimpleName();

                        AdPreferences adPreferences = AdPositionManager.getInstance();

                        String unitId2 = adConfig3.getUnitId();

                        // Second source, tried only when ConfigProvider has nothing: the position
                        // state at index 0 for the same unit id. The result is cast to
                        // AdPositionManager, so the singleton must be that type.
                        positionConfig = ((AdPositionManager) adPreferences)
                                .getPositionState(unitId2, 0)
                                .getConfig();

                        if (positionConfig == null) {
                            StringDecoder2.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder2.decode(new byte[]{},
                                    new byte[]{});
                            adConfig3.getUnitId();
                            StringDecoder2.decode(new byte[]{},
                                    new byte[]{});
                        }
                    } else {
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{});
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{});
                    }
                }
            } else {
                positionConfig = null;
            }

            // The pair holds an Integer code in first and a String message in second, as the casts
            // in the failure branch require.
            Pair buildErrorInfo = adConfigManager.buildErrorInfo(
                    volleyError);

            // The found config is flagged as local and records why, built from the error code, a
            // separator and the message.
            if (positionConfig != null) {
                positionConfig.setLocalCacheConfig(true);
                positionConfig.setUseLocalStgReason(
                        buildErrorInfo.first + StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + (String) buildErrorInfo.second);

                // handleConfig runs before the cache write, so the config reaches the target even
                // if caching later throws.
                adConfigManager.handleConfig(adConfig3, adConfig3.getTarget(),
                        positionConfig);

                // Stores the config under the unit id, where ConfigProvider.getPositionConfig
                // looks first on a later failure.
                ConfigProvider.cachePosition(adConfig3.getUnitId(), positionConfig);

                long result = System.currentTimeMillis() - now;
                if (result > 1765441377528L) {
                    TimingLogger.dump(result, "", System.out);
                }

            } else {
                // With a null target the error is not reported anywhere, but the timing check
                // still runs.
                if (adConfig3.getTarget() != null) {
                    adConfig3.getTarget().onFailure((Integer) buildErrorInfo.first,
                            (String) buildErrorInfo.second);
                }
                long result = System.currentTimeMillis() - now;
                if (result > 1765441377528L) {
                    TimingLogger.dump(result, "", System.out);
                }
            }
        }

    }

    public AdErrorHandler(AdConfigManager adConfigManager, AdConfig3 adConfig3) {
        this.callback = adConfigManager;
        this.request = adConfig3;
    }
}
