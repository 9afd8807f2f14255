/*
 * Lists the three places a result can come from: the network, the disc cache or the memory cache.
 */
package unnamed;

public enum CacheSource
{

	NETWORK,
	DISC_CACHE,
	MEMORY_CACHE;

	private CacheSource()
	{
	}
}
