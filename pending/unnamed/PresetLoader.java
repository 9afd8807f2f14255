/*
 * Loads the preset ad strategy for the current user and publishes it on an AdPositionManager when
 * run. The bytes come from an app asset named by the user id plus CacheFiles.CACHE_DIR. In debug
 * mode, when that asset cannot be opened, they come from a file under the external cache directory
 * instead. They are parsed as a PresetStrategyData protobuf and each entry becomes a
 * PresetResult.Item. CacheFiles.configure then records whether preset bytes existed and whether
 * items were built, a debug-only LoadTask is queued with the manager's lock and the result, and
 * the result is finally stored in the manager's config.
 */
package unnamed;

import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class PresetLoader implements Runnable {
    /**
     * Supplies the CacheFiles held in its lock field and receives the finished PresetResult in its
     * config field.
     */
    public final AdPositionManager session;
    public final Context context;
    public final long startTime;

    public PresetLoader(AdPositionManager session, Context context, long startTime) {
        this.session = session;
        this.context = context;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        AdPositionManager adPositionManager = session;
        // Fails with NullPointerException before any loading if no manager was given.
        Objects.requireNonNull(adPositionManager);
        long start = System.currentTimeMillis();
            CacheFiles cacheFiles = adPositionManager.lock;
            Objects.requireNonNull(cacheFiles);
                long start0 = System.currentTimeMillis();
                PresetResult presetResult = new PresetResult();
                // The same name serves as the asset name and as the last segment of the debug
                // fallback path.
                String filename = AppInitializer.getUserId() + CacheFiles.CACHE_DIR;
                byte[] bytes = null;
                //载入zip中预设文件
                long start1 = System.currentTimeMillis();
                InputStream open = null;
                try {
                    // Any IOException, such as a missing asset, is swallowed and leaves open null,
                    // which leads to the debug fallback or the no-preset path.
                    open = AppContextHolder.getContext().getAssets().open(filename);
                } catch (IOException ignored) {
                }
                //=====测试使用
                if (AppInitializer.isDebugEnabled()&&open==null){
                    try {
                        String path = AppInitializer.getApplication().getExternalCacheDir()+StringDecoder2.decode(new byte[]{},new byte[]{})+filename;
                        StringDecoder2.decode(new byte[]{},new byte[]{});
                        // A missing fallback file is only printed; open stays null and loading
                        // goes on as if no preset exists.
                        open = new FileInputStream(path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                if (open!=null) {
                    // Reads the whole stream into memory; without a stream bytes stays null.
                    ByteArrayOutputStream byteArrayOutputStream = StreamUtils.readFully(open);
                    bytes = byteArrayOutputStream.toByteArray();
                }
                // This elapsed time and those below are logged only when they exceed a fixed
                // threshold.
                long end1 = System.currentTimeMillis() - start1;
                if (end1 > 1765441377534L) TimingLogger.logElapsed(end1, "", System.out);

                //是否有预设策略
                boolean presetStrategy = bytes != null && bytes.length > 0;

                //预设Bean转换
                ArrayList<PresetResult.Item> adInfo = null;
                // Only non-empty bytes count as a preset, so an empty asset is treated like a
                // missing one.
                if (presetStrategy) {
                    long start4 = System.currentTimeMillis();
                    adInfo = new ArrayList<>();
                    AdPresetStrategyProto.PresetStrategyData data = null;
                    try {
                        // A parse failure is printed and leaves data null, which takes the else
                        // branch.
                        data = AdPresetStrategyProto.PresetStrategyData.parseFrom(bytes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data != null && data.getDataCount() != 0) {
                        for (int i = 0; i < data.getDataCount(); ++i) {
                            PresetResult.Item item = new PresetResult.Item();
                            AdPresetStrategyProto.PersetStrategy dataBean = data.getData(i);
                            // parsePositionConfig may give null; the type name is then skipped,
                            // but the item is still added with its ids and type.
                            item.positionConfig = DisplayUtil2.parsePositionConfig(dataBean.getAdConfig());
                            item.positionIds = dataBean.getAdPositionIdListList_2();
                            item.positionType = dataBean.getAdPositionType();
                            if (item.positionConfig != null) {
                                item.positionConfig.setAdPositionTypeName(dataBean.getAdPositionTypeName());
                            }
                            adInfo.add(item);
                        }
                        long end4 = System.currentTimeMillis() - start4;
                        if (end4 > 1765441377534L) TimingLogger.logElapsed(end4, "", System.out);
                    } else {
                        long end5 = System.currentTimeMillis() - start4;
                        if (end5 > 1765441377534L) TimingLogger.logElapsed(end5, "", System.out);
                        // Bytes that fail to parse or hold zero entries give null items while
                        // hasPreset stays true.
                        adInfo = null;
                    }
                }
                presetResult.items = adInfo;
                presetResult.hasPreset = presetStrategy;

                // Maps the two facts to configure flags: no bytes gives (false, false), bytes
                // without items gives (true, false), and (true, true) comes only when at least one
                // item was built.
                if (presetResult.items == null) {
                    if (!presetStrategy) {
                        CacheFiles.configure(false, false);
                    }else{
                        CacheFiles.configure(true,false);
                    }
                }else{
                    CacheFiles.configure(true,true);
                }

                if (AppInitializer.isDebugEnabled()) {
                    // In debug mode only, the result is handed with the cache files to a
                    // background LoadTask, scheduled before the result is stored in config.
                    ThreadUtils.runOnBackground(new LoadTask(cacheFiles, presetResult));
                }

                long end = System.currentTimeMillis() - start0;
                if (end > 1765441377534L) TimingLogger.logElapsed(end, "", System.out);

                //预设数据赋值
                adPositionManager.config = presetResult;

                long end2 = System.currentTimeMillis() - start;
                if (end2 > 1765441377532L) TimingLogger.logElapsed(end2,"", System.out);
    }
}
