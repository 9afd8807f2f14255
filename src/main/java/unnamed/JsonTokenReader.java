package unnamed;

/** Reader of JSON settings whose keys may be spelled several ways. */
public class JsonTokenReader {
    /** The spellings under which one setting may appear. */
    public static final class Key {
        public final String[] names;

        private Key(String[] names) {
            this.names = names;
        }

        public static Key of(String... names) {
            return new Key(names);
        }
    }
}
