package smsmediators;

import se.ericsson.eto.norarc.javaframe.Message;

/* Stand-in for the positioning service's request (the gateway can't be
 * reached here): where is this phone?
 */
public class PosRequest extends Message
{
	String phoneNumber;
	String messageId;

	public PosRequest(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public void setMessageId(String messageId)
	{
		this.messageId = messageId;
	}

	public String messageContent()
	{
		return "(" + phoneNumber + ", " + messageId + ")";
	}
}
