/*
 * Reads and interprets the fields of a parsed AdInfo ad model, and of an AdTemplate through
 * AdTemplateResolver, so that display, playback, reward, splash and download code can ask simple
 * questions about one ad. The class holds no state: every method is static, and most are direct
 * field reads that expect the nested info objects to be filled. A small core of derived helpers
 * carries most of the logic. getMaterialType normalizes the material type and getInteractionType
 * decides the download type, and the cover, image, size and duration helpers branch on them
 * through getVideoMaterialFeature and getDownloadMaterialFeature. URLs are resolved with a Context
 * from ServiceProvider, and push timing reads the last push time from SpUtils.
 */
package com.kwad.sdk.core.response.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.model.KSAdInfoData;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CoverInfo;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.CollectionUtils;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.SpUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.UrlUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public final class AdInfoHelper {
    public static long getAdvertiserUserId(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.userId;
    }

    /**
     * True only for a universe live ad (live type 1 with a nonzero advertiser id) whose live info
     * from AdLiveHelper is non-empty, and whose style config does not ask for native rendering of
     * outer live ads.
     */
    public static boolean hasLiveDeeplinkUsable(@NonNull AdInfo adInfo) {
        return isUniverseLiveAd(adInfo) && !TextUtils.isEmpty(AdLiveHelper.getLiveInfo(adInfo)) && !isNativeOuterLiveAd(adInfo);
    }

    private static boolean isNativeOuterLiveAd(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.useNativeForOuterLiveAd;
    }

    /**
     * Walks adMatrixInfo.adDataV2.actionBarInfo with no null checks, so every level of that chain
     * must be filled before calling.
     */
    public static int getActionBarCardType(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.actionBarInfo.cardType;
    }

    /**
     * A null ad and an empty server description both fall back to a decoded default text. When the
     * description is empty, the default is one of two texts, chosen by whether isDownloadType
     * holds (adOperationType 1).
     */
    public static String getAdActionDescription(@Nullable AdInfo adInfo) {
        if (adInfo == null) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        String str = adInfo.adBaseInfo.adActionDescription;
        String str2 = str;
        if (TextUtils.isEmpty(str)) {
            if (isDownloadType(adInfo)) {
                str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        return str2;
    }

    public static String getAdDescription(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.adDescription;
    }

    /**
     * Uses StringUtils.isNullString rather than TextUtils.isEmpty to decide when the server source
     * text is replaced by the decoded default.
     */
    public static String getAdSourceDescription(AdInfo adInfo) {
        return StringUtils.isNullString(adInfo.adBaseInfo.adSourceDescription) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : adInfo.adBaseInfo.adSourceDescription;
    }

    public static String getAdvertiserBrief(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.brief;
    }

    public static String getAdvertiserPortraitUrl(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.portraitUrl;
    }

    public static String getAppDownloadCountDesc(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appDownloadCountDesc;
    }

    /**
     * Buckets the integer appScore into half-star levels with a floor of 3.0. For example, 37
     * falls under the 40 bound and gives 4.0, 44 gives 4.5, 45 and above gives 5.0, and 0 or a
     * negative score still gives 3.0.
     */
    public static float getAppScoreLevel(@NonNull AdInfo adInfo) {
        int i = adInfo.adBaseInfo.appScore;
        if (i < 30) {
            return 3.0f;
        }
        if (i < 35) {
            return 3.5f;
        }
        if (i < 40) {
            return 4.0f;
        }
        return i < 45 ? 4.5f : 5.0f;
    }

    /**
     * Unlike getAppScoreLevel, this scales linearly with no rounding or upper bound: 43 becomes
     * 4.3 and 60 becomes 6.0. Only a score of zero or below maps to 0.
     */
    public static float getAppScoreStars(@NonNull AdInfo adInfo) {
        int i = adInfo.adBaseInfo.appScore;
        if (i <= 0) {
            return 0.0f;
        }
        return i / 10.0f;
    }

    /**
     * Returns the first non-null feature whose featureType is 2 and whose materialUrl is
     * non-empty, which is the same feature kind getImageUrls collects. When none exists it logs a
     * warning and returns a fresh MaterialFeature instead of null, so callers reading duration or
     * size get that instance's default field values.
     */
    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getDownloadMaterialFeature(@NonNull AdInfo adInfo) {
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
            if (materialFeature != null && materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                return materialFeature;
            }
        }
        Logger.w(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    /**
     * Returns element 0 whenever the list is non-empty, even if that element is null. Only an
     * empty list produces a new instance; getFirstMaterialFeatureOrEmpty also replaces a null
     * first element.
     */
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeature(@NonNull AdInfo adInfo) {
        List<AdInfo.AdMaterialInfo.MaterialFeature> list = adInfo.adMaterialInfo.materialFeatureList;
        return CollectionUtils.isNotEmpty(list) ? list.get(0) : new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    /**
     * Calls size() on the list directly, so materialFeatureList must be non-null here. A fresh
     * instance is returned both for an empty list and for a null first entry.
     */
    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeatureOrEmpty(@NonNull AdInfo adInfo) {
        List<AdInfo.AdMaterialInfo.MaterialFeature> list = adInfo.adMaterialInfo.materialFeatureList;
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = null;
        if (list.size() > 0) {
            materialFeature = list.get(0);
        }
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature2 = materialFeature;
        if (materialFeature == null) {
            materialFeature2 = new AdInfo.AdMaterialInfo.MaterialFeature();
        }
        return materialFeature2;
    }

    /**
     * A null ad maps to action bar type 0 instead of throwing.
     */
    public static int getActionBarType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.actionBarType;
    }

    /**
     * For download-type ads, returns the app icon and falls back to the advertiser portrait only
     * when the icon is empty. For every other interaction type, the portrait is returned even when
     * an icon URL is present, because the second check overwrites the first result.
     */
    public static String getAppIconOrPortraitUrl(@NonNull AdInfo adInfo) {
        String str = adInfo.adBaseInfo.appIconUrl;
        String str2 = str;
        if (TextUtils.isEmpty(str)) {
            str2 = adInfo.advertiserInfo.portraitUrl;
        }
        String str3 = str2;
        if (!isDownloadType(adInfo)) {
            str3 = adInfo.advertiserInfo.portraitUrl;
        }
        return str3;
    }

    public static String getAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appName;
    }

    private static String getRealAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.realAppName;
    }

    /**
     * Null-safe on both the ad and its base info, returning null for either.
     */
    public static String getAppPackageName(AdInfo adInfo) {
        return (adInfo == null || adInfo.adBaseInfo == null) ? null : adInfo.adBaseInfo.appPackageName;
    }

    @Nullable
    public static String getAppVersion(AdInfo adInfo) {
        return adInfo != null ? adInfo.adBaseInfo.appVersion : null;
    }

    /**
     * Collects images only for normalized material types 2 and 3 (server types 2 and 5). Within
     * those it keeps every featureType 2 entry with a non-empty materialUrl, in list order. Video
     * (1), type 8 and unknown types yield an empty list. A new list is built on each call.
     */
    @NonNull
    public static List<String> getImageUrls(@NonNull AdInfo adInfo) {
        ArrayList<String> arrayList = new ArrayList<>();
        int materialType = getMaterialType(adInfo);
        if (materialType == 2 || materialType == 3) {
            for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                    arrayList.add(materialFeature.materialUrl);
                }
            }
        }
        return arrayList;
    }

    /**
     * A landscape download-type ad never shows the video on the H5 page. Otherwise the A/B flag
     * showVideoAtH5 must be nonzero, and the resolved landing URL must not be a null string. For
     * example, a portrait download ad with flag 1 and an h5Url set returns true.
     */
    public static boolean shouldShowVideoAtH5(@NonNull AdInfo adInfo, boolean isLandscape) {
        return (!isLandscape || !isDownloadType(adInfo)) && adInfo.adBaseInfo.mABParams.showVideoAtH5 != 0 && !StringUtils.isNullString(getH5LandingUrl(adInfo));
    }

    /**
     * Chooses a cover by normalized type. Type 1 searches featureType 1 covers and then
     * featureType 3 covers. Types 2 and 3 first scan featureType 2 entries, and within each entry
     * materialUrl wins over coverUrl. If no entry has either, the search falls through to the type
     * 1 and type 3 scans. Type 0 returns "" at once.
     */
    @Deprecated
    public static String getCoverImageUrl(@NonNull AdInfo adInfo) {
        int materialType = getMaterialType(adInfo);
        if (materialType != 1) {
            if (materialType != 2 && materialType != 3) {
                if (materialType != 8) {
                    return "";
                }
            } else {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2) {
                        if (!TextUtils.isEmpty(materialFeature.materialUrl)) {
                            return materialFeature.materialUrl;
                        }
                        if (!TextUtils.isEmpty(materialFeature.coverUrl)) {
                            return materialFeature.coverUrl;
                        }
                    }
                }
            }
        }
        // Type 8 skips the video features and only looks at type 3
        if (materialType != 8) {
            for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature2 : adInfo.adMaterialInfo.materialFeatureList) {
                if (materialFeature2.featureType == 1 && !TextUtils.isEmpty(materialFeature2.coverUrl)) {
                    return materialFeature2.coverUrl;
                }
            }
        }
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature3 : adInfo.adMaterialInfo.materialFeatureList) {
            if (materialFeature3.featureType == 3 && !TextUtils.isEmpty(materialFeature3.coverUrl)) {
                return materialFeature3.coverUrl;
            }
        }
        return "";
    }

    /**
     * Types 2 and 3 look for the first featureType 2 entry with a blur background. If none has
     * one, and for type 1 always, the first feature's blurBackgroundUrl is returned, whatever it
     * holds. Type 8 and unknown types return "".
     */
    public static String getBlurBackgroundUrl(@NonNull AdInfo adInfo) {
        int materialType = getMaterialType(adInfo);
        if (materialType != 1) {
            if (materialType != 2 && materialType != 3) {
                return "";
            }
            for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.blurBackgroundUrl)) {
                    return materialFeature.blurBackgroundUrl;
                }
            }
        }
        return getFirstMaterialFeatureOrEmpty(adInfo).blurBackgroundUrl;
    }

    /**
     * All three of mediaSmallAppId, originId and smallAppJumpUrl must be non-empty. A null info
     * object is invalid.
     */
    public static boolean isSmallAppJumpValid(AdInfo.SmallAppJumpInfo smallAppJumpInfo) {
        if (smallAppJumpInfo == null) {
            return false;
        }
        return !TextUtils.isEmpty(smallAppJumpInfo.mediaSmallAppId) && !TextUtils.isEmpty(smallAppJumpInfo.originId)
                && !TextUtils.isEmpty(smallAppJumpInfo.smallAppJumpUrl);
    }

    public static boolean isSupportThirdDownload(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.supportThirdDownload == 1;
    }

    @Nullable
    public static String getCorporationName(AdInfo adInfo) {
        return adInfo != null ? adInfo.adBaseInfo.corporationName : null;
    }

    public static long getCreativeId(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.creativeId;
    }

    /**
     * For video material (normalized type 1), this returns the video's materialUrl rather than an
     * image. For the other types it returns the first URL from getImageUrls, or "" when there is
     * none.
     */
    @NonNull
    public static String getDisplayImageUrl(@NonNull AdInfo adInfo) {
        if (isVideoMaterial(adInfo)) {
            return getVideoUrl(adInfo);
        }
        List<String> imageUrls = getImageUrls(adInfo);
        return imageUrls.size() > 0 ? imageUrls.get(0) : "";
    }

    public static int getEcpm(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.ecpm;
    }

    @NonNull
    public static String getAdBrowseRewardDescription(@NonNull AdInfo adInfo) {
        // Server text wins when non-empty. Otherwise a decoded default replaces it, so callers get
        // a non-empty value whenever the decoded default is non-empty.
        String str = adInfo.adStyleInfo.adBrowseInfo.rewardDescription;
        String str2 = str;
        if (TextUtils.isEmpty(str)) {
            str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return str2;
    }

    /**
     * Compares the feature's height and width fields, not videoHeight and videoWidth, so a square
     * video is not portrait. When no video feature exists, the fallback instance's default
     * dimensions decide the result.
     */
    public static boolean isVideoPortrait(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature videoMaterialFeature = getVideoMaterialFeature(adInfo);
        return videoMaterialFeature.height > videoMaterialFeature.width;
    }

    /**
     * The Context is null when no ContextService is registered, and UrlUtils.resolveUrl receives
     * it as is. Unlike getH5LandingUrl, the deeplink is resolved even when it is empty.
     */
    public static String getDeeplinkUrlWithParams(@NonNull AdInfo adInfo) {
        ContextService contextService = ServiceProvider.get(ContextService.class);
        return UrlUtils.resolveUrl(contextService == null ? null : contextService.getContext(), adInfo.adConversionInfo.deeplinkUrl, isClientProofreadTimeEnabled(adInfo));
    }

    public static String getMarketUrl(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.marketUrl;
    }

    public static int getH5ShowPageType(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.showPageType;
    }

    public static boolean isVideoAutoLoopAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoAutoLoopAtH5;
    }

    public static boolean isVideoMutedAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoMutedAtH5;
    }

    public static boolean isVideoClickAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoClickAtH5;
    }

    public static int getH5Type(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.h5Type;
    }

    public static boolean shouldShowRewardLandingPage(@NonNull AdInfo adInfo) {
        // Landing pages on reward ads are only for non-download ads, and only when
        // isLandingPageEnabled also holds.
        return !isDownloadType(adInfo) && isLandingPageEnabled(adInfo);
    }

    public static boolean isLandingPageEnabled(@NonNull AdInfo adInfo) {
        // Requires showLandingPage 1, and excludes two cases: a reward task template whose
        // taskType is 1, and an enabled extra-click reward. For example, showLandingPage 1 with a
        // template and taskType 2 stays enabled, while taskType 1 disables it.
        return adInfo.adRewardInfo.showLandingPage == 1 && !(hasRewardVideoTaskTemplate(adInfo) && getRewardVideoTaskType(adInfo) == 1) && !isExtraClickRewardEnabled(adInfo);
    }

    /**
     * An empty h5Url returns "" without resolving. isAdBrowseEnabled and shouldShowVideoAtH5 rely
     * on that emptiness to mean there is no landing page.
     */
    public static String getH5LandingUrl(@NonNull AdInfo adInfo) {
        ContextService contextService = ServiceProvider.get(ContextService.class);
        Context context = null;
        if (contextService != null) {
            context = contextService.getContext();
        }
        return TextUtils.isEmpty(adInfo.adConversionInfo.h5Url) ? "" : UrlUtils.resolveUrl(context, adInfo.adConversionInfo.h5Url, isClientProofreadTimeEnabled(adInfo));
    }

    /**
     * Maps adOperationType 1 to 1 and 2 to 2, and every other value to 0. isDownloadType compares
     * this result to 1, and many helpers here branch on it.
     */
    public static int getInteractionType(@NonNull AdInfo adInfo) {
        int i = adInfo.adBaseInfo.adOperationType;
        if (i != 1) {
            if (i != 2) {
                return 0;
            }
            return 2;
        }
        return 1;
    }

    public static boolean isTitleBarTextEnabled(@NonNull AdInfo adInfo) {
        // Checks complianceInfo for null first, so ads without compliance info return false rather
        // than throwing. The switch must equal 1 on a download-type ad.
        return adInfo.downloadSafeInfo.complianceInfo != null && isDownloadType(adInfo) && adInfo.downloadSafeInfo.complianceInfo.titleBarTextSwitch == 1;
    }

    /**
     * Returns card type 7 when either the draw info or its live type info is missing.
     */
    public static int getLiveActionBarCardType(AdInfo adInfo) {
        AdInfo.AdLiveTypeInfo adLiveTypeInfo;
        AdInfo.AdDrawInfo adDrawInfo = adInfo.adDrawInfo;
        if (adDrawInfo == null || (adLiveTypeInfo = adDrawInfo.liveTypeInfo) == null) {
            return 7;
        }
        return adLiveTypeInfo.actionbarCardType;
    }

    public static String getLiveStreamId(AdInfo adInfo) {
        return adInfo.adBaseInfo.liveStreamId;
    }

    // Normalizes the server material type; 5 is reported as 3, unknown types as 0
    public static int getMaterialType(AdInfo adInfo) {
        int i = adInfo.adMaterialInfo.materialType;
        if (i != 1) {
            if (i != 2) {
                if (i != 5) {
                    if (i != 8) {
                        return 0;
                    }
                    return 8;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    public static String getOpenAppLabel(@Nullable AdInfo adInfo) {
        // A null ad or an empty server label both return the decoded default label.
        if (adInfo != null && !TextUtils.isEmpty(adInfo.adBaseInfo.openAppLabel)) {
            return adInfo.adBaseInfo.openAppLabel;
        }
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String getPreloadId(AdInfo adInfo) {
        return adInfo.adPreloadInfo.preloadId;
    }

    public static long getRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardTime;
    }

    public static boolean isRewardVideoInteractEnabled(@NonNull AdInfo adInfo) {
        // The style switch alone is not enough: the interaction info must also carry a non-empty
        // templateId.
        return adInfo.adStyleConfInfo.rewardVideoInteractSwitch
                && !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.templateId);
    }

    public static int getRewardVideoInteractDayMaxLimit(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.dayMaxLimit;
    }

    public static int getRewardVideoInteractIntervalShow(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.intervalShow;
    }

    public static int getRewardVideoInteractRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.rewardTime;
    }

    public static int getRewardVideoInteractShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.showTime;
    }

    public static int getRewardVideoTaskShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.showTime;
    }

    public static int getRewardVideoTaskThresholdTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.thresholdTime;
    }

    public static int getRewardVideoTaskType(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.taskType;
    }

    public static int getSkipShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.skipShowTime;
    }

    public static long getSkipShowTimeMs(@NonNull AdInfo adInfo) {
        // The seconds are multiplied by a long literal, so the product is computed in long
        // arithmetic. For example, 5 seconds becomes 5000.
        return adInfo.adRewardInfo.skipShowTime * 1000L;
    }

    public static int getStatus(AdInfo adInfo) {
        return adInfo.status;
    }

    /**
     * Collapses raw status into groups. A null ad gives 0, status 0 gives 1, statuses 1 to 4 give
     * 2, and 8 gives 3. Any other value, such as 5 or -1, falls through to 0.
     */
    public static int getStatusType(AdInfo adInfo) {
        int i = 0;
        if (adInfo != null) {
            int i2 = adInfo.status;
            if (i2 == 0) {
                i = 1;
            } else if (1 == i2 || 2 == i2 || 3 == i2 || 4 == i2) {
                i = 2;
            } else if (8 == i2) {
                return 3;
            }
        }
        return i;
    }

    public static long getVideoDurationMs(@NonNull AdInfo adInfo) {
        // Picks the feature by normalized type: type 2 reads the featureType 2 feature, and every
        // other type reads the video feature. The seconds are then converted with long arithmetic,
        // so a 15-second video gives 15000.
        return 1000L * (getMaterialType(adInfo) == 2 ? getDownloadMaterialFeature(adInfo).videoDuration : getVideoMaterialFeature(adInfo).videoDuration);
    }

    public static int getVideoDurationSeconds(@NonNull AdInfo adInfo) {
        // Must choose the same feature as getVideoDurationMs so that the seconds and milliseconds
        // values agree.
        if (getMaterialType(adInfo) == 2) {
            return getDownloadMaterialFeature(adInfo).videoDuration;
        }
        return getVideoMaterialFeature(adInfo).videoDuration;
    }

    /**
     * Follows the same type cascade as getCoverImageUrl but reads only firstFrame. For types 2 and
     * 3 there is no materialUrl preference: only a non-empty firstFrame on a featureType 2 entry
     * counts, before falling through to the featureType 1 and 3 scans.
     */
    public static String getVideoFirstFrameUrl(@NonNull AdInfo adInfo) {
        int materialType = getMaterialType(adInfo);
        if (materialType != 1) {
            if (materialType != 2 && materialType != 3) {
                if (materialType != 8) {
                    return "";
                }
            } else {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.firstFrame)) {
                        return materialFeature.firstFrame;
                    }
                }
            }
        }
        // Type 8 skips the video features and only looks at type 3
        if (materialType != 8) {
            for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature2 : adInfo.adMaterialInfo.materialFeatureList) {
                if (materialFeature2.featureType == 1 && !TextUtils.isEmpty(materialFeature2.firstFrame)) {
                    return materialFeature2.firstFrame;
                }
            }
        }
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature3 : adInfo.adMaterialInfo.materialFeatureList) {
            if (materialFeature3.featureType == 3 && !TextUtils.isEmpty(materialFeature3.firstFrame)) {
                return materialFeature3.firstFrame;
            }
        }
        return "";
    }

    public static int getVideoHeight(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).videoHeight;
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getVideoMaterialFeature(@NonNull AdInfo adInfo) {
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
            if (materialFeature != null && materialFeature.featureType == 1 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                return materialFeature;
            }
        }
        Logger.w(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    public static String getVideoUrl(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).materialUrl;
    }

    public static int getVideoWidth(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).videoWidth;
    }

    public static boolean hasRewardVideoTaskTemplate(@NonNull AdInfo adInfo) {
        // Used by isLandingPageEnabled: a present template combined with taskType 1 turns the
        // landing page off.
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.templateId);
    }

    public static boolean hasSplashSkipSecond(@Nullable AdInfo adInfo) {
        // A skipSecond of 0 counts as present, and only negative values mean no skip second.
        // isSplashSkipAllowed calls this first.
        return adInfo.adSplashInfo.skipSecond >= 0;
    }

    public static boolean isSplashSkipVisible(@NonNull AdInfo adInfo) {
        AdInfo.AdSplashInfo adSplashInfo = adInfo.adSplashInfo;
        // Visible for skipType 2 or 3, while isSplashSkipAllowed accepts 0 or 2, so only skipType
        // 2 satisfies both.
        return adSplashInfo.skipType == 2 || adSplashInfo.skipType == 3;
    }

    public static boolean isDownloadPauseEnabled(AdInfo adInfo) {
        // Null ad or missing safe info both mean pause is disabled.
        if (adInfo != null) {
            AdInfo.DownloadSafeInfo downloadSafeInfo = adInfo.downloadSafeInfo;
            if (downloadSafeInfo != null) {
                return downloadSafeInfo.downloadPauseEnable;
            }
        }
        return false;
    }

    /**
     * Video material uses the video feature, and every other type uses the featureType 2 feature.
     * Height must strictly exceed width, so square material is not portrait.
     */
    public static boolean isPortraitMaterial(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature videoMaterialFeature;
        if (isVideoMaterial(adInfo)) {
            videoMaterialFeature = getVideoMaterialFeature(adInfo);
        } else {
            videoMaterialFeature = getDownloadMaterialFeature(adInfo);
        }
        return videoMaterialFeature.height > videoMaterialFeature.width;
    }

    public static boolean isShakeEnabled(@NonNull AdInfo adInfo) {
        // Missing native info or shake info logs a warning and disables shake.
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        if (nativeAdInfo != null) {
            AdInfo.NativeAdShakeInfo nativeAdShakeInfo = nativeAdInfo.shakeInfo;
            if (nativeAdShakeInfo != null) {
                return nativeAdShakeInfo.enableShake;
            }
        }
        Logger.w(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    public static int getShakeAcceleration(@NonNull AdInfo adInfo) {
        // Falls back to acceleration 2 with a warning only when nativeAdInfo is missing. When it
        // is present, shakeInfo is read directly.
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        if (nativeAdInfo != null) {
            return nativeAdInfo.shakeInfo.acceleration;
        }
        Logger.w(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return 2;
    }

    /**
     * This and the next three helpers test raw innerAdType values: 4 or 5, 1, 7 and 3. isAnyLiveAd
     * and getInstallAppLabel build on the value 7 test.
     */
    @Deprecated
    public static boolean isInnerAdTypeFourOrFive(@NonNull AdInfo adInfo) {
        int i = adInfo.adStyleConfInfo.innerAdType;
        boolean z = false;
        if (i == 4 || i == 5) {
            z = true;
        }
        return z;
    }

    @Deprecated
    public static boolean isInnerAdTypeOne(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 1;
    }

    @Deprecated
    public static boolean isInnerAdTypeSeven(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 7;
    }

    @Deprecated
    public static boolean isInnerAdTypeThree(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 3;
    }

    public static boolean hasVideoPlayedNSConfig(AdInfo adInfo) {
        // The string is parsed on every call. Null text, malformed JSON or a non-object parse fail
        // and are caught as false, and "{}" parses but has no keys, so it is also false.
        try {
            return new JSONObject(adInfo.adBaseInfo.videoPlayedNSConfig).length() != 0;
        } catch (Throwable unused) {
            return false;
        }
    }

    public static boolean isAdvertiserFollowed(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.followed;
    }

    public static boolean isAdBrowseEnabled(AdInfo adInfo) {
        // A missing ConfigService counts as "not disabled". Browsing also needs a non-empty
        // resolved landing URL and enableAdBrowse equal to 1.
        ConfigService configService = ServiceProvider.get(ConfigService.class);
        return (configService == null || !configService.isAdBrowseDisabled()) && !TextUtils.isEmpty(getH5LandingUrl(adInfo)) && adInfo.adStyleInfo.adBrowseInfo.enableAdBrowse == 1;
    }

    public static boolean isAnyLiveAd(@NonNull AdInfo adInfo) {
        // Covers both universe live ads and inner ad type 7.
        return isUniverseLiveAd(adInfo) || isInnerAdTypeSeven(adInfo);
    }

    public static boolean isDeeplinkReplaceAdaptaNeeded(AdInfo adInfo) {
        return adInfo.adConversionInfo.needDeeplinkReplaceAdapta;
    }

    public static boolean isDownloadFeatureType(@NonNull AdInfo adInfo) {
        // When no featureType 2 entry with a URL exists, the result depends on the featureType
        // default of the fallback instance returned by getDownloadMaterialFeature.
        return getDownloadMaterialFeature(adInfo).featureType == 2;
    }

    public static boolean isDownloadType(@NonNull AdInfo adInfo) {
        return getInteractionType(adInfo) == 1;
    }

    public static boolean isExtraClickRewardAvailable(@NonNull AdInfo adInfo) {
        // The reward time in milliseconds must be strictly shorter than the video duration. For
        // example, a 30-second reward on a 15-second video compares 30000 < 15000 and is not
        // available.
        return isExtraClickRewardEnabled(adInfo) && getRewardTimeMs(adInfo) < getVideoDurationMs(adInfo);
    }

    public static boolean isExtraClickRewardEnabled(@NonNull AdInfo adInfo) {
        // Download-type ads never get the extra-click reward, whatever the server flag says.
        return !isDownloadType(adInfo) && adInfo.adBaseInfo.extraClickReward;
    }

    public static boolean isH5JumpAppMarketIntercepted(AdInfo adInfo) {
        return adInfo.adConversionInfo.interceptH5JumpAppMkt;
    }

    public static int getInterceptH5JumpTimeOut(AdInfo adInfo) {
        return adInfo.adConversionInfo.interceptH5JumpTimeOut;
    }

    public static boolean isH5SecondConfirmationEnabled(AdInfo adInfo) {
        return adInfo.adConversionInfo.h5SecondConfirmationSwitch;
    }

    public static boolean isKeepPlayingSupported(AdInfo adInfo) {
        return adInfo.adConversionInfo.isSupportKeepPlaying;
    }

    public static long getKeepPlayingBackOffTime(AdInfo adInfo) {
        return adInfo.adConversionInfo.keepPlayingBackOffTime;
    }

    public static boolean isSecWindowPopEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopSwitch;
    }

    public static boolean isWebUriSourceTwo(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.webUriSourceType == 2;
    }

    public static boolean isWebPageTipbarEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.webPageTipbarSwitch;
    }

    public static boolean isRewardSkipConfirmEnabled(@NonNull AdInfo adInfo) {
        // Any nonzero switch enables confirmation. When style config is missing, the switch
        // defaults to 1, so confirmation is on.
        return getRewardSkipConfirmSwitch(adInfo) != 0;
    }

    private static int getMaterialHeight(@NonNull AdInfo adInfo) {
        // Reads the feature's height field rather than videoHeight. createCoverData uses this and
        // getMaterialWidth when it falls back to the cover image.
        return getVideoMaterialFeature(adInfo).height;
    }

    public static long getPhotoId(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).photoId;
    }

    public static boolean isVideoMaterial(@NonNull AdInfo adInfo) {
        // Compares the normalized type, while isVideoMaterialType compares the raw server value.
        // Both agree because getMaterialType maps 1 to 1.
        return getMaterialType(adInfo) == 1;
    }

    public static String getDefaultText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private static int getMaterialWidth(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).width;
    }

    private static int getRewardSkipConfirmSwitch(@NonNull AdInfo adInfo) {
        // Missing style config logs a warning and returns 1, which isRewardSkipConfirmEnabled
        // treats as enabled.
        AdInfo.AdStyleConfInfo adStyleConfInfo = adInfo.adStyleConfInfo;
        if (adStyleConfInfo != null) {
            return adStyleConfInfo.rewardSkipConfirmSwitch;
        }
        Logger.w(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return 1;
    }

    public static long getFullScreenSkipShowTimeMs(@NonNull AdInfo adInfo) {
        // Converts the configured seconds with long arithmetic. When style config is missing, a
        // 5000 ms default applies.
        AdInfo.AdStyleConfInfo adStyleConfInfo = adInfo.adStyleConfInfo;
        if (adStyleConfInfo != null) {
            return adStyleConfInfo.fullScreenSkipShowTime * 1000L;
        }
        Logger.w(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return 5000L;
    }

    public static boolean isVideoMaterialType(AdInfo adInfo) {
        return adInfo.adMaterialInfo.materialType == 1;
    }

    public static boolean isPlayableAvailable(AdInfo adInfo) {
        // Needs a non-null conversion info, a non-null playable style info and a playableUrl that
        // is not blank after trimming, so "  " fails. The playable orientation must also match the
        // current screen orientation, and both the URL test and the orientation test must pass.
        boolean z = false;
        if (adInfo != null) {
            AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
            if (adConversionInfo != null) {
                boolean z2 = false;
                if (adConversionInfo.playableUrl != null) {
                    z2 = false;
                    if (adInfo.adConversionInfo.playableStyleInfo != null) {
                        z2 = false;
                        if (!TextUtils.isEmpty(adInfo.adConversionInfo.playableUrl.trim())) {
                            z2 = true;
                        }
                    }
                }
                if (isPlayableOrientationMatched(adInfo) && z2) {
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    @Deprecated
    public static boolean hasMerchantLiveReservation(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateResolver.getAdInfo(adTemplate);
        AdMatrixInfo.MerchantLiveReservationInfo reservationInfo = AdLiveHelper.getMerchantLiveReservationInfo(adTemplate);
        return (reservationInfo != null && !reservationInfo.isEmpty()) && adInfo.adStyleConfInfo.innerAdType == 2;
    }

    public static long getH5DeeplinkLimitedTimeMs(AdInfo adInfo) {
        // This getter and the related conversion-info getters below return 0 or null when the ad
        // or its conversion info is missing, instead of throwing.
        if (adInfo != null) {
            AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
            if (adConversionInfo != null) {
                return adConversionInfo.h5DeeplinkLimitedTimeMs;
            }
        }
        return 0L;
    }

    public static long getPlayableDeeplinkLimitedTimeMs(AdInfo adInfo) {
        if (adInfo != null) {
            AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
            if (adConversionInfo != null) {
                return adConversionInfo.playableDeeplinkLimitedTimeMs;
            }
        }
        return 0L;
    }

    @Nullable
    public static String getPlayableUrl(AdInfo adInfo) {
        if (adInfo != null) {
            AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
            if (adConversionInfo != null) {
                return adConversionInfo.playableUrl;
            }
        }
        return null;
    }

    @Nullable
    public static String getCallbackUrl(AdInfo adInfo) {
        if (adInfo != null) {
            AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
            if (adConversionInfo != null) {
                return adConversionInfo.callbackUrl;
            }
        }
        return null;
    }

    @Nullable
    public static String getCallbackUrlInfo(AdInfo adInfo) {
        if (adInfo != null) {
            AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
            if (adConversionInfo != null) {
                return adConversionInfo.callbackUrlInfo;
            }
        }
        return null;
    }

    @Nullable
    public static String getServerExt(AdInfo adInfo) {
        if (adInfo != null) {
            String serverExt = adInfo.serverExt;
            if (serverExt != null) {
                return serverExt;
            }
        }
        return null;
    }

    public static boolean isFullScreenEndCardEnabled(AdInfo adInfo) {
        return adInfo.fullScreenVideoInfo.fullScreenEndCardSwitch;
    }

    public static boolean isRewardVideoEndCardEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardVideoEndCardSwitch;
    }

    public static String getRewardWebTaskCloseTemplateId(AdTemplate adTemplate) {
        // Resolves the AdInfo from the template and reads the template id through the full matrix
        // chain, so every level must be filled.
        return AdTemplateResolver.getAdInfo(adTemplate).adMatrixInfo.adDataV2.rewardWebTaskCloseInfo.templateId;
    }

    public static int getMaterialJumpType(AdInfo adInfo) {
        // Download ads read the jump type from compliance info, and other ads read it from the
        // un-download region config. Either source being missing yields -1.
        if (isDownloadType(adInfo)) {
            AdInfo.ComplianceInfo complianceInfo = adInfo.downloadSafeInfo.complianceInfo;
            if (complianceInfo == null) {
                return -1;
            }
            return complianceInfo.materialJumpType;
        }
        AdInfo.UnDownloadRegionConf unDownloadRegionConf = adInfo.unDownloadConf.unDownloadRegionConf;
        if (unDownloadRegionConf == null) {
            return -1;
        }
        return unDownloadRegionConf.materialJumpType;
    }

    public static boolean isBannerVideoSoundOn(AdInfo adInfo) {
        // Banner and feed sound count as on for videoSoundType 2, while draw sound uses 1 (next
        // method). Null ad or missing sub-info always gives false.
        AdInfo.AdBannerInfo adBannerInfo;
        return (adInfo == null || (adBannerInfo = adInfo.adBannerInfo) == null || adBannerInfo.videoSoundType != 2) ? false : true;
    }

    public static boolean isDrawVideoSoundOn(AdInfo adInfo) {
        AdInfo.AdDrawInfo adDrawInfo;
        return (adInfo == null || (adDrawInfo = adInfo.adDrawInfo) == null || adDrawInfo.videoSoundType != 1) ? false : true;
    }

    public static boolean isFeedVideoSoundOn(AdInfo adInfo) {
        AdInfo.AdFeedInfo adFeedInfo;
        return (adInfo == null || (adFeedInfo = adInfo.adFeedInfo) == null || adFeedInfo.videoSoundType != 2) ? false : true;
    }

    public static boolean isBannerVideoAutoPlay(AdInfo adInfo) {
        // Banner and feed autoplay accept videoAutoPlayType 0 or 1. The OnWifi variants accept
        // only 2, and the feed custom variant accepts only 3, so each type value maps to exactly
        // one of these checks.
        AdInfo.AdBannerInfo adBannerInfo;
        boolean z = false;
        if (adInfo == null || (adBannerInfo = adInfo.adBannerInfo) == null) {
            return false;
        }
        int i = adBannerInfo.videoAutoPlayType;
        if (i == 1 || i == 0) {
            z = true;
        }
        return z;
    }

    public static boolean isFeedVideoAutoPlay(AdInfo adInfo) {
        AdInfo.AdFeedInfo adFeedInfo;
        boolean z = false;
        if (adInfo == null || (adFeedInfo = adInfo.adFeedInfo) == null) {
            return false;
        }
        int i = adFeedInfo.videoAutoPlayType;
        if (i == 1 || i == 0) {
            z = true;
        }
        return z;
    }

    public static boolean isFeedVideoAutoPlayCustom(AdInfo adInfo) {
        AdInfo.AdFeedInfo adFeedInfo;
        return (adInfo == null || (adFeedInfo = adInfo.adFeedInfo) == null || adFeedInfo.videoAutoPlayType != 3) ? false : true;
    }

    public static boolean isBannerVideoAutoPlayOnWifi(AdInfo adInfo) {
        AdInfo.AdBannerInfo adBannerInfo;
        return (adInfo == null || (adBannerInfo = adInfo.adBannerInfo) == null || adBannerInfo.videoAutoPlayType != 2) ? false : true;
    }

    public static boolean isFeedVideoAutoPlayOnWifi(AdInfo adInfo) {
        AdInfo.AdFeedInfo adFeedInfo;
        return (adInfo == null || (adFeedInfo = adInfo.adFeedInfo) == null || adFeedInfo.videoAutoPlayType != 2) ? false : true;
    }

    public static AdProductInfo getAdProductInfo(AdInfo adInfo) {
        return adInfo.adProductInfo;
    }

    public static String getProductName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.productName;
    }

    public static boolean isEndCardShowCountDown(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowCountDown;
    }

    public static boolean isPlayableOrientationMatched(AdInfo adInfo) {
        // Uses the current device orientation. Portrait accepts playableOrientation 0 or 1, and
        // landscape accepts 0 or 2, so 0 matches either. Missing playable info gives false.
        boolean z;
        if (OrientationUtils.isOrientationPortrait()) {
            z = isPlayablePortraitMatched(adInfo);
        } else {
            z = isPlayableLandscape(adInfo);
        }
        return z;
    }

    @Nullable
    public static String getAppPermissionInfoUrl(AdInfo adInfo) {
        if (adInfo != null) {
            return adInfo.downloadSafeInfo.appPermissionInfoUrl;
        }
        return null;
    }

    @Nullable
    public static String getAppPrivacyUrl(AdInfo adInfo) {
        if (adInfo != null) {
            return adInfo.downloadSafeInfo.appPrivacyUrl;
        }
        return null;
    }

    public static AdInfo.CutRuleInfo getCutRuleInfo(AdInfo adInfo) {
        return adInfo.adSplashInfo.cutRuleInfo;
    }

    public static int getEndCardShowSecond(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowSecond;
    }

    public static int getEndCardType(AdInfo adInfo) {
        // A null ad maps to end card type 0, and getConfirmCardType below does the same for
        // confirm cards.
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.endCardType;
    }

    public static int getConfirmCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.confirmCardType;
    }

    public static boolean hasPushTkTemplate(@NonNull AdInfo adInfo) {
        // An empty push template id logs a debug line and returns false.
        boolean z;
        if (TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.pushTKInfo.templateId)) {
            Logger.d(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    public static boolean isDeeplinkOptimizeEnabled(AdInfo adInfo) {
        // Null ad, base info or apiExpParam all give false.
        boolean z = false;
        if (adInfo != null) {
            AdInfo.AdBaseInfo adBaseInfo = adInfo.adBaseInfo;
            if (adBaseInfo != null) {
                AdInfo.H5Config h5Config = adBaseInfo.apiExpParam;
                if (h5Config != null) {
                    z = h5Config.deeplinkOptimizeSwitch;
                }
                return z;
            }
        }
        return false;
    }

    public static boolean isAppSecondConfirmationEnabled(AdInfo adInfo) {
        return adInfo.adConversionInfo.appSecondConfirmationSwitch;
    }

    @Nullable
    public static String getAdExt(AdInfo adInfo) {
        if (adInfo != null) {
            AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
            if (adConversionInfo != null) {
                return adConversionInfo.adExt;
            }
        }
        return null;
    }

    public static boolean shouldShowPushAd(@NonNull AdInfo adInfo) {
        // Checks the push switch first, then reads the last push time from SpUtils; this method
        // never writes it. A value of 0 or below shows the push at once. Otherwise the interval in
        // seconds, defaulting to 900 when not positive, must have strictly passed. For example,
        // with interval 0 and a push ten minutes ago, 600000 ms is not over 900000 ms, so the push
        // is not shown.
        boolean adPushSwitch = adInfo.adStyleConfInfo.adPushSwitch;
        boolean z = false;
        if (!adPushSwitch) {
            return false;
        }
        long lastPushTime = SpUtils.getLastAdPushTime();
        if (lastPushTime > 0) {
            long j = adInfo.adStyleConfInfo.adPushIntervalTime;
            long j2 = j;
            if (j <= 0) {
                j2 = 900;
            }
            if (System.currentTimeMillis() - lastPushTime > 1000 * j2) {
                z = true;
            }
        } else {
            z = true;
        }
        Logger.d(StringDecoder2.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(z).toString());
        return z;
    }

    public static int getPushShowAfterTimeMs(@NonNull AdInfo adInfo) {
        // Converts seconds to milliseconds in int arithmetic, unlike the long-based millisecond
        // helpers in this class.
        return adInfo.adStyleConfInfo.adPushShowAfterTime * 1000;
    }

    @NonNull
    public static String getDisplayName(@NonNull AdInfo adInfo) {
        String productName;
        if (isDownloadType(adInfo)) {
            productName = getAppName(adInfo);
        } else {
            productName = getProductName(adInfo);
        }
        String str = productName;
        if (TextUtils.isEmpty(productName)) {
            str = adInfo.advertiserInfo.rawUserName;
        }
        String str2 = str;
        if (TextUtils.isEmpty(str)) {
            str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return str2;
    }

    @NonNull
    public static String getRealAppNameOrDefault(@NonNull AdInfo adInfo) {
        String realAppName = getRealAppName(adInfo);
        return TextUtils.isEmpty(realAppName) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : realAppName;
    }

    public static long getRewardTimeMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardTime * 1000L;
    }

    public static String getAppDownloadUrl(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.appDownloadUrl;
    }

    @NonNull
    public static String getAdvertiserRawUserName(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.rawUserName;
    }

    public static String getDownloadFilePath(AdInfo adInfo) {
        return adInfo.downloadFilePath;
    }

    @Nullable
    public static List<Integer> getSlideAngles(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.dynamicAdStyleInfo.slideInfo.angle;
    }

    @NonNull
    public static String getSkipTips(AdInfo adInfo) {
        // Starts from a decoded default and replaces it only when the ad, its splash info and a
        // non-empty skipTips are all present.
        String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String str = decode;
        if (adInfo != null) {
            AdInfo.AdSplashInfo adSplashInfo = adInfo.adSplashInfo;
            str = decode;
            if (adSplashInfo != null) {
                String str2 = adSplashInfo.skipTips;
                str = decode;
                if (str2 != null) {
                    str = decode;
                    if (!TextUtils.isEmpty(str2)) {
                        str = adInfo.adSplashInfo.skipTips;
                    }
                }
            }
        }
        return str;
    }

    public static boolean isUniverseLiveAd(@NonNull AdInfo adInfo) {
        // Needs universeLiveType 1 and a nonzero advertiser user id; either one alone is not
        // enough.
        boolean z = false;
        if (adInfo.adBaseInfo.universeLiveType == 1 && getAdvertiserUserId(adInfo) != 0) {
            z = true;
        }
        return z;
    }

    private static boolean isPlayableLandscape(AdInfo adInfo) {
        // isPlayableOrientationMatched calls this in landscape, and playableOrientation 0 or 2
        // passes.
        if (adInfo != null && adInfo.adConversionInfo != null && adInfo.adConversionInfo.playableStyleInfo != null) {
            int i = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
            return i == 0 || i == 2;
        }
        return false;
    }

    private static boolean isPlayablePortraitMatched(AdInfo adInfo) {
        // isPlayableOrientationMatched calls this in portrait, and playableOrientation 0 or 1
        // passes.
        if (adInfo != null && adInfo.adConversionInfo != null && adInfo.adConversionInfo.playableStyleInfo != null) {
            int i = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
            return i == 0 || i == 1;
        }
        return false;
    }

    @Nullable
    public static String getPermissionInfo(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.permissionInfo : null;
    }

    public static long getPackageSize(AdInfo adInfo) {
        // A null ad reports a package size of 0.
        return adInfo != null ? adInfo.adBaseInfo.packageSize : 0L;
    }

    @Nullable
    public static String getIntroductionInfo(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.introductionInfo : null;
    }

    @Nullable
    public static String getIntroductionInfoUrl(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.introductionInfoUrl : null;
    }

    public static String getWebPageTipbarText(AdInfo adInfo) {
        // Server tip bar text wins when non-empty. Otherwise a decoded default replaces it.
        String str = adInfo.downloadSafeInfo.webPageTipbarText;
        String str2 = str;
        if (TextUtils.isEmpty(str)) {
            str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return str2;
    }

    public static boolean isClientProofreadTimeEnabled(@NonNull AdInfo adInfo) {
        // Passed to UrlUtils.resolveUrl by both the deeplink and H5 URL helpers.
        return adInfo.adBaseInfo.enableClientProofreadTime;
    }

    public static boolean isServerCheckEnabled(@NonNull AdInfo adInfo) {
        // This and the next four getters read the reward callback and fraud verification settings
        // directly, so adRewardInfo and its strategy objects must be filled.
        return adInfo.adRewardInfo.callBackStrategyInfo.serverCheckSwitch;
    }

    public static boolean isRewardAdvanceEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.rewardAdvanceSwitch;
    }

    public static long getCallBackAdvanceMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.callBackAdvanceMs;
    }

    public static boolean isFraudVerifyEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardFraudVerifyInfo.fraudVerifySwitch;
    }

    public static long getFraudVerifyAdvanceMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardFraudVerifyInfo.fraudVerifyAdvanceMs;
    }

    public static KSAdInfoData toKsAdInfoData(AdInfo adInfo) {
        // Builds the public data object in one chain from the helpers in this class. Video URL and
        // video cover are set even for image ads, so for them the values come from the fallback
        // feature.
        KSAdInfoData interactionType = KSAdInfoData.obtain().setAdDescription(getAdDescription(adInfo)).setProductName(getProductName(adInfo)).setAdSource(getAdSourceDescription(adInfo)).setVideoUrl(getVideoUrl(adInfo)).setMaterialType(getMaterialType(adInfo)).setAppIconUrl(getAppIconOrPortraitUrl(adInfo)).setAppName(getAppName(adInfo)).setImageList(getImageList(adInfo)).setVideoCoverImageUrl(getVideoCoverImageUrl(adInfo)).setInteractionType(getInteractionType(adInfo));
        // creativeId is set in its own try block, so a failure there still returns the object with
        // every other field already set.
        try {
            interactionType.setCreativeId(getCreativeId(adInfo));
        } catch (Throwable unused) {
        }
        return interactionType;
    }

    /**
     * Applies the same type and featureType filter as getImageUrls and gives the same list.
     */
    private static List<String> getImageList(AdInfo adInfo) {
        ArrayList<String> arrayList = new ArrayList<>();
        int materialType = getMaterialType(adInfo);
        if (materialType == 2 || materialType == 3) {
            for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                    arrayList.add(materialFeature.materialUrl);
                }
            }
        }
        return arrayList;
    }

    private static String getVideoCoverImageUrl(AdInfo adInfo) {
        // Returns null, not "", when the video feature has no cover, including when only the
        // fallback feature exists.
        AdInfo.AdMaterialInfo.MaterialFeature videoMaterialFeature = getVideoMaterialFeature(adInfo);
        String str = null;
        if (!TextUtils.isEmpty(videoMaterialFeature.coverUrl)) {
            str = videoMaterialFeature.coverUrl;
        }
        return str;
    }

    public static String getMediaSmallAppId(AdInfo adInfo) {
        return adInfo.adConversionInfo.smallAppJumpInfo.mediaSmallAppId;
    }

    @Deprecated
    public static String formatIntText(int i) {
        return formatWithDefault(i, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String formatWithDefault(int i, String str) {
        // A null pattern is replaced by a decoded default. The pattern must accept a single
        // integer argument, or String.format throws.
        String decode = str;
        if (str == null) {
            decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return String.format(decode, Integer.valueOf(i));
    }

    public static String buildNumberText(int i) {
        // Appends the number to a decoded prefix and returns whatever TimingLogger.appendAndBuild
        // produces from that builder.
        StringBuilder sb = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(i);
        return TimingLogger.appendAndBuild(new byte[]{}, new byte[]{}, sb);
    }

    public static int getOcpcActionType(@NonNull AdInfo adInfo) {
        // A null ad maps to 0. getWebUriSourceType below follows the same rule.
        if (adInfo == null) {
            return 0;
        }
        return adInfo.ocpcActionType;
    }

    public static int getWebUriSourceType(@NonNull AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adConversionInfo.webUriSourceType;
    }

    public static int getBannerVideoAutoPlayType(AdInfo adInfo) {
        return adInfo.adBannerInfo.videoAutoPlayType;
    }

    public static boolean isBannerSupportCarousel(AdInfo adInfo) {
        return adInfo.adBannerInfo.isSupportCarousel;
    }

    public static boolean isStyleComponentEnabled(AdInfo adInfo) {
        // Any failure along the matrix chain is caught and reported as false, so partly filled
        // data never throws here.
        try {
            AdMatrixInfo.StyleComponentInfo styleComponentInfo = adInfo.adMatrixInfo.adDataV2.styleComponentInfo;
            if (styleComponentInfo != null) {
                return styleComponentInfo.styleComponentFlag;
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }

    public static String getComponentParamJson(AdInfo adInfo) {
        // A missing play card or end card leaves its page id at 0. For example, play card page 12
        // with no end card gives page 12 and end card page 0. Missing style info or any failure
        // gives "".
        try {
            AdMatrixInfo.StyleComponentInfo styleComponentInfo = adInfo.adMatrixInfo.adDataV2.styleComponentInfo;
            if (styleComponentInfo != null) {
                long j = 0;
                if (styleComponentInfo.playCardInfo != null) {
                    j = styleComponentInfo.playCardInfo.pageId;
                }
                long j2 = 0;
                if (styleComponentInfo.endCardInfo != null) {
                    j2 = styleComponentInfo.endCardInfo.pageId;
                }
                return AdMatrixInfo.ComponentParam.obtain().setPageId(j).setEndCardPageId(j2).toJson().toString();
            }
            return "";
        } catch (Throwable unused) {
            return "";
        }
    }

    public static boolean isKsUaPattern(AdInfo adInfo) {
        return adInfo.ksUaPattern;
    }

    public static boolean isSplashImpressionStatChanged(@NonNull AdInfo adInfo) {
        return adInfo.adSplashInfo.impressionStatisticalChangeSwitch;
    }

    public static boolean isSplashSkipAllowed(@Nullable AdInfo adInfo) {
        // Needs a skip second of 0 or more and a skipType of 0 or 2.
        boolean z = false;
        if (!hasSplashSkipSecond(adInfo)) {
            return false;
        }
        int i = adInfo.adSplashInfo.skipType;
        if (i == 0 || i == 2) {
            z = true;
        }
        return z;
    }

    public static boolean isSplashCountdownShown(AdInfo adInfo) {
        // True only when countdownShow equals 1. Null ad or missing splash info gives false.
        return (adInfo == null || adInfo.adSplashInfo == null || adInfo.adSplashInfo.countdownShow != 1) ? false : true;
    }

    public static int getRetainWindowBasedAdShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowBasedAdShowCount;
    }

    public static int getRetainWindowDailyShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowDailyShowCount;
    }

    public static String getRetainWindowText(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowText;
    }

    public static int getIndustryFirstLevelId(@NonNull AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adBaseInfo.industryFirstLevelId;
    }

    public static boolean isUnionMark(AdInfo adInfo) {
        return adInfo.unionMark;
    }

    public static long getCloseDelayMs(@NonNull AdInfo adInfo) {
        // Converts close delay seconds with long arithmetic. Missing style config logs a warning
        // and means no delay.
        AdInfo.AdStyleConfInfo adStyleConfInfo = adInfo.adStyleConfInfo;
        if (adStyleConfInfo != null) {
            return adStyleConfInfo.closeDelaySeconds * 1000L;
        }
        Logger.w(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return 0L;
    }

    public static int getRetainWindowStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowStyle;
    }

    public static int getCycleAggregateStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateStyle;
    }

    public static boolean isAggregateMiddlePageShowPathEnabled(AdTemplate adTemplate) {
        // Reads apiExpParam without a null check, so it must be present for the resolved ad.
        return AdTemplateResolver.getAdInfo(adTemplate).adBaseInfo.apiExpParam.aggregateMiddlePageShowPathSwitch;
    }

    public static String getInstallAppLabel(AdTemplate adTemplate) {
        // A scene with ad style 2 gets a fixed decoded label, unless the ad is inner type 7 or a
        // universe live ad. In that case the server label is ignored. A null template returns a
        // decoded default, and an empty server label returns another.
        if (adTemplate != null) {
            SceneImpl adScene = adTemplate.mAdScene;
            if (adScene != null && adScene.getAdStyle() == 2 && !isInnerAdTypeSeven(AdTemplateResolver.getAdInfo(adTemplate)) && !isUniverseLiveAd(AdTemplateResolver.getAdInfo(adTemplate))) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        if (adTemplate == null) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        AdInfo adInfo = AdTemplateResolver.getAdInfo(adTemplate);
        if (TextUtils.isEmpty(adInfo.adBaseInfo.installAppLabel)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return adInfo.adBaseInfo.installAppLabel;
    }

    @Nullable
    public static List<Integer> getVideoPlayedNSList(@NonNull AdInfo adInfo) {
        String str = adInfo.adBaseInfo.videoPlayedNS;
        ArrayList<Integer> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            try {
                byte[] bArr = new byte[16];
                bArr[0] = -39;
                bArr[1] = 99;
                bArr[2] = 27;
                bArr[3] = 60;
                bArr[4] = 2;
                bArr[5] = 2;
                bArr[6] = -22;
                bArr[7] = 126;
                bArr[8] = 52;
                bArr[9] = -106;
                bArr[10] = 122;
                bArr[11] = 27;
                bArr[12] = 9;
                bArr[13] = 58;
                bArr[14] = -27;
                bArr[15] = -121;
                for (String str2 : str.split(StringDecoder2.decode(bArr, new byte[]{}))) {
                    int parseInt = Integer.parseInt(str2);
                    if (parseInt > 0) {
                        arrayList.add(Integer.valueOf(parseInt));
                    }
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
        if (arrayList.isEmpty()) {
            arrayList.add(3);
        }
        return arrayList;
    }

    @NonNull
    private static int[] getDrawActionBarTimes(@NonNull AdInfo adInfo) {
        int[] iArr = {3, 3, 3};
        String str = adInfo.adBaseInfo.mABParams.drawActionBarTimes;
        if (TextUtils.isEmpty(str)) {
            return iArr;
        }
        try {
            String[] split = str.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (split.length < 3) {
                return iArr;
            }
            iArr[0] = Integer.parseInt(split[0]);
            iArr[1] = Integer.parseInt(split[1]);
            iArr[2] = Integer.parseInt(split[2]);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return iArr;
    }

    public static int getDrawActionBarFirstTime(@NonNull AdInfo adInfo) {
        // A first value of zero or below falls back to 3.
        int[] times = getDrawActionBarTimes(adInfo);
        if (times[0] > 0) {
            return times[0];
        }
        return 3;
    }

    // Cumulative: the second step starts after the first one
    public static int getDrawActionBarSecondTime(@NonNull AdInfo adInfo) {
        // Each non-positive step becomes 3 before it is added. For example, times {4, -1, 6} give
        // a first time of 4, a second of 4 + 3 = 7 and a third of 7 + 6 = 13.
        int[] times = getDrawActionBarTimes(adInfo);
        int i = times[1] > 0 ? times[1] : 3;
        return getDrawActionBarFirstTime(adInfo) + i;
    }

    public static int getDrawActionBarThirdTime(@NonNull AdInfo adInfo) {
        int[] times = getDrawActionBarTimes(adInfo);
        int i = times[2] > 0 ? times[2] : 3;
        return getDrawActionBarSecondTime(adInfo) + i;
    }

    public static boolean isVideoNotLandscape(@NonNull AdInfo adInfo) {
        // Uses videoWidth and videoHeight, not the width and height fields that isVideoPortrait
        // compares. A square video counts as not landscape.
        AdInfo.AdMaterialInfo.MaterialFeature videoMaterialFeature = getVideoMaterialFeature(adInfo);
        return videoMaterialFeature.videoWidth <= videoMaterialFeature.videoHeight;
    }

    public static String getSdkExtraData(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.sdkExtraData;
    }

    public static long getLiveVisitorId(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.liveVisitorId;
    }

    public static String getLiveServiceToken(@NonNull AdInfo adInfo) {
        // A null-string token is returned as "" so callers always receive a string.
        if (StringUtils.isNullString(adInfo.adConversionInfo.liveServiceToken)) {
            return "";
        }
        return adInfo.adConversionInfo.liveServiceToken;
    }

    @NonNull
    public static CoverInfo createCoverData(@NonNull AdInfo adInfo) {
        String coverUrl = getVideoFirstFrameUrl(adInfo);
        int width = getVideoWidth(adInfo);
        int height = getVideoHeight(adInfo);
        boolean z;
        // Falls back to the cover image when the first frame or its size is missing
        if (!StringUtils.isNullString(coverUrl) && !StringUtils.isInvalidString(coverUrl) && width != 0 && height != 0) {
            z = false;
        } else {
            coverUrl = getCoverImageUrl(adInfo);
            width = getMaterialWidth(adInfo);
            height = getMaterialHeight(adInfo);
            z = true;
        }
        Logger.d(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(coverUrl)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(z)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        return new CoverInfo(coverUrl, width, height, true, z);
    }

    public static int getCampaignType(@NonNull AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adBaseInfo.campaignType;
    }

    public static long getPlayableCloseMs(@NonNull AdInfo adInfo) {
        AdInfo.AdStyleConfInfo adStyleConfInfo = adInfo.adStyleConfInfo;
        if (adStyleConfInfo != null) {
            return adStyleConfInfo.playableCloseSeconds * 1000L;
        }
        Logger.w(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return 0L;
    }

    public static int getSplashImpressionLimitPercent(@NonNull AdInfo adInfo) {
        // Accepts ratios in (0, 1] and truncates after scaling, so 0.5 gives 50 and 1.0 gives 100.
        // Other values use the fallback constant, which times 100 is just under 70, so the cast
        // yields 69.
        double d = adInfo.adSplashInfo.impressionLimitSize;
        double d2 = d;
        if (d <= 0.0d || d > 1.0d) {
            d2 = 0.699999988079071d;
        }
        return (int) (d2 * 100.0d);
    }

    public static boolean isSecWindowPopNoWifiEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopNoWifiSwitch;
    }

    @Nullable
    public static String getFansCountText(@NonNull AdInfo adInfo) {
        // Counts below 200, including negative ones, give null. Counts from 200 to 9999 are plain
        // digits. Larger counts are divided by 10000.0 (12345 becomes 1.2345), formatted with a
        // decoded DecimalFormat pattern, and passed through TimingLogger.appendAndBuild.
        int fansCount = adInfo.advertiserInfo.fansCount;
        String str;
        if (fansCount >= 200 && fansCount < 10000) {
            str = String.valueOf(fansCount);
        } else if (fansCount >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            StringBuilder sb = new StringBuilder().append(decimalFormat.format(fansCount / 10000.0));
            str = TimingLogger.appendAndBuild(new byte[]{}, new byte[]{}, sb);
        } else {
            str = null;
        }
        return str;
    }

    @Nullable
    public static SpannableString getFansCountSpannable(AdInfo adInfo, @ColorInt int color) {
        // Puts the count text into a decoded template and colors its first occurrence using flag
        // 18, SPAN_INCLUSIVE_INCLUSIVE. It returns null when there is no count text or the
        // template output does not contain it.
        String fansCountText = getFansCountText(adInfo);
        if (fansCountText != null) {
            String text = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), fansCountText);
            int indexOf = text.indexOf(fansCountText);
            if (indexOf >= 0) {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(color), indexOf, fansCountText.length() + indexOf, 18);
                return spannableString;
            }
        }
        return null;
    }

    public static boolean isDerivativeMaterial(@NonNull AdInfo adInfo) {
        // Only derivative material types 2 and 6 count.
        int derivativeMaterialType = adInfo.adMaterialInfo.derivativeMaterialType;
        return derivativeMaterialType == 6 || derivativeMaterialType == 2;
    }
}
