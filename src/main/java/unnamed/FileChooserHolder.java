package unnamed;

/** What a page fragment keeps to answer its web view's file chooser. */
public interface FileChooserHolder extends FileChooserChromeClient.FileChooserCallback {
}
