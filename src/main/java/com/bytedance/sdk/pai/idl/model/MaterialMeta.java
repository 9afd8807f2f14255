/*
 * Ad material returned for a fetch: display text, images, video, the click target as a plain,
 * deeplink, ulink, market or download URL, app details, and lists of tracking and notice URLs.
 * Almost every field is @Nullable, so readers should null-check before use; creativeType is the
 * one field without that mark. Keys are mapped to snake_case through @SerializedName.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class MaterialMeta implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	@Nullable
	public String source;
	@Nullable
	public String icon;
	@Nullable
	public String title;
	@Nullable
	public String description;
	@SerializedName("image_mode")
	@Nullable
	public ImageMode imageMode;
	/**
	 * The image list and the single image below come from separate keys, so either may be null
	 * independently of the other.
	 */
	@SerializedName("image_list")
	@Nullable
	public List<Image> imageList;
	@Nullable
	public Image image;
	@Nullable
	public Video video;
	@SerializedName("interaction_type")
	@Nullable
	public InteractionType interactionType;
	@SerializedName("button_text")
	@Nullable
	public String buttonText;
	@SerializedName("target_url")
	@Nullable
	public String targetUrl;
	@SerializedName("creative_type")
	public CreativeType creativeType;
	/**
	 * Reuses the CreativeType enum rather than a boolean, so it is read with the same set of
	 * constants as creativeType.
	 */
	@SerializedName("easy_playable")
	@Nullable
	public CreativeType easyPlayable;
	@SerializedName("ulink_url")
	@Nullable
	public String ulinkUrl;
	@SerializedName("deeplink_url")
	@Nullable
	public String deeplinkUrl;
	@SerializedName("is_support_app_info")
	@Nullable
	public Boolean isSupportAppInfo;
	@SerializedName("app_info")
	@Nullable
	public AppInfo appInfo;
	@SerializedName("is_support_market_url")
	@Nullable
	public Boolean isSupportMarketUrl;
	@SerializedName("market_url")
	@Nullable
	public String marketUrl;
	@SerializedName("download_url")
	@Nullable
	public String downloadUrl;
	/**
	 * Boxed ids and sizes stay null when absent; productSize, being an Integer, tops out at
	 * 2,147,483,647.
	 */
	@SerializedName("creative_id")
	@Nullable
	public Long creativeId;
	@Nullable
	public String ext;
	@SerializedName("win_notice_url")
	@Nullable
	public List<String> winNoticeUrl;
	@SerializedName("app_name")
	@Nullable
	public String appName;
	@SerializedName("package_name")
	@Nullable
	public String packageName;
	@SerializedName("tracking_url")
	@Nullable
	public String trackingUrl;
	@SerializedName("play_trackers")
	@Nullable
	public String playTrackers;
	@SerializedName("tracking_event")
	@Nullable
	public List<TrackingEvent> trackingEvent;
	@SerializedName("phone_num")
	@Nullable
	public String phoneNum;
	@SerializedName("show_url")
	@Nullable
	public List<String> showUrl;
	@SerializedName("click_url")
	@Nullable
	public List<String> clickUrl;
	@SerializedName("channel_id")
	@Nullable
	public String channelId;
	@Nullable
	public String channel;
	@SerializedName("channel_audit_id")
	@Nullable
	public String channelAuditId;
	@SerializedName("product_md5")
	@Nullable
	public String productMd5;
	@SerializedName("product_size")
	@Nullable
	public Integer productSize;
	@SerializedName("first_industry_id")
	@Nullable
	public Long firstIndustryId;
	@SerializedName("second_industry_id")
	@Nullable
	public Long secondIndustryId;
	@SerializedName("ad_extra_content")
	@Nullable
	public String adExtraContent;
}
