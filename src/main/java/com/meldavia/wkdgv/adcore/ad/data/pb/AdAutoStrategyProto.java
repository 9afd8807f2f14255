/*
 * Decodes one auto-strategy message from an InputStream by hand with CodedInputStream. It fills a
 * strategy, then its tables, then each table's details, all with the same tag loop. The loop reads
 * until the stream ends, so the stream must hold exactly this one message; any bytes after it
 * would be read as more fields of the strategy. Unknown fields are skipped.
 */
package com.meldavia.wkdgv.adcore.ad.data.pb;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The auto-strategy table file (generated code in the original, absent from the tree), read-only:
 * <pre>
 * message AdAutoStrategy { string autoStrategyId = 1; int32 adPositionType = 2;
 *   repeated AdAutoStrategyTable adAutoStrategyTables = 3; }
 * message AdAutoStrategyTable { int32 abscissa = 1; double bidPriceHigh = 2; double bidPriceLow = 3;
 *   repeated AdAutoStrategyDetail autoStrategyDetails = 4; repeated string adPlatforms = 5; }
 * message AdAutoStrategyDetail { double ecpmGapHigh = 1; double ecpmGapLow = 2; int32 ordinate = 3;
 *   double probability = 4; }
 * </pre>
 */
public final class AdAutoStrategyProto {
    private AdAutoStrategyProto() {
    }

    public static final class AdAutoStrategy {
        /**
         * A field absent from the input keeps its proto3 default: "", 0 or an empty list.
         */
        private String autoStrategyId = "";
        private int adPositionType;
        private final List<AdAutoStrategyTable> adAutoStrategyTables = new ArrayList<>();

        public static AdAutoStrategy parseFrom(InputStream input) throws IOException {
            CodedInputStream in = CodedInputStream.newInstance(input);
            AdAutoStrategy m = new AdAutoStrategy();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag) {
                    case 10: m.autoStrategyId = in.readStringRequireUtf8(); break;
                    case 16: m.adPositionType = in.readInt32(); break;
                    // Each table is a length-delimited field (26 = 3 * 8 + 2). It is parsed from a
                    // stream over its own bytes, so its end of input is the end of the table, not
                    // of the file.
                    case 26: m.adAutoStrategyTables.add(AdAutoStrategyTable.parseFrom(in.readBytes().newCodedInput())); break;
                    // skipField returns false only for an end-group tag, and the strategy read so
                    // far is then returned.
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

        public List<AdAutoStrategyTable> getAdAutoStrategyTablesList() {
            return adAutoStrategyTables;
        }
    }

    public static final class AdAutoStrategyTable {
        private int abscissa;
        private double bidPriceHigh;
        private double bidPriceLow;
        private final List<AdAutoStrategyDetail> autoStrategyDetails = new ArrayList<>();
        private final List<String> adPlatforms = new ArrayList<>();

        static AdAutoStrategyTable parseFrom(CodedInputStream in) throws IOException {
            AdAutoStrategyTable m = new AdAutoStrategyTable();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag) {
                    case 8: m.abscissa = in.readInt32(); break;
                    // Tags 17 and 25 are fields 2 and 3 with wire type 1, the 64-bit encoding a
                    // double uses. A price sent with any other wire type is skipped and stays 0.
                    case 17: m.bidPriceHigh = in.readDouble(); break;
                    case 25: m.bidPriceLow = in.readDouble(); break;
                    // Tag 34 is field 4 length-delimited; each occurrence adds one detail in input
                    // order.
                    case 34: m.autoStrategyDetails.add(AdAutoStrategyDetail.parseFrom(in.readBytes().newCodedInput())); break;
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

        public List<AdAutoStrategyDetail> getAutoStrategyDetailsList() {
            return autoStrategyDetails;
        }

        /** The repeated adPlatforms. */
        public List<String> getAdPlatformsList_2() {
            // Returns the live list, so a caller that adds to it changes this table.
            return adPlatforms;
        }
    }

    public static final class AdAutoStrategyDetail {
        private double ecpmGapHigh;
        private double ecpmGapLow;
        private int ordinate;
        private double probability;

        static AdAutoStrategyDetail parseFrom(CodedInputStream in) throws IOException {
            AdAutoStrategyDetail m = new AdAutoStrategyDetail();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag) {
                    // Tags 9, 17 and 33 are fields 1, 2 and 4 read as doubles (wire type 1); tag
                    // 24 is field 3 read as a varint.
                    case 9: m.ecpmGapHigh = in.readDouble(); break;
                    case 17: m.ecpmGapLow = in.readDouble(); break;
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
}
