/*
 * Customer request to join an event, forwarded by the event handler to its router. The receiving
 * event machine adds phoneNo while it is below its participant limit.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.Message;

public class JoinEvent extends Message
{
  public PhoneNo phoneNo;
  public String eventType;
  public long time;

  public JoinEvent(PhoneNo phoneNo, String eventType, long time) {
    this.phoneNo = phoneNo;
    this.eventType = eventType;
    this.time = time;
  }

  public String messageContent() {
    String content = "(";
    content+=phoneNo; content+=", ";
    content+=eventType; content+=", ";
    content+=time;
    content+=")";
    return content;
  }
}
