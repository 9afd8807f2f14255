package unnamed;

/** A strategy table's download ended: its id is no longer pending, so it may be asked for again. */
public final class LoadCallback2 implements ResultCallback<String> {
    public final FileDownloader downloader;
    public final String id;

    public LoadCallback2(FileDownloader downloader, String id) {
        this.downloader = downloader;
        this.id = id;
    }

    @Override
    public void onSuccess(String path) {
        FileDownloader.pendingKeysOf(downloader).remove(id);
    }

    @Override
    public void onFail(String error) {
        FileDownloader.pendingKeysOf(downloader).remove(id);
    }
}
