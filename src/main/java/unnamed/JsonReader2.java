/*
 * Holds an immutable triple of strings, made only through create because the constructor is
 * private.
 */
package unnamed;

public class JsonReader2 {

    /** Three client config values, in the order they were given. */
    public static class ClientConfigBuilder {
        public final String first;
        public final String second;
        public final String third;

        private ClientConfigBuilder(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Keeps the arguments' order: create("a", "b", "c") gives first "a", second "b" and third
         * "c". Nulls pass through unchecked.
         */
        public static ClientConfigBuilder create(String first, String second, String third) {
            return new ClientConfigBuilder(first, second, third);
        }
    }
}
