/*
 * Converts a strategy-file response into a Catalog and passes it to the wrapped Volley listener.
 * Flash entries become alternate groups, with their sections and samples copied field by field.
 * Address entries become groups that carry only a URL label. Each alternate group is handed to a
 * background TimerStartTask. Each address group then takes the sections stored under the same name
 * in the catalog held by ConfigProvider, and the final group list holds the alternates first, then
 * the address groups. The listener is called before any download starts; address groups still
 * lacking sections are then downloaded through the holder's state, and a background task awaits a
 * latch sized to them.
 */
package unnamed;

import com.android.volley.Response;
import com.meldavia.wkdgv.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Wraps a downstream listener so that it receives a built Catalog instead of the raw response,
 * while the holder supplies the cache whose loader performs downloads.
 */
public final class FlashStrategyResponseListener implements Response.Listener {
    /**
     * Used only for its state field, which is read just before the address groups are resolved.
     */
    public final ListenerRegistry4 holder;
    /**
     * May be null; the catalog is still built and downloads still start, but nothing is notified.
     */
    public final Response.Listener  listener;

    public FlashStrategyResponseListener(ListenerRegistry4 holderM2, Response.Listener listenerM2) {
        this.holder = holderM2;
        this.listener = listenerM2;
    }

    /**
     * The argument must be an AdAutoStrategyFileResponse; any other type fails the cast below
     * before a catalog is built or any listener is called.
     */
    @Override
    public final void onResponse(Object obj) {
        ListenerRegistry4 holderM2  = holder;
        Response.Listener  listenerM2 = listener;
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse adAutoStrategyFileResponse = (AdAutoStrategyFileProto.AdAutoStrategyFileResponse) obj;
        // currentTimeStart times the whole call, while temp times only the conversion of both
        // lists; every elapsed value is logged only when it exceeds the fixed threshold it is
        // compared with.
        long currentTimeStart = System.currentTimeMillis();
        long temp = System.currentTimeMillis();
        // A new Catalog is built for each response, filled below and then handed to the listener.
        Catalog fileManager = new Catalog();
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = adAutoStrategyFileResponse.getFlashList();
        if (flashList != null) {
            ArrayList<Catalog.Group2> arrayList = new ArrayList<>();
            long assignStart = System.currentTimeMillis();
            // The list is attached before it is filled, so each group the loop adds ends up in the
            // catalog's alternates.
            fileManager.alternates = arrayList;
            long assignTime = System.currentTimeMillis() - assignStart;
            if (assignTime > 1765441377537L) {
                TimingLogger.log(assignTime, "", System.out);
            }
            Iterator<AdAutoStrategyFileProto.AdAutoStrategyConfig> configIterator = flashList.iterator();
            while (configIterator.hasNext()) {
                AdAutoStrategyFileProto.AdAutoStrategyConfig next = configIterator.next();
                Catalog.Group2 group = new Catalog.Group2();
                // The strategy id becomes the group name and the position type its priority; for
                // example, a config with position type 2 gives a group with priority 2.
                group.setName(next.getAutoStrategyId());
                group.setPriority(next.getAdPositionType());
                List<AdAutoStrategyFileProto.AdAutoStrategyGroup> adAutoStrategyTablesList = next.getAdAutoStrategyTablesList();
                long tablesStart = System.currentTimeMillis();
                ArrayList<Catalog.Section> arrayList2 = null;
                // A missing or empty table list leaves the group's sections null rather than an
                // empty list.
                if (adAutoStrategyTablesList != null && adAutoStrategyTablesList.size() > 0) {
                    arrayList2 = new ArrayList<>();
                    Iterator<AdAutoStrategyFileProto.AdAutoStrategyGroup> iterator2 = adAutoStrategyTablesList.iterator();
                    while (iterator2.hasNext()) {
                        AdAutoStrategyFileProto.AdAutoStrategyGroup next2 = iterator2.next();
                        Catalog.Section section = new Catalog.Section();
                        section.setOffset(next2.getAbscissa());
                        // Bid prices are narrowed by an int cast, so any precision the source type
                        // holds beyond an int is lost; for example, 12.9 would become level 12.
                        section.setLevel((int) next2.getBidPriceHigh());
                        section.setSize((int) next2.getBidPriceLow());
                        List<AdAutoStrategyFileProto.AdAutoStrategyItem> autoStrategyDetailsList = next2.getAutoStrategyDetailsList();
                        long currentTimeStart2 = System.currentTimeMillis();
                        ArrayList<Catalog.Sample> arrayList3 = null;
                        // As with tables, missing or empty details leave the section's samples
                        // null.
                        if (autoStrategyDetailsList != null && autoStrategyDetailsList.size() > 0) {
                            arrayList3 = new ArrayList<>();
                            Iterator<AdAutoStrategyFileProto.AdAutoStrategyItem> iterator4 = autoStrategyDetailsList.iterator();
                            while (iterator4.hasNext()) {
                                AdAutoStrategyFileProto.AdAutoStrategyItem next3 = iterator4.next();
                                Catalog.Sample sample = new Catalog.Sample();
                                // The gap values are narrowed to int in the same way, while
                                // ordinate and probability are copied unchanged.
                                sample.setColumn((int) next3.getEcpmGapHigh());
                                sample.setRow((int) next3.getEcpmGapLow());
                                sample.setCount(next3.getOrdinate());
                                sample.setRatio(next3.getProbability());
                                arrayList3.add(sample);
                            }
                        }
                        long time = System.currentTimeMillis() - currentTimeStart2;
                        if (time > 1765441377537L) {
                            TimingLogger.log(time, "", System.out);
                        }
                        section.setSamples(arrayList3);
                        // The section's tags come from the table's platform list.
                        section.setTags(next2.getAdPlatformsList_2());
                        arrayList2.add(section);
                    }
                }
                long tablesTime = System.currentTimeMillis() - tablesStart;
                if (tablesTime > 1765441377537L) {
                    TimingLogger.log(tablesTime, "", System.out);
                }
                group.setSections(arrayList2);
                arrayList.add(group);
            }
        }
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = adAutoStrategyFileResponse.getAddrList();
        if (addrList != null) {
            ArrayList<Catalog.Group2> data2 = new ArrayList<>();
            // As with the alternates, the list is attached before it is filled; its groups are the
            // candidates for the section lookup further down.
            fileManager.setGroups(data2);
            Iterator<AdAutoStrategyFileProto.AutoStrategyAddress> iterator3 = addrList.iterator();
            while (iterator3.hasNext()) {
                AdAutoStrategyFileProto.AutoStrategyAddress next4 = iterator3.next();
                long currentTimeStamp4 = System.currentTimeMillis();
                Catalog.Group2 group = new Catalog.Group2();
                group.setName(next4.getAutoStrategyId());
                group.setPriority(next4.getAdPositionType());
                // Address groups start without sections and keep the URL as their label, which is
                // the value later passed to download.
                group.setSections(null);
                group.setLabel(next4.getUrl());
                long m4 = System.currentTimeMillis() - currentTimeStamp4;
                if (m4 > 1765441377537L) {
                    TimingLogger.log(m4, "", System.out);
                }
                data2.add(
                        group);
            }
        }
        long currentTimeStamp2 = System.currentTimeMillis() - temp;
        if (currentTimeStamp2 > 1765441377537L) {
            TimingLogger.log(currentTimeStamp2, "", System.out);
        }
        // arrayList4 collects the final group order: all alternates first, with address groups
        // appended later.
        ArrayList arrayList4 = new ArrayList<>();
        ArrayList<Catalog.Group2> alternateGroups = fileManager.getAlternates();
        arrayList4.addAll(alternateGroups);
        for (Catalog.Group2 group : alternateGroups) {
            long currentTimeStamp5 = System.currentTimeMillis();
            String configKey = ConfigProvider.configKey;
            long currentTimeStamp6 = System.currentTimeMillis();
            String mmkvId = StrategyRepository.MMKV_ID;
            long currentTimeStamp7 = System.currentTimeMillis();
            // Each alternate group gets its own background TimerStartTask, and this loop does not
            // wait for any of them.
            ThreadUtils.runOnBackground(new TimerStartTask(group));
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            group.getName();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (group.getSections() != null) {
                group.getSections().size();
            }
            long currentTimeStamp8 = System.currentTimeMillis() - currentTimeStamp7;
            if (currentTimeStamp8 > 1765441377727L) {
                TimingLogger.log(currentTimeStamp8, "", System.out);
            }
            long currentTimeStamp9 = System.currentTimeMillis() - currentTimeStamp6;
            if (currentTimeStamp9 > 1765441377725L) {
                TimingLogger.log(currentTimeStamp9, "", System.out);
            }
            long currentTimeStamp3 = System.currentTimeMillis() - currentTimeStamp5;
            if (currentTimeStamp3 > 1765441377522L) {
                TimingLogger.log(currentTimeStamp3, "", System.out);
            }
        }
        // Taken before the listener call; its loader is used only if some address group ends up
        // needing a download.
        StrategyCache pollingTask = holderM2.state;
        ArrayList<Catalog.Group2> sets = fileManager.getGroups();
        long currentTimeStamp10 = System.currentTimeMillis();
        // With no address groups the code falls through to the end, where the listener receives
        // the alternates alone.
        if (sets != null && sets.size() != 0) {
            ArrayList<Catalog.Group2> arrayList5 = new ArrayList<>();
            ArrayList<Catalog.Group2> arrayList6 = new ArrayList<>();
            // This is the catalog stored by ConfigProvider; when it is null, no group can find
            // sections and every address group is queued for download.
            Catalog catalog = ConfigProvider.getCatalog();
            for (int i = 0; i < sets.size(); i++) {
                Catalog.Group2 group = sets.get(i);
                String name = group.getName();
                long currentTimeStamp13 = System.currentTimeMillis();
                // set stays null whenever no stored group with a matching name is found.
                ArrayList<Catalog.Section> set = null;
                // Look up stored sections by name, first among the groups, then among the alternates
                if (catalog == null) {
                    long currentTimeStamp14 = System.currentTimeMillis() - currentTimeStamp13;
                    if (currentTimeStamp14 > 1765441377522L) {
                        TimingLogger.log(currentTimeStamp14, "", System.out);
                    }
                } else {
                    boolean found = false;
                    if (catalog.getGroups() != null && catalog.getGroups().size() > 0) {
                        for (Catalog.Group2 group2 : catalog.getGroups()) {
                            // The first match wins, so later entries with the same name are
                            // ignored.
                            if (name.equals(group2.getName())) {
                                set = group2.getSections();
                                long currentTimeStamp12 = System.currentTimeMillis() - currentTimeStamp13;
                                if (currentTimeStamp12 > 1765441377522L) {
                                    TimingLogger.log(currentTimeStamp12, "", System.out);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found && catalog.getAlternates() != null && catalog.getAlternates().size() > 0) {
                        Iterator<Catalog.Group2> it = catalog.getAlternates().iterator();
                        while (it.hasNext()) {
                            Catalog.Group2 next = it.next();
                            if (name.equals(next.getName())) {
                                set = next.getSections();
                                long currentTimeStamp20 = System.currentTimeMillis() - currentTimeStamp13;
                                if (currentTimeStamp20 > 1765441377522L) {
                                    TimingLogger.log(currentTimeStamp20, "", System.out);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        long currentTimeStamp15 = System.currentTimeMillis() - currentTimeStamp13;
                        if (currentTimeStamp15 > 1765441377522L) {
                            TimingLogger.log(currentTimeStamp15, "", System.out);
                        }
                    }
                }
                // A matching but empty section list counts as missing; the group keeps its null
                // sections and is queued, so a stored group with zero sections is fetched again.
                if (set == null || set.size() <= 0) {
                    if (set == null) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        group.getName();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    } else {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        group.getName();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    // arrayList6 holds the groups that still need a download.
                    arrayList6.add(group);
                } else {
                    // The group reuses the sections stored under its name, so it needs no
                    // download.
                    group.setSections(set);
                }
                // Every address group is kept in response order, whether or not it found sections.
                arrayList5.add(group);
            }
            long currentTimeStamp11 = System.currentTimeMillis();
            arrayList4.addAll(arrayList5);
            // The combined list replaces the address-only list set earlier, so the catalog's
            // groups become alternates followed by address groups.
            fileManager.setGroups(arrayList4);
            if (listenerM2 != null) {
                // The call is synchronous and happens before the downloads below, so pending
                // groups reach the listener with null sections; if the listener throws, no
                // download starts.
                listenerM2.onResponse(fileManager);
            }
            long currentTimeStamp16 = System.currentTimeMillis() - currentTimeStamp11;
            if (currentTimeStamp16 > 1765441377524L) {
                TimingLogger.log(currentTimeStamp16, "", System.out);
            }
            if (arrayList6.size() > 0) {
                long currentTimeStamp17 = System.currentTimeMillis();
                if (arrayList6.size() == 0) {
                    long currentTimeStamp18 = System.currentTimeMillis() - currentTimeStamp17;
                    if (currentTimeStamp18 > 1765441377522L) {
                        TimingLogger.log(currentTimeStamp18, "", System.out);
                    }
                } else {
                    // Fetch the groups that still have no sections; the latch counts finished groups
                    CountDownLatch countDownLatch = new CountDownLatch(arrayList6.size());
                    // This start time is handed to LatchAwaitTask along with the latch.
                    long currentTimeStamp19 = System.currentTimeMillis();
                    Iterator<Catalog.Group2> it3 = arrayList6.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        Catalog.Group2 next10 = it3.next();
                        String label3 = next10.getLabel();
                        String name2 = next10.getName();
                        arrayList5.add(next10);
                        // The latch stays balanced either way: a group that already has sections
                        // counts down at once, so the count can still reach zero.
                        if (next10.getSections() == null || next10.getSections().size() <= 0) {
                            ListenerRegistry4 listenerManager = pollingTask.loader;
                            // A separate callback is built for each group from the cache, the
                            // shared latch, the group name and its URL label.
                            FetchTask callback = new FetchTask(pollingTask, countDownLatch, name2, label3);
                            long currentTimeStamp26 = System.currentTimeMillis();
                            // The download request is keyed by the group name and takes the label
                            // stored from the address entry.
                            listenerManager.handler.download(name2, label3, callback);
                            long currentTimeStamp27 = System.currentTimeMillis() - currentTimeStamp26;
                            if (currentTimeStamp27 > 1765441377524L) {
                                TimingLogger.log(currentTimeStamp27, "", System.out);
                            }
                        } else {
                            countDownLatch.countDown();
                        }
                    }
                    // The latch is awaited on a background thread, so onResponse returns without
                    // blocking on the downloads.
                    ThreadUtils.runOnBackground(new LatchAwaitTask(countDownLatch, currentTimeStamp19));
                    long currentTimeStamp28 = System.currentTimeMillis() - currentTimeStamp17;
                    if (currentTimeStamp28 > 1765441377522L) {
                        TimingLogger.log(currentTimeStamp28, "", System.out);
                    }
                }
            }
            long currentTimeStamp21 = System.currentTimeMillis() - currentTimeStamp10;
            if (currentTimeStamp21 > 1765441377522L) {
                TimingLogger.log(currentTimeStamp21, "", System.out);
            }
            long totalTime = System.currentTimeMillis() - currentTimeStart;
            if (totalTime > 1765441377524L) {
                TimingLogger.log(totalTime, "", System.out);
            }
            // Returning here skips the fallback below, so the listener is called at most once per
            // response in either path.
            return;
        }
        // Fallback when there are no address groups: groups3 is always empty, so the final groups
        // are exactly the alternates.
        ArrayList<Catalog.Group2> groups3 = new ArrayList<>();
        long currentTimeStamp22 = System.currentTimeMillis();
        arrayList4.addAll(groups3);
        fileManager.setGroups(arrayList4);
        // The listener is called the same way as above, but here no downloads follow.
        if (listenerM2 != null) {
            listenerM2.onResponse(fileManager);
        }
        long currentTimeStamp23 = System.currentTimeMillis() - currentTimeStamp22;
        if (currentTimeStamp23 > 1765441377524L) {
            TimingLogger.log(currentTimeStamp23, "", System.out);
        }
        long currentTimeStamp24 = System.currentTimeMillis() - currentTimeStamp10;
        if (currentTimeStamp24 > 1765441377522L) {
            TimingLogger.log(currentTimeStamp24, "", System.out);
        }
        long totalTime = System.currentTimeMillis() - currentTimeStart;
        if (totalTime > 1765441377524L) {
            TimingLogger.log(totalTime, "", System.out);
        }
    }
}
