package unnamed;

/**
 * Enumerations describing the type of stream and container format.
 */
public interface StreamEnums
{
	/**
	 * Enumeration for media container format.
	 */
	public static enum ContainerFormat
	{
		NONE,
		MP4,
		DASH,
		HLS,
	}

	public static enum StreamType
	{
		None,

		LIVE,
		VOD,

		BARE,
	}

}
