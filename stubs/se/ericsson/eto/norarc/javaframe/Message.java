package se.ericsson.eto.norarc.javaframe;

/* Stand-in for JavaFrame's Message (Ericsson's state-machine runtime, which
 * can't be had here): the base of every signal.
 */
public class Message
{
	/** The message's parameters, as the trace shows them. */
	public String messageContent()
	{
		return "()";
	}
}
