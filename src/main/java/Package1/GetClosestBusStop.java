/*
 * Request to the location supplier for the bus stop nearest a customer. custPos holds latitude and
 * longitude separated by one space, which is how its handler splits it.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.Message;

public class GetClosestBusStop extends Message
{
  public PhoneNo phoneNo;
  String custPos;

  public GetClosestBusStop(PhoneNo phoneNo, String custPos) {
    this.phoneNo = phoneNo;
    this.custPos = custPos;
  }

  public String messageContent() {
    String content = "(";
    content+=phoneNo; content+=", ";
    content+=custPos;
    content+=")";
    return content;
  }
}
