package Package1;

import se.ericsson.eto.norarc.javaframe.Message;

/*
 * This message is used to request location information from the location supplier,
 * eventID is used to identify which event is requesting location info. 
 */
public class GetLocInfo extends Message
{
  public String locName;
  public long eventID;
  public GetLocInfo(String location, long eventID) {
                this.locName=location;
                this.eventID=eventID;
  }

  /**
   * Renders "(locName, eventID)"; for example "place2" and 1 give "(place2, 1)".
   */
  public String messageContent() {
    String content = "(";
    content+=locName; content+=", ";
    content+=eventID;
    content+=")";
    return content;
  }
}
