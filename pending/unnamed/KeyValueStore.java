package unnamed;

public interface KeyValueStore<K, V> extends Multimap<K, V> {}
