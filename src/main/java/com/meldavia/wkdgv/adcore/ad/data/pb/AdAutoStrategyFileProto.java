/*
 * Decodes the protobuf bytes of the auto-strategy file reply by hand with CodedInputStream into
 * plain objects, with no generated message classes. The only public entry is
 * AdAutoStrategyFileResponse.parseFrom(byte[]). It hands each embedded message's bytes to the
 * nested type's package-private parseFrom, and the same pattern repeats down through config, group
 * and item. Each parser reads tags until its input ends, stores the fields it knows and skips the
 * rest.
 */
package com.meldavia.wkdgv.adcore.ad.data.pb;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The auto-strategy file reply (generated code in the original, absent from the tree), read-only: the strategies sent
 * whole (flash) and those to download from an address (addr); a strategy has the shape of AdAutoStrategyProto's.
 * <pre>
 * message AdAutoStrategyFileResponse { repeated AdAutoStrategyConfig flash = 1; repeated AutoStrategyAddress addr = 2; }
 * message AdAutoStrategyConfig { string autoStrategyId = 1; int32 adPositionType = 2;
 *   repeated AdAutoStrategyGroup adAutoStrategyTables = 3; }
 * message AdAutoStrategyGroup { int32 abscissa = 1; double bidPriceHigh = 2; double bidPriceLow = 3;
 *   repeated AdAutoStrategyItem autoStrategyDetails = 4; repeated string adPlatforms = 5; }
 * message AdAutoStrategyItem { double ecpmGapHigh = 1; double ecpmGapLow = 2; int32 ordinate = 3; double probability = 4; }
 * message AutoStrategyAddress { string autoStrategyId = 1; int32 adPositionType = 2; string url = 3; }
 * </pre>
 */
public final class AdAutoStrategyFileProto {
    private AdAutoStrategyFileProto() {
    }

    public static final class AdAutoStrategyFileResponse {
        private final List<AdAutoStrategyConfig> flash = new ArrayList<>();
        private final List<AutoStrategyAddress> addr = new ArrayList<>();

        public static AdAutoStrategyFileResponse parseFrom(byte[] data) throws IOException {
            CodedInputStream in = CodedInputStream.newInstance(data);
            AdAutoStrategyFileResponse m = new AdAutoStrategyFileResponse();
            // readTag returns 0 at the end of the buffer, which ends the loop. A tag is field
            // number * 8 + wire type, so 10 is field 1 length-delimited and 18 is field 2
            // length-delimited.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag) {
                    // readBytes takes the length-prefixed embedded message, and newCodedInput
                    // reads only those bytes. The nested parser's readTag therefore reaches 0 at
                    // that message's end instead of running on into the next sibling.
                    case 10: m.flash.add(AdAutoStrategyConfig.parseFrom(in.readBytes().newCodedInput())); break;
                    case 18: m.addr.add(AutoStrategyAddress.parseFrom(in.readBytes().newCodedInput())); break;
                    // Unknown fields are skipped so that extra data does not stop parsing, and so
                    // are known numbers sent with an unexpected wire type. skipField returns false
                    // only on an end-group tag, and then the message read so far is returned.
                    default: if (!in.skipField(tag)) return m;
                }
            }
            return m;
        }

        public List<AdAutoStrategyConfig> getFlashList() {
            // Returns the internal list itself, not a copy, so changes made by a caller show up in
            // the message.
            return flash;
        }

        public List<AutoStrategyAddress> getAddrList() {
            return addr;
        }
    }

    public static final class AdAutoStrategyConfig {
        /**
         * A field absent from the input keeps the proto3 default: "" or 0.
         */
        private String autoStrategyId = "";
        private int adPositionType;
        private final List<AdAutoStrategyGroup> tables = new ArrayList<>();

        static AdAutoStrategyConfig parseFrom(CodedInputStream in) throws IOException {
            AdAutoStrategyConfig m = new AdAutoStrategyConfig();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag) {
                    // readStringRequireUtf8 throws InvalidProtocolBufferException, an IOException,
                    // on invalid UTF-8, and that fails the whole top-level parseFrom.
                    case 10: m.autoStrategyId = in.readStringRequireUtf8(); break;
                    // Tag 16 is field 2 with wire type 0 (varint).
                    case 16: m.adPositionType = in.readInt32(); break;
                    case 26: m.tables.add(AdAutoStrategyGroup.parseFrom(in.readBytes().newCodedInput())); break;
                    default: if (!in.skipField(tag)) return m;
                }
            }
            return m;
        }

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
            return tables;
        }
    }

    public static final class AdAutoStrategyGroup {
        private int abscissa;
        private double bidPriceHigh;
        private double bidPriceLow;
        private final List<AdAutoStrategyItem> details = new ArrayList<>();
        private final List<String> adPlatforms = new ArrayList<>();

        static AdAutoStrategyGroup parseFrom(CodedInputStream in) throws IOException {
            AdAutoStrategyGroup m = new AdAutoStrategyGroup();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag) {
                    case 8: m.abscissa = in.readInt32(); break;
                    // Tag 17 is field 2 with wire type 1 (fixed 64-bit), the encoding a double
                    // uses. If the sender wrote this field another way, such as tag 16, the
                    // default branch skips it and bidPriceHigh stays 0.
                    case 17: m.bidPriceHigh = in.readDouble(); break;
                    case 25: m.bidPriceLow = in.readDouble(); break;
                    case 34: m.details.add(AdAutoStrategyItem.parseFrom(in.readBytes().newCodedInput())); break;
                    // Each occurrence of field 5 (tag 42 = 5 * 8 + 2) appends one string, so the
                    // sender's order is kept.
                    case 42: m.adPlatforms.add(in.readStringRequireUtf8()); break;
                    default: if (!in.skipField(tag)) return m;
                }
            }
            return m;
        }

        public int getAbscissa() {
            return abscissa;
        }

        public double getBidPriceHigh() {
            return bidPriceHigh;
        }

        public double getBidPriceLow() {
            return bidPriceLow;
        }

        public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
            return details;
        }

        public List<String> getAdPlatformsList_2() {
            return adPlatforms;
        }
    }

    public static final class AdAutoStrategyItem {
        private double ecpmGapHigh;
        private double ecpmGapLow;
        private int ordinate;
        private double probability;

        static AdAutoStrategyItem parseFrom(CodedInputStream in) throws IOException {
            AdAutoStrategyItem m = new AdAutoStrategyItem();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag) {
                    // Tag 9 is field 1 with wire type 1, so a double; 17 and 33 are fields 2 and 4
                    // in the same encoding.
                    case 9: m.ecpmGapHigh = in.readDouble(); break;
                    case 17: m.ecpmGapLow = in.readDouble(); break;
                    // Tag 24 is field 3 as a varint.
                    case 24: m.ordinate = in.readInt32(); break;
                    case 33: m.probability = in.readDouble(); break;
                    default: if (!in.skipField(tag)) return m;
                }
            }
            return m;
        }

        public double getEcpmGapHigh() {
            return ecpmGapHigh;
        }

        public double getEcpmGapLow() {
            return ecpmGapLow;
        }

        public int getOrdinate() {
            return ordinate;
        }

        public double getProbability() {
            return probability;
        }
    }

    public static final class AutoStrategyAddress {
        private String autoStrategyId = "";
        private int adPositionType;
        private String url = "";

        static AutoStrategyAddress parseFrom(CodedInputStream in) throws IOException {
            AutoStrategyAddress m = new AutoStrategyAddress();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag) {
                    case 10: m.autoStrategyId = in.readStringRequireUtf8(); break;
                    case 16: m.adPositionType = in.readInt32(); break;
                    // If a scalar field such as url appears more than once, the last value read
                    // wins.
                    case 26: m.url = in.readStringRequireUtf8(); break;
                    default: if (!in.skipField(tag)) return m;
                }
            }
            return m;
        }

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public String getUrl() {
            return url;
        }
    }
}
