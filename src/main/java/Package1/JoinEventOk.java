/*
 * Reply an event machine sends to the controller when a join request is accepted.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.Message;

public class JoinEventOk extends Message
{
  PhoneNo phone;

  public JoinEventOk(PhoneNo phone) {
    this.phone = phone;
  }

  public String messageContent() {
    String content = "(";
    content+=phone;
    content+=")";
    return content;
  }
}
