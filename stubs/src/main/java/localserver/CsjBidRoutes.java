package localserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CSJ (Pangle) server-to-server bid server. POST /csj/bid with a bid request (protobuf Req: token = 1,
 * session_id = 2, ads_lots = 3 repeated) answers the server envelope {code = 1, msg = 2, data = 3} holding a Resp
 * {bids = 1} with one Bid {ads_lot = 1, price = 2 (cents, 100 + the lot's hash % 900), adm = 3 (names lot and token),
 * win_urls = 4, loss_urls = 5 (/csj/notice on this server)} per requested ad lot; without a token or lot it answers
 * code 1 and why. /csj/notice takes the notices. The code's URL is the "api.server.url" setting + hidden key + path.
 */
final class CsjBidRoutes {
    static void install() {
        LocalServer.route("/csj/notice", request -> LocalServer.Reply.json(200,
                "{\"notice\":\"" + String.valueOf(request.query).replace("\"", "'") + "\"}"));
        LocalServer.route("/csj/bid", request -> {
            CodedInputStream in = CodedInputStream.newInstance(request.body);
            String token = "";
            List<String> lots = new ArrayList<>();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag == 10) {
                    token = in.readStringRequireUtf8();
                } else if (tag == 26) {
                    lots.add(in.readStringRequireUtf8());
                } else {
                    in.skipField(tag);
                }
            }
            if (token.isEmpty() || lots.isEmpty()) {
                return new LocalServer.Reply(200, "application/x-protobuf",
                        AdConfigRoutes.envelope(1, token.isEmpty() ? "no token" : "no ads lot", ByteString.EMPTY));
            }
            ByteArrayOutputStream resp = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(resp);
            for (String lot : lots) {
                ByteArrayOutputStream bid = new ByteArrayOutputStream();
                CodedOutputStream b = CodedOutputStream.newInstance(bid);
                b.writeString(1, lot);
                b.writeInt64(2, BidRoutes.priceCents(lot.hashCode()));
                b.writeString(3, "adm:" + lot + ":" + token);
                b.writeString(4, LocalServer.url("/csj/notice?win=" + lot));
                b.writeString(5, LocalServer.url("/csj/notice?loss=" + lot));
                b.flush();
                out.writeBytes(1, ByteString.copyFrom(bid.toByteArray()));
            }
            out.flush();
            return new LocalServer.Reply(200, "application/x-protobuf",
                    AdConfigRoutes.envelope(0, "", ByteString.copyFrom(resp.toByteArray())));
        });
    }
}
