/*
 * Marker type that is a kotlinx coroutines Job and adds no members.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface ExtendedMarker extends Job {
}
