/*
 * Local name for Guava's Multimap that adds no methods of its own.
 */
package unnamed;

import com.google.common.collect.Multimap;

public interface KeyValueStore<K, V> extends Multimap<K, V> {}
