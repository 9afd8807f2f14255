package localserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad networks' server-to-server bid servers. POST /ks/bid with a Kuaishou bid request (protobuf Req:
 * sdkToken = 1, sessionId = 2, adImpInfo = 3 {posId = 1}) answers the server envelope {code = 1, msg = 2, data = 3}
 * holding a Resp {requestId = 1 (the session), ksOriginResponse = 2 {result = 1 (1: bids), errorMsg = 2, adBids = 8}}
 * with one AdBids {creativeId = 1, ecpm = 2, bidEcpm = 3, winNoticeUrl = 4, lossNoticeUrl = 5} per requested slot,
 * priced in cents from the slot id (100 + posId % 900); without a token or slot it answers result 0 and why.
 * POST /gdt/bid with a GDT bid request (protobuf Req: sessionId = 1, imp = 4 {id = 1, tagid = 3}) answers the envelope
 * holding a Resp {id = 1 (the session), bidid = 2, cur = 3 ("CNY"), token = 4, seatbid = 6 {seat = 1, bid = 2 {id = 1,
 * impid = 2, price = 3, nurl = 4, lurl = 5}}}: one bid per impression priced in cents from its tag id (100 + tagid.hashCode() mod 900),
 * or nbr = 5 ("no impression") without one.
 * The code's URL is the "api.server.url" setting + hidden service key + hidden path.
 */
final class BidRoutes {
    static void install() {
        LocalServer.route("/gdt/bid", request -> {
            CodedInputStream in = CodedInputStream.newInstance(request.body);
            String session = "";
            List<String[]> imps = new ArrayList<>();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag == 10) {
                    session = in.readStringRequireUtf8();
                } else if (tag == 34) {
                    CodedInputStream imp = in.readBytes().newCodedInput();
                    String[] idAndTag = {"", ""};
                    for (int t = imp.readTag(); t != 0; t = imp.readTag()) {
                        if (t == 10) idAndTag[0] = imp.readStringRequireUtf8();
                        else if (t == 26) idAndTag[1] = imp.readStringRequireUtf8();
                        else imp.skipField(t);
                    }
                    imps.add(idAndTag);
                } else {
                    in.skipField(tag);
                }
            }
            ByteArrayOutputStream resp = new ByteArrayOutputStream();
            CodedOutputStream r = CodedOutputStream.newInstance(resp);
            r.writeString(1, session);
            r.writeString(2, "bid-" + session);
            r.writeString(3, "CNY");
            if (imps.isEmpty()) {
                r.writeString(5, "no impression");
            } else {
                r.writeString(4, "token-" + session);
                ByteArrayOutputStream seat = new ByteArrayOutputStream();
                CodedOutputStream st = CodedOutputStream.newInstance(seat);
                st.writeString(1, "gdt");
                for (String[] imp : imps) {
                    ByteArrayOutputStream bid = new ByteArrayOutputStream();
                    CodedOutputStream b = CodedOutputStream.newInstance(bid);
                    b.writeString(1, "bid-" + imp[1]);
                    b.writeString(2, imp[0]);
                    b.writeDouble(3, priceCents(imp[1].hashCode()));
                    b.writeString(4, LocalServer.url("/gdt/notice?win=" + imp[1]));
                    b.writeString(5, LocalServer.url("/gdt/notice?loss=" + imp[1]));
                    b.flush();
                    st.writeBytes(2, ByteString.copyFrom(bid.toByteArray()));
                }
                st.flush();
                r.writeBytes(6, ByteString.copyFrom(seat.toByteArray()));
            }
            r.flush();
            return new LocalServer.Reply(200, "application/x-protobuf",
                    AdConfigRoutes.envelope(0, "", ByteString.copyFrom(resp.toByteArray())));
        });
        LocalServer.route("/ks/bid", request -> {
            CodedInputStream in = CodedInputStream.newInstance(request.body);
            String token = "";
            String session = "";
            List<Long> slots = new ArrayList<>();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag == 10) {
                    token = in.readStringRequireUtf8();
                } else if (tag == 18) {
                    session = in.readStringRequireUtf8();
                } else if (tag == 26) {
                    CodedInputStream imp = in.readBytes().newCodedInput();
                    for (int t = imp.readTag(); t != 0; t = imp.readTag()) {
                        if (t == 8) slots.add(imp.readInt64());
                        else imp.skipField(t);
                    }
                } else {
                    in.skipField(tag);
                }
            }
            ByteArrayOutputStream origin = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(origin);
            if (token.isEmpty() || slots.isEmpty()) {
                out.writeInt64(1, 0);
                out.writeString(2, token.isEmpty() ? "no sdk token" : "no slot");
            } else {
                out.writeInt64(1, 1);
                for (long slot : slots) {
                    long cents = priceCents(slot);
                    ByteArrayOutputStream bid = new ByteArrayOutputStream();
                    CodedOutputStream b = CodedOutputStream.newInstance(bid);
                    b.writeInt64(1, slot);
                    b.writeInt64(2, cents);
                    b.writeInt64(3, cents);
                    b.writeString(4, LocalServer.url("/ks/notice?win=" + slot));
                    b.writeString(5, LocalServer.url("/ks/notice?loss=" + slot));
                    b.flush();
                    out.writeBytes(8, ByteString.copyFrom(bid.toByteArray()));
                }
            }
            out.flush();
            ByteArrayOutputStream resp = new ByteArrayOutputStream();
            CodedOutputStream r = CodedOutputStream.newInstance(resp);
            r.writeString(1, session);
            r.writeBytes(2, ByteString.copyFrom(origin.toByteArray()));
            r.flush();
            return new LocalServer.Reply(200, "application/x-protobuf",
                    AdConfigRoutes.envelope(0, "", ByteString.copyFrom(resp.toByteArray())));
        });
    }

    /** The one price rule of the bid routes: 100 to 999 cents, from a key the request holds. */
    static long priceCents(long key) {
        return 100 + Math.floorMod(key, 900L);
    }
}
