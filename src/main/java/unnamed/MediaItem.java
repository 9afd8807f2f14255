/*
 * A mutable media description whose identity rests on key alone: equals and hashCode use only key,
 * while the interface getters return key, path and items as stored.
 */
package unnamed;

import com.bytedance.vcloud.preload.IMediaLoadMedia;

import java.util.List;

public class MediaItem implements IMediaLoadMedia {
	public List<String> items = null;
	public String key = null;
	public String path = null;

	@Override
	public boolean equals(Object obj) {
		boolean result;
		if (this == obj) {
			result = true;
		} else if (obj == null) {
			result = false;
		} else if (!(obj instanceof MediaItem)) {
			result = false;
		} else {
			// Items with equal keys are equal even when path or items differ, which keeps equals
			// consistent with hashCode.
			result = ((MediaItem)obj).key.equals(this.key);
		}
		return result;
	}

	@Override
	public int hashCode() {
		return this.key.hashCode();
	}

	@Override
	public void 鸛鞣缄莗(long j) {
	}

	@Override
	public String 朞貉哳秌莬棑() {
		String result;
		result = this.key;
		return result;
	}

	@Override
	public String 漼嘣() {
		String result;
		result = this.path;
		return result;
	}

	@Override
	public List<String> 詄鹇聃挆() {
		List<String> result;
		result = this.items;
		return result;
	}
}
