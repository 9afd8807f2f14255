package unnamed;

import com.zenlenor.nlvqx.YuReActivity;

public final class LaunchTask implements Runnable {
    public static final LaunchTask INSTANCE = new LaunchTask();

    @Override
    public final void run() {
        // 仅读取静态字段，结果未使用
        YuReActivity mCurrent = YuReActivity.instance;
    }
}
