/*
 * Per-customer session state machine holding the event choice, phone number, and stop and position
 * data as instance fields. Its outputs go toward traffic, environment, event handler and location
 * supplier, and its behaviour is in the static SessionSMStates shared by all instances.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class SessionSM extends StateMachine
{
	static CompositeState states = new SessionSMStates("outermostState");
	Mediator toDynTraf;
	Mediator toEnv;
	Mediator toEventH;
	Mediator toLocSup;
	public long time;
	public String eventType;
	public PhoneNo phoneNo;
	String destBusStopName;
	String destBusStopID;
	String locName;
	String depBusStopName;
	String depBusStopID;
	String longitude;
	String latitude;
	String smstext;
	protected void execStartTransition() {
		states.enterState(this);
	}		
		
	public SessionSM(Scheduler sched,ToSessionSMMediator fromCS, Mediator toDynTraf, Mediator toEnv, Mediator toEventH, Mediator toLocSup, long time, String eventType, PhoneNo phoneNo)
	{
		super (sched);
		this.time = time;
		this.eventType = eventType;
		this.phoneNo = phoneNo;
        // Registering with fromCS makes this machine a receiver of that mediator's messages.
        fromCS.addAddress(this);
        this.toDynTraf = toDynTraf;
        this.toEnv = toEnv;
        this.toEventH = toEventH;
        this.toLocSup = toLocSup;
	}		
		
}
