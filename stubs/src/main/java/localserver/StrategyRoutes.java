package localserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the server of the ad auto-strategy table files (the addresses an AdAutoStrategyFileResponse names):
 * GET /adcore/strategy/&lt;id&gt;?type=&lt;ad position type&gt;&amp;platforms=a,b answers the table file (protobuf AdAutoStrategy:
 * autoStrategyId = 1, adPositionType = 2, tables = 3 {abscissa = 1, bidPriceHigh = 2, bidPriceLow = 3, details = 4
 * {ecpmGapHigh = 1, ecpmGapLow = 2, ordinate = 3, probability = 4}, adPlatforms = 5}) of that strategy: one table a
 * platform, in the order asked, the i-th bidding from i*100 to (i+1)*100 with one detail of even probability.
 * Without platforms: 404.
 */
final class StrategyRoutes {
    static void install() {
        LocalServer.route("/adcore/strategy/", request -> {
            String id = request.path.substring("/adcore/strategy/".length());
            String type = "0";
            String[] platforms = new String[0];
            if (request.query != null) {
                for (String pair : request.query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8.name()) : "";
                    if (kv[0].equals("type")) type = value;
                    else if (kv[0].equals("platforms") && !value.isEmpty()) platforms = value.split(",");
                }
            }
            if (id.isEmpty() || platforms.length == 0) {
                return new LocalServer.Reply(404, "text/plain", "no strategy".getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            out.writeString(1, id);
            out.writeInt32(2, Integer.parseInt(type));
            for (int i = 0; i < platforms.length; i++) {
                ByteArrayOutputStream tableBytes = new ByteArrayOutputStream();
                CodedOutputStream table = CodedOutputStream.newInstance(tableBytes);
                table.writeInt32(1, i);
                table.writeDouble(2, (i + 1) * 100.0);
                table.writeDouble(3, i * 100.0);
                table.writeBytes(4, detail(i, 1.0 / platforms.length));
                table.writeString(5, platforms[i]);
                table.flush();
                out.writeBytes(3, ByteString.copyFrom(tableBytes.toByteArray()));
            }
            out.flush();
            return new LocalServer.Reply(200, "application/x-protobuf", bytes.toByteArray());
        });
    }

    private static ByteString detail(int ordinate, double probability) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeDouble(1, 10.0);
        out.writeDouble(2, 0.0);
        out.writeInt32(3, ordinate);
        out.writeDouble(4, probability);
        out.flush();
        return ByteString.copyFrom(bytes.toByteArray());
    }
}
