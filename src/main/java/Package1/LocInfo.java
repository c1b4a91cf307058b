/*
 * Location supplier's reply to GetLocInfo, carrying the requesting event's ID and the destination
 * bus stop's ID and name. The event machine stores both stop fields.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.Message;

public class LocInfo extends Message
{
  public long eventID;
  public String destBusStopID;
  public String destBusStopName;
  
    public LocInfo(long eventID,String destBusStopID,String destBusStopName) {
    this.eventID = eventID;
    this.destBusStopID=destBusStopID;
    this.destBusStopName=destBusStopName;
  }

  public String messageContent() {
    String content = "(";
    content+=eventID; content+=", ";
    content+=destBusStopID; content+=", ";
    content+=destBusStopName;
    content+=")";
    return content;
  }
}
