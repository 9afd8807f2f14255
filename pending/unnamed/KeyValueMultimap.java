package unnamed;

public interface KeyValueMultimap<K, V> extends Multimap<K, V> {
}
