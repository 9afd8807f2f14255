package unnamed;

/** Package details kept as the text they are stored as (equal text, equal details). */
public final class InfoParser {
    private InfoParser() {
    }

    /** What a package lookup hands back. */
    public static class Handle {
    }

    public static final class Details extends Handle {
        public final String text;

        public Details(String text) {
            this.text = text;
        }

        public String serialize() {
            return text;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Details && text.equals(((Details) o).text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }

    public static Details parse(String text) {
        if (text == null) {
            throw new IllegalArgumentException("no details");
        }
        return new Details(text);
    }
}
