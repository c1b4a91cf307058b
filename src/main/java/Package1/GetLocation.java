/*
 * Message carrying only a customer's phone number; messageContent prints the PhoneNo through
 * Object's toString.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.Message;

public class GetLocation extends Message
{
  public PhoneNo phoneNo;

  public GetLocation(PhoneNo phoneNo) {
    this.phoneNo = phoneNo;
  }

  public String messageContent() {
    String content = "(";
    content+=phoneNo;
    content+=")";
    return content;
  }
}
