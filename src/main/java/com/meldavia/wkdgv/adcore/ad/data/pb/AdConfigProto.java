package com.meldavia.wkdgv.adcore.ad.data.pb;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;

import java.util.Map;

/**
 * Ad-config protobuf messages (generated code in the original, absent from the tree): the position-config request
 * and its reply, as dynamic messages over a descriptor built here. The reply's field names are the JSON names of
 * PositionConfigBean (and of its PositionConfigItem for AdRuleConfig), which ListenerWrapper maps it onto.
 * <pre>
 * message AdConfigRequest { string position = 1; string sessionId = 2; bool realtimeBid = 3; string networkType = 4;
 *   int32 operationCount = 5; int32 realTimeBidType = 6; string preStgId = 7; bool bidSupport = 8; int32 stgType = 9;
 *   double cachePrice = 10; map&lt;string, double&gt; maxBidEcpmMap = 11; map&lt;string, string&gt; customTagMap = 12;
 *   int32 firstAdPositionType = 13; string firstSessionId = 14; int32 firstAdPosId = 15; }
 * message AdConfigResp { string adPoolId = 1; string adPoolName = 2; string stgName = 3; string stgId = 4;
 *   bool priceRatioStatus = 5; bool supportCacheStatus = 6; bool cacheAfterShow = 7; repeated AdRuleConfig configs = 8;
 *   repeated AdRuleConfig bidConfigs = 9; string adPosId = 10; string adPosName = 11; int32 adPositionType = 12;
 *   string adPositionTypeName = 13; bool highStatus = 14; int32 showLimit = 15; int32 ecpmLimit = 16; string ip = 17;
 *   int32 fillAdTargetNum = 18; int32 intervalTime = 19; string autoStrategyId = 20; int32 autoStrategyType = 21;
 *   int32 bidStrategyType = 22; string limitStg = 23; string crowdId = 24;
 *   message AdRuleConfig { string adId = 1; double ecpm = 2; string adPlatform = 3; string adName = 4; int32 adType = 5;
 *     string adTypeName = 6; int32 inSort = 7; int32 outSort = 8; int32 bidStrategyType = 9; double revealEcpm = 10;
 *     int64 bestWaiting = 11; int32 adStyle = 12; } }
 * </pre>
 */
public final class AdConfigProto {
    private AdConfigProto() {
    }

    private static final FieldDescriptorProto.Type S = FieldDescriptorProto.Type.TYPE_STRING;
    private static final FieldDescriptorProto.Type B = FieldDescriptorProto.Type.TYPE_BOOL;
    private static final FieldDescriptorProto.Type I = FieldDescriptorProto.Type.TYPE_INT32;
    private static final FieldDescriptorProto.Type L = FieldDescriptorProto.Type.TYPE_INT64;
    private static final FieldDescriptorProto.Type D = FieldDescriptorProto.Type.TYPE_DOUBLE;
    private static final FieldDescriptorProto.Type M = FieldDescriptorProto.Type.TYPE_MESSAGE;

    private static final Descriptors.FileDescriptor FILE;

    static {
        DescriptorProto.Builder request = message("AdConfigRequest", "position", S, "sessionId", S, "realtimeBid", B,
                "networkType", S, "operationCount", I, "realTimeBidType", I, "preStgId", S, "bidSupport", B,
                "stgType", I, "cachePrice", D, "maxBidEcpmMap", M, "customTagMap", M, "firstAdPositionType", I,
                "firstSessionId", S, "firstAdPosId", I);
        mapField(request, 10, "MaxBidEcpmMapEntry", D);
        mapField(request, 11, "CustomTagMapEntry", S);
        DescriptorProto.Builder resp = message("AdConfigResp", "adPoolId", S, "adPoolName", S, "stgName", S, "stgId", S,
                "priceRatioStatus", B, "supportCacheStatus", B, "cacheAfterShow", B, "configs", M, "bidConfigs", M,
                "adPosId", S, "adPosName", S, "adPositionType", I, "adPositionTypeName", S, "highStatus", B,
                "showLimit", I, "ecpmLimit", I, "ip", S, "fillAdTargetNum", I, "intervalTime", I, "autoStrategyId", S,
                "autoStrategyType", I, "bidStrategyType", I, "limitStg", S, "crowdId", S);
        for (int i : new int[]{7, 8}) {
            resp.getFieldBuilder(i).setLabel(FieldDescriptorProto.Label.LABEL_REPEATED)
                    .setTypeName(".adconfig.AdConfigResp.AdRuleConfig");
        }
        resp.addNestedType(message("AdRuleConfig", "adId", S, "ecpm", D, "adPlatform", S, "adName", S, "adType", I,
                "adTypeName", S, "inSort", I, "outSort", I, "bidStrategyType", I, "revealEcpm", D, "bestWaiting", L,
                "adStyle", I));
        try {
            FILE = Descriptors.FileDescriptor.buildFrom(FileDescriptorProto.newBuilder().setName("ad_config.proto")
                    .setPackage("adconfig").setSyntax("proto3").addMessageType(request).addMessageType(resp).build(),
                    new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** A message type from (name, type) pairs, numbered from 1. */
    private static DescriptorProto.Builder message(String name, Object... fields) {
        DescriptorProto.Builder b = DescriptorProto.newBuilder().setName(name);
        for (int i = 0; i < fields.length; i += 2) {
            b.addField(FieldDescriptorProto.newBuilder().setName((String) fields[i]).setNumber(i / 2 + 1)
                    .setType((FieldDescriptorProto.Type) fields[i + 1])
                    .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL));
        }
        return b;
    }

    /** Field index of message m becomes map&lt;string, valueType&gt; (a repeated entry message, as protoc writes it). */
    private static void mapField(DescriptorProto.Builder m, int index, String entry, FieldDescriptorProto.Type valueType) {
        m.addNestedType(message(entry, "key", S, "value", valueType)
                .setOptions(MessageOptions.newBuilder().setMapEntry(true)));
        m.getFieldBuilder(index).setLabel(FieldDescriptorProto.Label.LABEL_REPEATED)
                .setTypeName(".adconfig." + m.getName() + "." + entry);
    }

    public static final class AdConfigRequest {
        public static final Descriptors.Descriptor DESCRIPTOR = FILE.findMessageTypeByName("AdConfigRequest");

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public int changeCount;
            private final DynamicMessage.Builder message = DynamicMessage.newBuilder(DESCRIPTOR);

            public void onChanged() {
                changeCount++;
            }

            private Builder set(String name, Object value) {
                message.setField(DESCRIPTOR.findFieldByName(name), value);
                onChanged();
                return this;
            }

            private Builder putAll(String name, Map<String, ?> map) {
                Descriptors.FieldDescriptor field = DESCRIPTOR.findFieldByName(name);
                Descriptors.Descriptor entry = field.getMessageType();
                for (Map.Entry<String, ?> e : map.entrySet()) {
                    message.addRepeatedField(field, DynamicMessage.newBuilder(entry)
                            .setField(entry.findFieldByName("key"), e.getKey())
                            .setField(entry.findFieldByName("value"), e.getValue()).build());
                }
                onChanged();
                return this;
            }

            public Builder setPosition(String v) { return set("position", v); }
            public Builder setSessionId(String v) { return set("sessionId", v); }
            public Builder setRealtimeBid(boolean v) { return set("realtimeBid", v); }
            public Builder setNetworkType(String v) { return set("networkType", v); }
            public Builder setOperationCount(int v) { return set("operationCount", v); }
            public Builder setRealTimeBidType(int v) { return set("realTimeBidType", v); }
            public Builder setPreStgId(String v) { return set("preStgId", v); }
            public Builder setBidSupport(boolean v) { return set("bidSupport", v); }
            public Builder setStgType(int v) { return set("stgType", v); }
            public Builder setCachePrice(double v) { return set("cachePrice", v); }
            public Builder putAllMaxBidEcpmMap(Map<String, Double> v) { return putAll("maxBidEcpmMap", v); }
            public Builder putAllCustomTagMap(Map<String, String> v) { return putAll("customTagMap", v); }
            public Builder setFirstAdPositionType(int v) { return set("firstAdPositionType", v); }
            public Builder setFirstSessionId(String v) { return set("firstSessionId", v); }
            public Builder setFirstAdPosId(int v) { return set("firstAdPosId", v); }

            public Message build() {
                return message.build();
            }
        }
    }

    public static final class AdConfigResp {
        public static final Descriptors.Descriptor DESCRIPTOR = FILE.findMessageTypeByName("AdConfigResp");

        public static DynamicMessage getDefaultInstance() {
            return DynamicMessage.getDefaultInstance(DESCRIPTOR);
        }

        public static final class Builder {
            public int changeCount;

            public void onChanged() {
                changeCount++;
            }
        }

        public static final class AdRuleConfig {
            public static final Descriptors.Descriptor DESCRIPTOR = AdConfigResp.DESCRIPTOR.findNestedTypeByName("AdRuleConfig");

            public static final class Builder {
                public int changeCount;

                public void onChanged() {
                    changeCount++;
                }
            }
        }
    }
}
