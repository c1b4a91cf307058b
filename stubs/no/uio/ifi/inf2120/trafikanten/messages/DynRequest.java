package no.uio.ifi.inf2120.trafikanten.messages;

import se.ericsson.eto.norarc.javaframe.Message;

/* Stand-in for Trafikanten's DynRequest (the real-time service can't be
 * reached here): asks for the departures from a stop, "SN$" + stop ID; the
 * routing info comes back with the answer.
 */
public class DynRequest extends Message
{
	private String query;
	private String routingInfo;

	public DynRequest(String query, String routingInfo)
	{
		this.query = query;
		this.routingInfo = routingInfo;
	}

	public String getQuery()
	{
		return query;
	}

	public String getRoutingInfo()
	{
		return routingInfo;
	}

	public String messageContent()
	{
		return "(" + query + ", " + routingInfo + ")";
	}
}
