package unnamed;

/** One step of a field path: the start (kind 0), a step up to the superclass (1), or a field read (2). */
public final class PathStep {
    public final String className;
    public final String fieldName;
    public final int kind;

    public PathStep(String className, String fieldName, int kind) {
        this.className = className;
        this.fieldName = fieldName;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return className + "." + fieldName + " (" + kind + ")";
    }
}
