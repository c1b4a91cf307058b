package no.uio.ifi.inf2120.trafikanten;

/* Stand-in for Trafikanten's DynRoute (the real-time service can't be
 * reached here): one departure from a stop.
 */
public class DynRoute
{
	private String lineText;
	private String destinationStop;
	private String expectedDepatureTime;

	public DynRoute(String lineText, String destinationStop, String expectedDepatureTime)
	{
		this.lineText = lineText;
		this.destinationStop = destinationStop;
		this.expectedDepatureTime = expectedDepatureTime;
	}

	public String getLineText()
	{
		return lineText;
	}

	public String getDestinationStop()
	{
		return destinationStop;
	}

	/** Date and time as yyyy-MM-ddTHH:mm:ss. */
	public String getExpectedDepatureTime()
	{
		return expectedDepatureTime;
	}
}
