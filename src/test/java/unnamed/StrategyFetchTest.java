/*
 * Exercises the strategy path with hand-encoded protobuf replies. CodedOutputStream writes an
 * inner message, and reply wraps it as one length-delimited field of AdAutoStrategyFileResponse.
 * Field 2 carries an addressed strategy whose tables come from LocalServer into a Catalog planted
 * in StrategyRepository.CACHE, and field 1 carries a flash strategy with no tables. Two more tests
 * keep a Group2 through TimerStartTask and read it back from MMKV as JSON, and read a protobuf
 * file through StrategyCache while counting open descriptors under /proc/self/fd.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.google.protobuf.CodedOutputStream;
import com.meldavia.wkdgv.adcore.ad.data.pb.AdAutoStrategyFileProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.stream.Stream;

import localserver.LocalServer;

/**
 * A strategy file reply names a strategy by address: its tables are fetched from the local server and the catalog that
 * the waterfall reads (ConfigProvider.getCatalog) gets them.
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyFetchTest {

    @Test
    public void addressedStrategyIsFetchedIntoTheCatalog() throws Exception {
        Catalog catalog = new Catalog();
        Catalog.Group2 known = new Catalog.Group2();
        known.setName("stg-7");
        catalog.setGroups(new ArrayList<>(java.util.Collections.singletonList(known)));
        // Planting the catalog under CACHE_KEY lets the fetched tables land on known, and makes
        // ConfigProvider.getCatalog return this same object, as assertSame checks.
        StrategyRepository.CACHE.put(StrategyRepository.CACHE_KEY, new SoftReference<>(catalog));

        ByteArrayOutputStream addr = new ByteArrayOutputStream();
        CodedOutputStream a = CodedOutputStream.newInstance(addr);
        // The inner message's fields 1 to 3 are the strategy name, type 2 and the address; the
        // query lists csj then gdt, and the assertions expect two sections with gdt on the second.
        a.writeString(1, "stg-7");
        a.writeInt32(2, 2);
        a.writeString(3, LocalServer.url("/adcore/strategy/stg-7?type=2&platforms=csj,gdt"));
        a.flush();

        Object[] handed = new Object[1];
        Response.Listener<Object> listener = o -> handed[0] = o;
        // The listener is called before onResponse returns, so handed is set at once even though
        // the table fetch finishes later.
        new FlashStrategyResponseListener(ListenerRegistry4.getInstance(), listener)
                .onResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse.parseFrom(reply(2, addr)));
        assertNotNull(handed[0]);

        // The tables arrive asynchronously: this polls at most 100 times, 50 ms apart (about 5 s),
        // and idles the main looper each round so posted results can run.
        for (int i = 0; i < 100 && known.getSections() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertSame(catalog, ConfigProvider.getCatalog());
        assertNotNull(known.getSections());
        assertEquals(2, known.getSections().size());
        assertEquals("gdt", known.getSections().get(1).getTags().get(0));
        assertEquals(200, known.getSections().get(1).getLevel());
    }

    @Test
    public void flashStrategyWithoutTablesStillReachesTheListener() throws Exception {
        ByteArrayOutputStream flash = new ByteArrayOutputStream();
        CodedOutputStream f = CodedOutputStream.newInstance(flash);
        // Only the name and type are set, with no address, and the message is sent as field 1 of
        // the reply.
        f.writeString(1, "stg-8");
        f.writeInt32(2, 2);
        f.flush();

        Object[] handed = new Object[1];
        new FlashStrategyResponseListener(ListenerRegistry4.getInstance(), o -> handed[0] = o)
                .onResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse.parseFrom(reply(1, flash)));
        // The flash strategy is handed on as a Catalog whose first alternate carries the
        // strategy's name.
        assertEquals("stg-8", ((Catalog) handed[0]).getAlternates().get(0).getName());
    }

    @Test
    public void aKeptStrategyReadsBackWithTheCountAndRatioOfItsSamples() {
        Catalog.Sample sample = new Catalog.Sample();
        sample.setCount(3);
        sample.setRatio(0.25);
        Catalog.Section section = new Catalog.Section();
        section.setSamples(new ArrayList<>(java.util.Collections.singletonList(sample)));
        Catalog.Group2 group = new Catalog.Group2();
        group.setName("stg-9");
        group.setSections(new ArrayList<>(java.util.Collections.singletonList(section)));

        // Runs the keeping step on this thread, so the MMKV entry named by the group's name,
        // stg-9, exists as soon as run returns.
        new TimerStartTask(group).run();
        // read back as StrategyRepository.loadCache does
        Catalog.Group2 kept = JSON.parseObject(
                DisplayUtil2.getMMKV(StrategyRepository.MMKV_ID).decodeString("stg-9"), Catalog.Group2.class);

        Catalog.Sample back = kept.getSections().get(0).getSamples().get(0);
        // The fields are read directly so the check covers what the JSON round trip restored: 3,
        // and 0.25 compared with a delta of 0.
        assertEquals(3, back.count);
        assertEquals(0.25, back.ratio, 0.0);
    }

    @Test
    public void readingAKeptStrategyLeavesItsFileClosed() throws Exception {
        StrategyCache cache = new StrategyCache(RuntimeEnvironment.getApplication());
        File file = cache.getCacheFile("stg-10");
        ByteArrayOutputStream kept = new ByteArrayOutputStream();
        CodedOutputStream k = CodedOutputStream.newInstance(kept);
        k.writeString(1, "stg-10");
        k.flush();
        // A message with only field 1 set is written as the cached file, so readStrategy must
        // parse it from disk.
        Files.write(file.toPath(), kept.toByteArray());

        assertEquals("stg-10", cache.readStrategy("stg-10").getAutoStrategyId());
        // No descriptor may still point at the file after readStrategy returns, so whatever stream
        // it opened must be closed by then.
        assertEquals(0, openHandles(file));
    }

    /** How many of this process's open file descriptors name file (Linux). */
    private static long openHandles(File file) throws IOException {
        // Resolved to the real path so that it can be compared with the symbolic links under
        // /proc/self/fd, which name absolute resolved paths.
        Path path = file.toPath().toRealPath();
        // try-with-resources closes the directory listing, which holds a descriptor of its own
        // while open; that descriptor names the directory, not the file.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(path);
                } catch (IOException e) {
                    // A descriptor can close between being listed and having its link read, so
                    // such entries are not counted rather than failing the call.
                    return false;
                }
            }).count();
        }
    }

    /** The strategy file response holding the message written to part as its field number field. */
    private static byte[] reply(int field, ByteArrayOutputStream part) throws Exception {
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        CodedOutputStream r = CodedOutputStream.newInstance(reply);
        // writeByteArray writes the field's tag as length-delimited and then the length and bytes,
        // which is the same encoding as an embedded message.
        r.writeByteArray(field, part.toByteArray());
        r.flush();
        return reply.toByteArray();
    }
}
