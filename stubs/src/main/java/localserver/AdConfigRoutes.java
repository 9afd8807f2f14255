package localserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad-config server: POST /adcore/config with a position-config request (protobuf AdConfigRequest:
 * position = 1, preStgId = 7, maxBidEcpmMap = 11) answers the server envelope {code = 1, msg = 2, data = 3} holding an
 * AdConfigResp for that position: adPoolId = 1 and adPosId = 10 the position, stgId = 4 and stgName = 3 the strategy
 * the request names (else "stg-" + position), and one waterfall entry (configs = 8, AdRuleConfig {adId = 1, ecpm = 2,
 * adPlatform = 3, adName = 4, outSort = 8}) per platform of the request's max-bid map, highest eCPM first. The code's
 * URL is the "api.server.url" setting + hidden service key + hidden path, so a caller points that setting here.
 */
final class AdConfigRoutes {
    static void install() {
        LocalServer.route("/adcore/config", request -> {
            CodedInputStream in = CodedInputStream.newInstance(request.body);
            String position = "";
            String stgId = "";
            List<Object[]> bids = new ArrayList<>();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag == 10) {
                    position = in.readStringRequireUtf8();
                } else if (tag == 58) {
                    stgId = in.readStringRequireUtf8();
                } else if (tag == 90) {
                    CodedInputStream entry = in.readBytes().newCodedInput();
                    Object[] bid = {"", 0.0};
                    for (int t = entry.readTag(); t != 0; t = entry.readTag()) {
                        if (t == 10) bid[0] = entry.readStringRequireUtf8();
                        else if (t == 17) bid[1] = entry.readDouble();
                        else entry.skipField(t);
                    }
                    bids.add(bid);
                } else {
                    in.skipField(tag);
                }
            }
            if (position.isEmpty()) {
                return new LocalServer.Reply(200, "application/x-protobuf", envelope(1, "no position", ByteString.EMPTY));
            }
            if (stgId.isEmpty()) {
                stgId = "stg-" + position;
            }
            bids.sort((a, b) -> Double.compare((Double) b[1], (Double) a[1]));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream resp = CodedOutputStream.newInstance(bytes);
            resp.writeString(1, position);
            resp.writeString(3, stgId);
            resp.writeString(4, stgId);
            for (int i = 0; i < bids.size(); i++) {
                ByteArrayOutputStream itemBytes = new ByteArrayOutputStream();
                CodedOutputStream item = CodedOutputStream.newInstance(itemBytes);
                String platform = (String) bids.get(i)[0];
                item.writeString(1, position + "-" + platform);
                item.writeDouble(2, (Double) bids.get(i)[1]);
                item.writeString(3, platform);
                item.writeString(4, platform);
                item.writeInt32(8, i + 1);
                item.flush();
                resp.writeBytes(8, ByteString.copyFrom(itemBytes.toByteArray()));
            }
            resp.writeString(10, position);
            resp.flush();
            return new LocalServer.Reply(200, "application/x-protobuf", envelope(0, "", ByteString.copyFrom(bytes.toByteArray())));
        });
    }

    static byte[] envelope(int code, String msg, ByteString data) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, code);
        out.writeString(2, msg);
        out.writeBytes(3, data);
        out.flush();
        return bytes.toByteArray();
    }
}
