package smsmediators;

import se.ericsson.eto.norarc.javaframe.Message;

/* Stand-in for the SMS gateway's Sms message (the gateway can't be reached
 * here): a text, its receiver and its sender.
 */
public class Sms extends Message
{
	String message;
	String to;
	String from;

	public Sms(String message, String to, String from)
	{
		this.message = message;
		this.to = to;
		this.from = from;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public String getFrom()
	{
		return from;
	}

	public String messageContent()
	{
		return "(" + message + ", " + to + ", " + from + ")";
	}
}
