package no.uio.ifi.inf2120.trafikanten;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Vector;

import no.uio.ifi.inf2120.trafikanten.messages.DynInfo;
import no.uio.ifi.inf2120.trafikanten.messages.DynRequest;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Message;

/* Stand-in for Trafikanten's real-time service (it can't be reached here):
 * a DynRequest for "SN$" + stop ID is answered from timetable.txt beside this
 * file (stopID;line;destination;minutes past each hour, comma-separated) with
 * a DynInfo of the stop's departures in the next hour, soonest first.
 */
public class DynOutMediator extends Mediator
{
	private Mediator input;

	public DynOutMediator(Mediator input)
	{
		this.input = input;
	}

	public void forward(Message msg)
	{
		DynRequest request = (DynRequest) msg;
		String stopID = request.getQuery().substring(request.getQuery().indexOf("SN$") + 3);
		Vector lines = new Vector();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				getClass().getResourceAsStream("timetable.txt"))))
		{
			String str;
			while ((str = in.readLine()) != null)
			{
				if (str.split(";")[0].equals(stopID))
				{
					lines.add(str.split(";"));
				}
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		Vector routes = new Vector();
		LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
		for (int ahead = 1; ahead <= 60; ahead++)
		{
			LocalDateTime departure = now.plusMinutes(ahead);
			for (int i = 0; i < lines.size(); i++)
			{
				String[] line = (String[]) lines.get(i);
				if (("," + line[3] + ",").indexOf("," + departure.getMinute() + ",") != -1)
				{
					routes.add(new DynRoute(line[1], line[2],
							DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(departure)));
				}
			}
		}
		input.input(new DynInfo((DynRoute[]) routes.toArray(new DynRoute[0]), request.getRoutingInfo()));
	}
}
