package unnamed;

/** Type of a {@link ColumnAlias}; no constant is named by the code. */
public enum ColumnAliasType {
}
