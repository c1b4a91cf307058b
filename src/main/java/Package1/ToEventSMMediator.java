package Package1;

import se.ericsson.eto.norarc.javaframe.Mediator;

/**
 * Holds the time, event type and ID given at construction and does nothing else.
 */
public class ToEventSMMediator extends Mediator {

	long time;
	String eventType;
	long myID;

	/**
	 * Constructor.
	 *
	 * @param time Time when the customer joins the event.
	 * @param eventType Type of event the customer joins.
	 * @param myID The ID of this EventSM (=its per instance identity).
	 */
	public ToEventSMMediator(long time, String eventType, long myID) {
		this.time = time;
		this.eventType = eventType;
		this.myID = myID;
	}

}
