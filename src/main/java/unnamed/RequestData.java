/*
 * Mutable holder for request headers, query params, ad body items, form fields and files; build()
 * wraps it in a Snapshot that shares the same collections, and the snapshot's toString prints them
 * under its own labels.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestData {
    public Map<String, String> header;
    public Map<String, String> param;
    public List<AdResult> bodyAd;
    public Map<String, String> fields;
    public Map<String, File> files;

    /**
     * Starts every collection empty so callers can add entries without null checks; the maps start
     * at capacity 4, the list at 2.
     */
    public RequestData() {
        header = new HashMap<>(4);
        param = new HashMap<>(4);
        bodyAd = new ArrayList<>(2);
        fields = new HashMap<>(4);
        files = new HashMap<>(4);
    }


    public Snapshot build() {
        return new Snapshot(this);
    }

    public static class Snapshot {
        public Map<String, String> header;
        public Map<String, String> param;
        public List<AdResult> bodyAd;
        public Map<String, String> fields;
        public Map<String, File> files;

        /**
         * Copies references, not contents: entries added to the source's collections after build()
         * show up here, but reassigning a source field afterwards does not.
         */
        public Snapshot(RequestData request) {
            header = request.header;
            param = request.param;
            bodyAd = request.bodyAd;
            fields = request.fields;
            files = request.files;
        }

        @Override
        public String toString() {
            return TimingLogger.newBuilder("SerializerData{mHeaders=")
                    .append(header)
                    .append(", mQueries=").append(param)
                    .append(", mData=").append(bodyAd)
                    .append(", mFields=").append(fields)
                    .append(", mFiles=").append(files)
                    .append('}')
                    .toString();
        }
    }
}
