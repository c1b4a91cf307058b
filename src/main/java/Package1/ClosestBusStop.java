/*
 * Message carrying a phone number with a bus stop ID and name. DynSessionRouter uses
 * phoneNo.number to pick the session that receives it.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.Message;

/*
 * Message carrying the closest bus stop for a phone number
 * 
 */

public class ClosestBusStop extends Message
{
	public PhoneNo phoneNo;
	public String depBusStopID;
	public String depBusStopName;
	
	public ClosestBusStop (PhoneNo phoneNo, String depBusStopID, String depBusStopName) {
		this.phoneNo = phoneNo;
		this.depBusStopID = depBusStopID;
		this.depBusStopName = depBusStopName;
	}
    public String messageContent()
    {
        String content;
        content = "(";
        // PhoneNo is appended through its toString, and a null field appears as "null", e.g.
        // "(null, 42, Central)".
        content += phoneNo;
        content += ", ";
        content += depBusStopID;
        content += ", ";
        content += depBusStopName;
        content += ")";
        return content;
    }
	
}
