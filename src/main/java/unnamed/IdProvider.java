/*
 * Resolves stored identifiers (client udid, device id, open udid) from a caller-supplied local
 * value, a remote value and a cache reached through the subclass's readValue and writeValue. Each
 * resolveX method runs the shared resolve algorithm with a Strategy that fixes the storage key,
 * the validity test, equality and how to ask the parent. When a parent exists, its answer wins and
 * is copied into this provider's cache, so each level of a chain ends up holding the top
 * provider's value. setHandler passes the handler up the whole chain.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

public abstract class IdProvider {

    public IdProvider parent;

    public void setHandler(Handler handler) {
        if (parent != null) {
            parent.setHandler(handler);
        }
        this.handler = handler;
    }

    public Handler handler;

    // 合并传入值、缓存值与父级结果，必要时写回缓存
    public final <L> L resolve(L localId, L remoteId, final Strategy<L> strategy) {
        // An invalid local value is replaced by the cached one first, so the parent receives the
        // cached value.
        IdProvider parentProvider = parent;
        L cached = strategy.read();
        boolean localValid = strategy.isValid(localId);
        boolean cachedValid = strategy.isValid(cached);

        if (!localValid && cachedValid) {
            localId = cached;
        }

        if (parentProvider != null) {
            L mergedId = strategy.merge(localId, remoteId, parentProvider);
            if (!strategy.matches(mergedId, cached)) {
                strategy.write(mergedId);
            }
            return mergedId;
        }

        // Without a parent, a valid local or cached value wins and remote is used only when both
        // are invalid; local "", cached "a", remote "b" returns "a", while local "", cached "",
        // remote "b" writes and returns "b".
        boolean useRemote = false;
        if (!localValid && !cachedValid) {
            useRemote = true;
        } else {
            remoteId = localId;
        }

        // Writes when a valid remote value is adopted, or when a valid local value differs from
        // the cache; a value taken from the cache is not rewritten.
        if (useRemote && strategy.isValid(remoteId) || localValid && !strategy.matches(remoteId, cached)) {
            strategy.write(remoteId);
        }

        return remoteId;
    }

    public String resolveClientUdid(final String localId, final String remoteId) {
        return resolve(localId, remoteId, new Strategy<String>() {
            @Override
            public boolean isValid(String value) {
                return StringUtils.StringChecker.isNonEmpty(value);
            }

            @Override
            public void write(String value) {
                IdProvider.this.writeValue("clientudid", value);
            }

            @Override
            public String merge(String local, String remote, IdProvider parentProvider) {
                return parentProvider.resolveClientUdid(local, remote);
            }

            @Override
            public boolean matches(String a, String b) {
                return StringUtils.StringChecker.areEqual(a, b);
            }

            @Override
            public String read() {
                return IdProvider.this.readValue("clientudid");
            }
        });
    }

    public String resolveDeviceId(final String localId, final String remoteId) {
        return resolve(localId, remoteId, new Strategy<String>() {
            @Override
            public boolean isValid(String value) {
                return !TextUtils.isEmpty(value);
            }

            @Override
            public void write(String value) {
                IdProvider.this.writeValue("device_id", value);
            }

            @Override
            public String merge(String local, String remote, IdProvider parentProvider) {
                return parentProvider.resolveDeviceId(local, remote);
            }

            @Override
            public boolean matches(String a, String b) {
                return StringUtils.StringChecker.areEqual(a, b);
            }

            @Override
            public String read() {
                return IdProvider.this.readValue("device_id");
            }
        });
    }

    public String resolveOpenUdid(final String localId, final String remoteId) {
        return resolve(localId, remoteId, new Strategy<String>() {
            @Override
            public boolean isValid(String value) {
                return StringUtils.StringChecker.isNonEmpty(value);
            }

            @Override
            public void write(String value) {
                IdProvider.this.writeValue("openudid", value);
            }

            @Override
            public String merge(String local, String remote, IdProvider parentProvider) {
                return parentProvider.resolveOpenUdid(local, remote);
            }

            @Override
            public boolean matches(String a, String b) {
                return StringUtils.StringChecker.areEqual(a, b);
            }

            @Override
            public String read() {
                return IdProvider.this.readValue("openudid");
            }
        });
    }

    /**
     * read and write reach the store, isValid picks the fallbacks, matches avoids redundant
     * writes, and merge asks the parent for the same kind of id.
     */
    public interface Strategy<L> {
        L read();

        boolean isValid(L value);

        boolean matches(L a, L b);

        void write(L value);

        L merge(L local, L remote, IdProvider parentProvider);

    }

    public abstract String readValue(String key);

    public abstract void writeValue(String key, String value);

}
