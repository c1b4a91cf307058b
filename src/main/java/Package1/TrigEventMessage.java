/*
 * Carries a phone number, event type, location name, and destination stop id and name. When
 * triggered, SessionSMStates copies locName and both destination fields into the session.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.Message;

public class TrigEventMessage extends Message {
	public PhoneNo phoneNo;
	public String eventType;
	public String locName;
	public String destBusStopID;
	public String destBusStopName;

	public TrigEventMessage(PhoneNo phoneNo, String eventType, String locName, String destBusStopID,
			String destBusStopName) {
		this.phoneNo = phoneNo;
		this.eventType = eventType;
		this.locName = locName;
		this.destBusStopID = destBusStopID;
		this.destBusStopName = destBusStopName;
	}

	/**
	 * Lists the five fields in declaration order, inside parentheses and separated by commas.
	 */
	public String messageContent() {
		String res = "(";
		res += phoneNo;
		res += ", ";
		res += eventType;
		res += ", ";
		res += locName;
		res += ", ";
		res += destBusStopID;
		res += ", ";
		res += destBusStopName;
		res += ")";
		return res;
	}

}
