package no.uio.ifi.inf2120.trafikanten.messages;

import no.uio.ifi.inf2120.trafikanten.DynRoute;

import se.ericsson.eto.norarc.javaframe.Message;

/* Stand-in for Trafikanten's DynInfo (the real-time service can't be
 * reached here): the next departures from a stop, soonest first, with the
 * request's routing info.
 */
public class DynInfo extends Message
{
	private DynRoute[] dynRoutes;
	private String routingInfo;

	public DynInfo(DynRoute[] dynRoutes, String routingInfo)
	{
		this.dynRoutes = dynRoutes;
		this.routingInfo = routingInfo;
	}

	public DynRoute[] getDynRoutes()
	{
		return dynRoutes;
	}

	public String getRoutingInfo()
	{
		return routingInfo;
	}

	public String messageContent()
	{
		return "(" + dynRoutes.length + " routes, " + routingInfo + ")";
	}
}
