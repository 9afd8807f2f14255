/*
 * Describes a short drama title or episode as delivered in JSON with capitalised keys, covering
 * identity, cover art, episode position, category, favourite state and lock settings. It nests
 * itself: PlayList holds further Shortplay objects, and CoverImageV2s holds cover variants. Most
 * numeric fields are primitive longs that read as 0 when their key is absent, while IsPotential,
 * DouyinSeriesId and LevelLabel are boxed and nullable, so an absent value stays null.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Shortplay implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("ShortplayId")
    public long shortplayId;

    @SerializedName("Title")
    public String title;

    @SerializedName("Desc")
    public String desc;

    @SerializedName("CoverImage")
    public String coverImage;

    /**
     * Index and Total are kept as sent; the class does not check that Index falls within Total.
     */
    @SerializedName("Index")
    public long index;

    @SerializedName("Total")
    public long total;

    @SerializedName("Duration")
    public long duration;

    @SerializedName("TtAlbumId")
    public String ttAlbumId;

    @SerializedName("TtEpisodeId")
    public String ttEpisodeId;

    @SerializedName("CellType")
    public long cellType;

    /**
     * Each entry is itself a Shortplay whose own PlayList may hold more entries, so the nesting is
     * as deep as the JSON.
     */
    @SerializedName("PlayList")
    public List<Shortplay> playList;

    @SerializedName("CategoryId")
    public long categoryId;

    @SerializedName("CategoryName")
    public String categoryName;

    @SerializedName("CoverImageV2s")
    public List<CoverImageV2> coverImageV2s;

    @SerializedName("VideoModel")
    public String videoModel;

    @SerializedName("RankId")
    public long rankId;

    @SerializedName("Status")
    public long status;

    @SerializedName("ProviderId")
    public long providerId;

    @SerializedName("EpisodeId")
    public long episodeId;

    @SerializedName("PlayCount")
    public long playCount;

    @SerializedName("ICPNumber")
    public String iCPNumber;

    @SerializedName("ChannelId")
    public long channelId;

    @SerializedName("ShowStyle")
    public long showStyle;

    @SerializedName("CreateTime")
    public long createTime;

    @SerializedName("FavoriteCount")
    public long favoriteCount;

    @SerializedName("FavoriteState")
    public long favoriteState;

    @SerializedName("FavoriteTime")
    public long favoriteTime;

    @SerializedName("SubType")
    public long subType;

    /**
     * The Lock fields are plain numbers carried as received; this class gives them no meaning of
     * its own.
     */
    @SerializedName("LockIndex")
    public long lockIndex;

    @SerializedName("LockFree")
    public long lockFree;

    @SerializedName("LockAd")
    public long lockAd;

    @SerializedName("LockM")
    public long lockM;

    @SerializedName("LockN")
    public long lockN;

    @SerializedName("TopTag")
    public String topTag;

    /**
     * Unlike the primitive fields around them, these boxed values stay null when their key is
     * absent, so callers must null-check before unboxing to avoid a NullPointerException.
     */
    @Nullable
    @SerializedName("IsPotential")
    public Boolean isPotential;

    @Nullable
    @SerializedName("DouyinSeriesId")
    public Long douyinSeriesId;

    @SerializedName("SourceNovelName")
    public String sourceNovelName;

    @SerializedName("SourceNovelAuthor")
    public String sourceNovelAuthor;

    @SerializedName("PlayListTag")
    public String playListTag;

    @SerializedName("PlayListTitle")
    public String playListTitle;

    @SerializedName("DouyinResourceId")
    public String douyinResourceId;

    @Nullable
    @SerializedName("LevelLabel")
    public Long levelLabel;

}
