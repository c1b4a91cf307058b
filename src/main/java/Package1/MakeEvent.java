/*
 * Request handled in the event handler's Wait state. It creates a new event machine with the next
 * event ID and these type, time and location values.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.Message;

public class MakeEvent extends Message
{
  public String eventType;
  public long time;
  public String locName;

  public MakeEvent(String eventType, long time, String locName) {
    this.eventType = eventType;
    this.time = time;
    this.locName = locName;
  }

  public String messageContent() {
    String content = "(";
    content+=eventType; content+=", ";
    content+=time; content+=", ";
    content+=locName;
    content+=")";
    return content;
  }
}
