package unnamed;

/** The device ids held by AppInitializer.sharedState (set by the id helpers once they are known). */
public class DeviceIdState {
    public String oaid;
    public String storedId;
    public String name;
    public String secondaryUrl;
    public String hostName;

    public String getOaid() {
        return oaid;
    }

    public String getStoredId() {
        return storedId;
    }

    public String getName() {
        return name;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public String getHostName() {
        return hostName;
    }
}
