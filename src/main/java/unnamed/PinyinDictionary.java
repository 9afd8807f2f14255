/*
 * Builds one shared PinyinTable from two classpath resources under /pinyindb, loading the
 * single-reading table before the multi-reading file, and creates it lazily through
 * SingletonHolder.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;

/** 拼音字典 */
public class PinyinDictionary {

	public PinyinTable pinyinTable = null;

	/**
	 * Load errors are printed and not rethrown, so pinyinTable can end up empty or partly filled.
	 */
	private PinyinDictionary() {
		try {
			pinyinTable = new PinyinTable();
			pinyinTable.load(new BufferedInputStream(PinyinResources.class
					.getResourceAsStream("/pinyindb/unicode_to_hanyu_pinyin.txt")));
			pinyinTable.loadMulti(new BufferedInputStream(PinyinResources.class
					.getResourceAsStream("/pinyindb/multi_pinyin.txt")));
			Objects.requireNonNull(pinyinTable);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static class SingletonHolder {
		/**
		 * Built on first access to SingletonHolder, and the JVM runs class initialisation only
		 * once even across threads.
		 */
		public static final PinyinDictionary instance = new PinyinDictionary();
	}

}
