package unnamed;

/** Told about the device ids: when the stored ones are loaded, and when the server's ones arrive (with the old ones). */
public interface IdListener {
    void onIdLoaded(String uid, String guid, String aaid);

    void onRemoteIdGet(boolean firstGetOrRefresh, String oldUid, String oldGuid, String oldAaid, String uid, String guid, String aaid);
}
