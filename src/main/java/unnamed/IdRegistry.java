/*
 * Keeps one IdRegistry per name in a static map, and each instance relays both IdListener
 * callbacks to every listener in its own set.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class IdRegistry implements IdListener {

    public static volatile ConcurrentHashMap<String, IdRegistry> instances = new ConcurrentHashMap<>();

    /**
     * CopyOnWriteArraySet ignores duplicate listeners and lets the loops iterate a snapshot, so
     * listeners added or removed during a callback do not change the dispatch in progress.
     */
    public final CopyOnWriteArraySet<IdListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * On a miss, a new instance is created inside the class lock and stored under the name; on a
     * hit, the stored instance is returned without locking.
     */
    public static IdRegistry getInstance(String name) {
        IdRegistry ins = instances.get(name);
        if (ins == null) {
            synchronized (IdRegistry.class) {
                ins = new IdRegistry();
                instances.put(name, ins);
            }
        }
        return ins;
    }

    @Override
    public void onIdLoaded(String uid, String guid, String aaid) {
        for (IdListener elem : listeners) {
            elem.onIdLoaded(uid, guid, aaid);
        }
    }

    /**
     * Old and new identifiers are forwarded unchanged in the same argument order, and the registry
     * keeps none of them.
     */
    @Override
    public void onRemoteIdGet(boolean firstGetOrRefresh, String oldUid,
                              String oldGuid, String oldAaid, String uid,
                              String guid, String aaid) {
        for (IdListener elem : listeners) {
            elem.onRemoteIdGet(firstGetOrRefresh, oldUid, oldGuid, oldAaid, uid, guid, aaid);
        }
    }
}
