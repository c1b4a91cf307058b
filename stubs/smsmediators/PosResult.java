package smsmediators;

import se.ericsson.eto.norarc.javaframe.Message;

/* Stand-in for the positioning service's answer (the gateway can't be
 * reached here): the phone's position as XML, with the request's message id.
 */
public class PosResult extends Message
{
	private String positioningResult;
	private String messageId;

	PosResult(String positioningResult, String messageId)
	{
		this.positioningResult = positioningResult;
		this.messageId = messageId;
	}

	public String getPositioningResult()
	{
		return positioningResult;
	}

	public String getMessageId()
	{
		return messageId;
	}

	public String messageContent()
	{
		return "(" + positioningResult + ", " + messageId + ")";
	}
}
