/*
 * Describes one purchasable combo as the server lists it: id, name, description, type and duration
 * type, plus bought, total and presented virtual-currency amounts. It also holds shortplay and
 * episode counts, a membership length and a list of accepted pay methods.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Combo implements Serializable {
    @SerializedName("duration_type")
    public DurationType durationType;
    /**
     * All amounts here are primitive long, so a missing key reads as 0.
     */
    @SerializedName("buy_virtual_amount")
    public long buyVirtualAmount;
    @SerializedName("virtual_amount")
    public long virtualAmount;
    @SerializedName("shortplay_num")
    public long shortplayNum;
    @SerializedName("episode_num")
    public long episodeNum;
    @SerializedName("virtual_currency")
    public String virtualCurrency;
    @SerializedName("combo_id")
    public long comboID;
    /**
     * A list with one ComboPayMethod per way of paying, whereas ComboInstance holds a single
     * nullable pay method under the same key.
     */
    @SerializedName("pay_method")
    public List<ComboPayMethod> payMethod;
    @SerializedName("combo_desc")
    public String comboDesc;
    @SerializedName("membership_duration")
    public long membershipDuration;
    @SerializedName("combo_type")
    public ComboType comboType;
    @SerializedName("presented_virtual_amount")
    public long presentedVirtualAmount;
    @SerializedName("combo_name")
    public String comboName;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public Combo() {
    }



}
