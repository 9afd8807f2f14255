/*
 * Plain data holder for the bid request body: the top level groups the session id, the
 * impressions, the app, the device and the SDK facts, and each nested class is one nested JSON
 * object. Fields hold no logic and start at Java's defaults: null, 0 or false.
 */
package unnamed;

import java.util.List;

/** The GDT bid request sent as JSON (fastjson bean): session, impressions, app, device and SDK facts. */
public class BidParams {
    public String sessionId;
    /**
     * One entry for each impression asked for under the same session id.
     */
    public List<Imp> imps;
    public AppInfo app;
    public Device device;
    public SdkInfo sdkInfo;

    public static class Imp {
        public String id;
        public String bidFloorCurrency;
        public String tagId;
        public ImpVideo video;

        public static class ImpVideo {
            public int height;
            public int width;
        }
    }

    public static class AppInfo {
        public String id;
        public String bundle;
        public String name;
    }

    public static class Device {
        public String userAgent;
        public int height;
        public int width;
        public int connectionType;
        public String imei;
        public String ifa;
        public String tag;
        public String manufacturer;
        public String model;
        public String os;
        public String osVersion;
        public String language;
        public String deviceType;
        /**
         * These nested objects stay null unless set, and fastjson by default leaves null fields
         * out of the JSON it writes.
         */
        public DeviceExt deviceExt;
        public DeviceIds deviceIds;

        public static class DeviceExt {
            public String oaidType;
        }

        public static class DeviceIds {
            public String oaid;
            public String deviceId;
        }
    }

    public static class SdkInfo {
        public String buyerId;
        public boolean wxInstalled;
        public String opensdkVer;
        public String sdkInfo;
    }
}
