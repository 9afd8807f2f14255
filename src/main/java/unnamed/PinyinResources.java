package unnamed;

/** Anchor class for loading the pinyin data files (/pinyindb/...) from the class path. */
public final class PinyinResources {
    private PinyinResources() {
    }
}
