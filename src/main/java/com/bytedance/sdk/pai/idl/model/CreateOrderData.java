/*
 * Result of creating an order: a trade number, the trade status in two forms (a TradeStatus object
 * and a byte), payment data and a data string. It also holds an authorization value that may
 * arrive under either of two keys.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class CreateOrderData implements Serializable {
    @SerializedName("trade_no")
    public String tradeNo;
    @SerializedName("trade_status_enum")
    public TradeStatus tradeStatusEnum;
    @SerializedName("trade_status")
    public byte tradeStatus;
    @SerializedName("payment_data")
    public String paymentData;
    @SerializedName("byte_authorization")
    public String byteAuthorization;
    /**
     * Reads the camelCase key while the field above reads the snake_case one. Gson fills each
     * field only from its own key, and two fields sharing one key would make Gson reject the
     * class.
     */
    @SerializedName("byteAuthorization")
    public String byteAuthorizationV1;
    public String data;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public CreateOrderData() {
    }



}
