/*
 * Describes one episode of a shortplay together with data about its series and playback. It holds
 * ids, the episode index and totals, lock settings, and counters for plays, likes and favorites
 * with the matching states and times. It also carries video and image data, category and ranking,
 * and a play list of related shortplays. Gson fills it from PascalCase JSON keys: boxed fields
 * stay null when absent, while primitives default to 0 or false.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Episode implements Serializable {
    @SerializedName("Desc")
    public String desc;
    /**
     * A plain string, separate from the structured CoverImageV2s list further down.
     */
    @SerializedName("CoverImage")
    public String coverImage;
    @SerializedName("ShowStyle")
    public long showStyle;
    @SerializedName("LockFree")
    public long lockFree;
    /**
     * A String id, whereas the series and episode ids with the same key prefix are nullable Long,
     * so these three are parsed differently.
     */
    @SerializedName("DouyinResourceId")
    public String douyinResourceId;
    @SerializedName("EpisodeId")
    public long episodeId;
    @SerializedName("PlayCount")
    public long playCount;
    @SerializedName("LikeState")
    public long likeState;
    @SerializedName("CategoryName")
    public String categoryName;
    /**
     * Boxed Long, so an absent series id stays null instead of being confused with id 0.
     */
    @SerializedName("DouyinSeriesId")
    @Nullable
    public Long douyinSeriesId;
    @SerializedName("ChannelId")
    public long channelId;
    @SerializedName("Index")
    public long index;
    @SerializedName("DouyinSeqId")
    public long douyinSeqId;
    @SerializedName("Height")
    public long height;
    @SerializedName("LockType")
    public String lockType;
    /**
     * Primitive boolean, so a missing DrawAd reads as false.
     */
    @SerializedName("DrawAd")
    public boolean drawAd;
    @SerializedName("ICPNumber")
    public String iCPNumber;
    @SerializedName("FavoriteCount")
    public long favoriteCount;
    @SerializedName("TtAlbumId")
    public String ttAlbumId;
    /**
     * Boxed Boolean, so an absent value stays null, while a primitive would read it as false.
     */
    @SerializedName("IsPotential")
    @Nullable
    public Boolean isPotential;
    @SerializedName("Width")
    public long width;
    @SerializedName("SourceNovelAuthor")
    public String sourceNovelAuthor;
    @SerializedName("LockAd")
    public long lockAd;
    @SerializedName("SubType")
    public long subType;
    @SerializedName("LikeCount")
    public long likeCount;
    @SerializedName("LockM")
    public long lockM;
    /**
     * Poster variants stored as CoverImageV2, the same type that CoverImageV2s below uses for
     * covers.
     */
    @SerializedName("PosterImageV2s")
    public List<CoverImageV2> posterImageV2s;
    @SerializedName("LevelLabel")
    @Nullable
    public Long levelLabel;
    @SerializedName("ProviderId")
    public long providerId;
    @SerializedName("Duration")
    public long duration;
    @SerializedName("LockIndex")
    public long lockIndex;
    @SerializedName("LikeTime")
    public long likeTime;
    @SerializedName("RankId")
    public long rankId;
    @SerializedName("FavoriteTime")
    public long favoriteTime;
    @SerializedName("SourceNovelName")
    public String sourceNovelName;
    @SerializedName("PlayUrl")
    public String playUrl;
    @SerializedName("CellType")
    public long cellType;
    @SerializedName("PlayListTitle")
    public String playListTitle;
    @SerializedName("TopTag")
    public String topTag;
    @SerializedName("TtEpisodeId")
    public String ttEpisodeId;
    @SerializedName("Vid")
    public String vid;
    @SerializedName("CoverImageV2s")
    public List<CoverImageV2> coverImageV2s;
    @SerializedName("Title")
    public String title;
    @SerializedName("Status")
    public long status;
    @SerializedName("DouyinEpisodeId")
    @Nullable
    public Long douyinEpisodeId;
    @SerializedName("PlayListTag")
    public String playListTag;
    @SerializedName("VideoModel")
    public String videoModel;
    @SerializedName("FavoriteState")
    public long favoriteState;
    @SerializedName("CreateTime")
    public long createTime;
    @SerializedName("ShortplayId")
    public long shortplayId;
    @SerializedName("LockN")
    public long lockN;
    @SerializedName("CategoryId")
    public long categoryId;
    @SerializedName("NextRecommendShortplayId")
    public long nextRecommendShortplayId;
    /**
     * Primitive long. Total and Index both default to 0 when missing, so 0 cannot be told apart
     * from unset.
     */
    @SerializedName("Total")
    public long total;
    @SerializedName("AdIndex")
    public long adIndex;
    /**
     * Nested Shortplay entries, null rather than an empty list when PlayList is absent.
     */
    @SerializedName("PlayList")
    public List<Shortplay> playList;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public Episode() {
    }



}
