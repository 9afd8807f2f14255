/*
 * A lazily created singleton that opens an MMKV store: a named store when storeId is non-empty,
 * the default store otherwise, both with mode 2.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class MmkvStore {
	public static volatile MmkvStore instance = null;

	public static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Opens the store on each call; the instance keeps no reference to it.
	 */
	public MMKV openStore() {
		MMKV result;
		if (TextUtils.isEmpty(storeId)) {
			result = MMKV.defaultMMKV(2, null);
		} else {
			result = MMKV.mmkvWithID(storeId, 2);
		}
		return result;
	}

	public static MmkvStore getInstance() {
		if (instance == null) {
            synchronized (MmkvStore.class) {
                // The check is repeated under the lock so two racing threads create only one
                // instance, and volatile makes the published reference visible to other threads.
                if (instance == null) {
                    instance = new MmkvStore();
                }
            }
		}
		return instance;
	}
}
