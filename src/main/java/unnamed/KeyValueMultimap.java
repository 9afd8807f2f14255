/*
 * Marker interface that adds no members to Guava's Multimap.
 */
package unnamed;

import com.google.common.collect.Multimap;

public interface KeyValueMultimap<K, V> extends Multimap<K, V> {
}
