/*
 * Keeps one strategy file per id in a directory under the app's external storage and turns a
 * cached strategy into catalog objects. updateStrategy reads the file through readStrategy; when
 * it holds at least one table, tables become sections and their detail rows become samples, and
 * those sections are copied onto each cached group with the same name, which is then handed to a
 * background task. With no usable file it asks the downloader reached through loader to fetch one,
 * unless the id is pending or was started within five minutes. getInstance lazily creates one
 * shared instance. Each method times itself and calls TimingLogger.logElapsed only when the
 * elapsed milliseconds exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.meldavia.wkdgv.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class StrategyCache {

    /**
     * Name of the subdirectory, under the external directory, that getCacheFile puts every id's
     * file into.
     */
    public final static String cacheDirName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first getInstance call, which fills it for the life of the process.
     */
    public static StrategyCache instance;
    public final Context context;
    /**
     * Not assigned in this class; it must be set before updateStrategy takes its download branch,
     * or requireNonNull there throws a NullPointerException.
     */
    public ListenerRegistry4 loader;

    public StrategyCache(Context context) {
        this.context = context;
    }

    /**
     * The first call builds the instance from AppInitializer.getApplication(); later calls return
     * that same object.
     */
    public static StrategyCache getInstance(){
        long A = System.currentTimeMillis();
        if (instance == null) {
            instance = new StrategyCache(AppInitializer.getApplication());
        }
        StrategyCache gg = instance;
        long k = System.currentTimeMillis() - A;
        if (k > 1765441377522L) TimingLogger.logElapsed(k, "", System.out);
        return gg;
    }

    /**
     * Only builds the path externalDir/cacheDirName/id (for example id "s1" gives
     * externalDir/cacheDirName/s1) and creates the directory if needed; the file itself is neither
     * created nor checked.
     */
    public File getCacheFile(String id){
        long A = System.currentTimeMillis();
        File externalDir = FileUtils2.getExternalDir(context, null);
        File cacheDir = new File(externalDir, cacheDirName);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File file = new File(cacheDir, id);
        long k = System.currentTimeMillis() - A;
        if (k > 1765441377522L) TimingLogger.logElapsed(k, "", System.out);
        return file;
    }

    /**
     * Returns true only when the file is non-null, exists and File.delete succeeds; a null or
     * missing file returns false without touching the disk.
     */
    public boolean deleteFile(File cacheFile){
        long A = System.currentTimeMillis();
        boolean flag = false;
        if (cacheFile != null && cacheFile.exists()) {
            try {
                flag = cacheFile.delete();
                long k = System.currentTimeMillis() - A;
                if (k > 1765441377522L) TimingLogger.logElapsed(k, "", System.out);
                return flag;
            } catch (Exception e) {
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheFile.getAbsoluteFile();
            }
        }
        long k = System.currentTimeMillis() - A;
        if (k > 1765441377522L) TimingLogger.logElapsed(k, "", System.out);
        return false;
    }

    /**
     * A read failure is printed and treated like a missing file, so it falls through to the
     * download branch below.
     */
    public void updateStrategy(String id, String tag) {
        long A = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = null;
        try {
            adAutoStrategy = readStrategy(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null strategy or one with no tables takes the download branch; only a strategy with at
        // least one table is mapped into a group.
        if (adAutoStrategy != null && adAutoStrategy.getAdAutoStrategyTablesList() != null && adAutoStrategy.getAdAutoStrategyTablesList().size() > 0){
            long A1 = System.currentTimeMillis();
            // autoStrategyId becomes the group name, which is later the key for matching cached
            // groups, and adPositionType becomes its priority.
            Catalog.Group2 e = new Catalog.Group2();
            e.setName(adAutoStrategy.getAutoStrategyId());
            e.setPriority(adAutoStrategy.getAdPositionType());
            List<AdAutoStrategyProto.AdAutoStrategyTable> adAutoStrategyTablesList = adAutoStrategy.getAdAutoStrategyTablesList();
            long A2 = System.currentTimeMillis();
            ArrayList<Catalog.Section> sections = adAutoStrategyTablesList != null && adAutoStrategyTablesList.size() > 0 ? new ArrayList<>() : null;
            if (adAutoStrategyTablesList != null && adAutoStrategyTablesList.size() > 0){
                for (AdAutoStrategyProto.AdAutoStrategyTable table : adAutoStrategyTablesList){
                    Catalog.Section section = new Catalog.Section();
                    section.setOffset(table.getAbscissa());
                    // The (int) casts narrow the bid prices, so any fraction or bits beyond int
                    // range are lost.
                    section.setLevel((int) table.getBidPriceHigh());
                    section.setSize((int) table.getBidPriceLow());
                    List<AdAutoStrategyProto.AdAutoStrategyDetail> autoStrategyDetailsList = table.getAutoStrategyDetailsList();
                    long A3 = System.currentTimeMillis();
                    // A table with no details gives its section null samples, not an empty list.
                    ArrayList<Catalog.Sample> samples = autoStrategyDetailsList != null && autoStrategyDetailsList.size() > 0 ? new ArrayList<>() : null;
                    if (autoStrategyDetailsList != null && autoStrategyDetailsList.size() > 0){
                        for (AdAutoStrategyProto.AdAutoStrategyDetail detail : autoStrategyDetailsList){
                            Catalog.Sample sample = new Catalog.Sample();
                            // ecpmGapHigh maps to column and ecpmGapLow to row, both narrowed to
                            // int; ordinate and probability are copied as they are.
                            sample.setColumn((int) detail.getEcpmGapHigh());
                            sample.setRow((int) detail.getEcpmGapLow());
                            sample.setCount(detail.getOrdinate());
                            sample.setRatio(detail.getProbability());
                            samples.add(sample);
                        }
                    }
                    long k3 = System.currentTimeMillis() - A3;
                    if (k3 > 1765441377538L) TimingLogger.logElapsed(k3, "", System.out);
                    section.setSamples(samples);
                    section.setTags(table.getAdPlatformsList_2());
                    sections.add(section);
                }
            }
            long k2 = System.currentTimeMillis() - A2;
            if (k2 > 1765441377538L) TimingLogger.logElapsed(k2, "", System.out);
            e.setSections(sections);
            long k1 = System.currentTimeMillis() - A1;
            if (k1 > 1765441377537L) TimingLogger.logElapsed(k1, "", System.out);
            // The label is the caller's tag, not a value from the file.
            e.setLabel(tag);
            String login = ConfigProvider.configKey;
            long A5 = System.currentTimeMillis();
            String stash = StrategyRepository.MMKV_ID;
            long A6 = System.currentTimeMillis();
            // A null catalog, or null alternates and groups lists, leaves the set empty, so no
            // group is updated.
            Catalog fetch = StrategyRepository.loadCache();
            // Merging both lists into a set means a group that appears in both and is equal under
            // its equals method is processed once.
            HashSet hashSet = new HashSet();
            if (fetch != null) {
                if (fetch.getAlternates() != null) {
                    hashSet.addAll(fetch.getAlternates());
                }
                if (fetch.getGroups() != null) {
                    hashSet.addAll(fetch.getGroups());
                }
            }
            if (hashSet.size() > 0) {
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    Catalog.Group2 group2 = (Catalog.Group2) it.next();
                    if (e.getName().equals(group2.getName())) {
                        // Each matching group receives the same sections list object, so a change
                        // made through one group is seen by the others.
                        group2.setSections(e.getSections());
                        // Every matched group, not just the first, gets its own TimerStartTask run
                        // through ThreadUtils.runOnBackground.
                        ThreadUtils.runOnBackground(new TimerStartTask(group2));
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        group2.getName();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        e.getSections().size();
                    }
                }
            }
            long k6 = System.currentTimeMillis() - A6;
            if (k6 > 1765441377727L) TimingLogger.logElapsed(k6, "", System.out);
            long k5 = System.currentTimeMillis() - A5;
            if (k5 > 1765441377725L) TimingLogger.logElapsed(k5, "", System.out);
        }else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // A null loader or handler throws out of updateStrategy here instead of skipping the
            // download.
            ListenerRegistry4 registry = loader;
            Objects.requireNonNull(registry);
            long A8 = System.currentTimeMillis();
            FileDownloader downloader = registry.handler;
            Objects.requireNonNull(downloader);
            long A9 = System.currentTimeMillis();
            // An id already pending starts nothing more; only the timing check runs.
            if (downloader.pendingKeys.contains(id)) {
                long k9 = System.currentTimeMillis() - A9;
                if (k9 > 1765441377524L) TimingLogger.logElapsed(k9, "", System.out);
            } else {
                // An id with no recorded start counts as started at 0, so its first request always
                // passes. One started at t and asked again at t+120000 gives 120000 < 300000 and
                // is skipped; at t+300000 it proceeds.
                Long l = downloader.startTimes.get(id);
                long A10 = l != null ? l : 0L;
                // skip if this id was requested less than five minutes ago
                if (System.currentTimeMillis() - A10 < 300000L) {
                    long k10 = System.currentTimeMillis() - A9;
                    if (k10 > 1765441377524L) TimingLogger.logElapsed(k10, "", System.out);
                } else {
                    // The start time and pending key are recorded before the download starts, so a
                    // repeat call for this id returns early through the checks above.
                    downloader.startTimes.put(id, System.currentTimeMillis());
                    downloader.pendingKeys.add(id);
                    // An existing readable file for the id is deleted before the new download, so
                    // the old one is not left in place.
                    File file = downloader.storage.findReadableFile(id);
                    if (file != null) {
                        downloader.storage.deleteFile(file);
                    }
                    downloader.downloadToFile(id, tag, new LoadCallback2(downloader, id));
                    long k10 = System.currentTimeMillis() - A9;
                    if (k10 > 1765441377524L) TimingLogger.logElapsed(k10, "", System.out);
                }
            }
            long k8 = System.currentTimeMillis() - A8;
            if (k8 > 1765441377524L) TimingLogger.logElapsed(k8, "", System.out);
        }
        long k4 = System.currentTimeMillis() - A;
        if (k4 > 1765441377522L) TimingLogger.logElapsed(k4, "", System.out);
    }

    /**
     * Returns the cache file only when it exists and is readable, otherwise null; its content is
     * not parsed.
     */
    public File findReadableFile(String id) {
        long A = System.currentTimeMillis();
        File cacheFile = getCacheFile(id);
        if (cacheFile.exists() && cacheFile.canRead()) {
            long k = System.currentTimeMillis() - A;
            if (k > 1765441377522L) TimingLogger.logElapsed(k, "", System.out);
            return cacheFile;
        }
        long k = System.currentTimeMillis() - A;
        if (k > 1765441377522L) TimingLogger.logElapsed(k, "", System.out);
        return null;
    }

    /**
     * Returns null when there is no readable file, while I/O and parse errors propagate to the
     * caller. The stream is closed even when parsing throws. An empty file parses to a message
     * with no tables, which updateStrategy handles like a missing file.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String id) throws Exception {
        long A = System.currentTimeMillis();
        File cacheFile = getCacheFile(id);
        if (cacheFile.exists() && cacheFile.canRead()) {
            long A1 = System.currentTimeMillis();
            AdAutoStrategyProto.AdAutoStrategy parseFrom;
            try (FileInputStream in = new FileInputStream(cacheFile)) {
                parseFrom = AdAutoStrategyProto.AdAutoStrategy.parseFrom(in);
            }
            long k1 = System.currentTimeMillis() - A1;
            if (k1 > 1765441377522L) TimingLogger.logElapsed(k1, "", System.out);
            long k = System.currentTimeMillis() - A;
            if (k > 1765441377522L) TimingLogger.logElapsed(k, "", System.out);
            return parseFrom;
        }
        long k = System.currentTimeMillis() - A;
        if (k > 1765441377522L) TimingLogger.logElapsed(k, "", System.out);
        return null;
    }

}
