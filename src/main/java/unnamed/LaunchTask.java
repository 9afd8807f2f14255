/*
 * Runnable that holds a protocol handle and its JSON data in final fields; the shared INSTANCE
 * comes from the no-argument constructor, so both of its fields are null.
 */
package unnamed;

import com.meldavia.wkdgv.BaseModuleProtocolHandle;
import com.zenlenor.nlvqx.YuReActivity;

import org.json.JSONObject;

public final class LaunchTask implements Runnable {
    public static final LaunchTask INSTANCE = new LaunchTask();
    public final BaseModuleProtocolHandle handle;
    public final JSONObject data;

    public LaunchTask() {
        this(null, null);
    }

    /** Posted by a protocol handle with the call's data. */
    public LaunchTask(BaseModuleProtocolHandle handle, JSONObject data) {
        this.handle = handle;
        this.data = data;
    }

    @Override
    public final void run() {
        // 仅读取静态字段，结果未使用
        YuReActivity mCurrent = YuReActivity.instance;
    }
}
