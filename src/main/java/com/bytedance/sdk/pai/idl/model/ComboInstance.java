/*
 * Describes a combo tied to one shortplay id: the combo's own fields plus the episode_index_list
 * it covers, with a single optional pay method instead of a list. Gson fills it from JSON by key,
 * so the order of the fields here does not matter.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class ComboInstance implements Serializable {
    @SerializedName("duration_type")
    public DurationType durationType;
    @SerializedName("shortplay_num")
    public long shortplayNum;
    @SerializedName("episode_num")
    public long episodeNum;
    @SerializedName("virtual_amount")
    public long virtualAmount;
    @SerializedName("virtual_currency")
    public String virtualCurrency;
    /**
     * The elements are boxed Long. Gson builds a list for this key and leaves the field null when
     * the key is missing.
     */
    @SerializedName("episode_index_list")
    public List<Long> episodeIndexList;
    @SerializedName("combo_id")
    public long comboID;
    /**
     * Nullable single value, so a reply without pay_method leaves it null rather than holding an
     * empty object.
     */
    @SerializedName("pay_method")
    @Nullable
    public ComboPayMethod payMethod;
    @SerializedName("combo_desc")
    public String comboDesc;
    @SerializedName("membership_duration")
    public long membershipDuration;
    @SerializedName("shortplay_id")
    public long shortplayId;
    @SerializedName("combo_type")
    public ComboType comboType;
    @SerializedName("combo_name")
    public String comboName;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public ComboInstance() {
    }



}
