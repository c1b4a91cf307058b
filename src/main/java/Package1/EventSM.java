/*
 * Per-event state machine that EventHandler creates for each event, wiring its input to the event
 * router and its outputs to the controller and location supplier. Behaviour lives in the static
 * EventSMStates shared by every instance.
 */
package Package1;

import java.util.ArrayList;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;
import se.ericsson.eto.norarc.javaframe.TimerMsg;

public class EventSM extends StateMachine
{
	static CompositeState states = new EventSMStates("outermostState");

	Mediator toController;
	Mediator toLocationSup;
	public long myID;
	public String locName;
	public long eventStartTime;
	public String eventType;
	/**
	 * Timer posted back to this machine; the 1000 delay is replaced on entry by eventStartTime.
	 */
	TimerMsg countdown = new TimerMsg(1000, this);
    /**
     * Shared counter from which EventHandlerSMStates draws each new event ID.
     */
    static long eventID;
    ArrayList participants;
    String destBusStopID;
    String destBusStopName;
    int maxparts;
	protected void execStartTransition() {
		states.enterState(this);
	}		
		
	public EventSM(Scheduler sched, ToEventSMMediator fromEventHandler, Mediator toController, Mediator toLocationSup, long myID,String locName,long eventStartTime,String eventType)
	{
		super (sched);
		//Assign all the variables
		this.myID = myID;
		this.locName = locName;
		this.eventStartTime = eventStartTime;
		this.eventType = eventType;
		//Connect all mediators
		fromEventHandler.addAddress(this);
		this.toController = toController;
		this.toLocationSup = toLocationSup;
	}		
		
}
