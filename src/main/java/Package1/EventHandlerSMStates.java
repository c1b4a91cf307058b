/*
 * Behaviour of the event handler machine. On start it creates one sample event and then waits. In
 * Wait it creates an event machine for each MakeEvent and forwards LocInfo and JoinEvent messages
 * to the event router, re-entering Wait after each one.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class EventHandlerSMStates extends CompositeState
{
	static State Wait = new State("Wait");

	public EventHandlerSMStates(String sn)	{
		super(sn);

		Wait.enclosingState = this;
	}

	public void enterState(StateMachine curfsm) {
		EventHandlerSM csm = (EventHandlerSM) curfsm;
		entry(curfsm);
		int enterNo = 0;
		// enterNo is fixed at 0, so entry always takes case 0. The prefix += hands the sample
		// event the next shared ID; with the counter at 0 the sample gets ID 1.
		switch (enterNo) {
			case 0:		//A sample event created when the application starts
				((EventHandler) csm.owner).addeventsm(EventSM.eventID+=1,"place2",30000,"tea");
			    Wait.enterState(curfsm);
				break;
			default:
				break;
		}
	}

	protected boolean execTrans(Message msg, State state, StateMachine curfsm) {
		EventHandlerSM csm = (EventHandlerSM) curfsm;
		for (;;) {
			if (state == Wait) {
				if (msg instanceof MakeEvent) { 
					MakeEvent sig = (MakeEvent) msg;
					// performExit runs before the action and Wait is re-entered after it, so each
					// handled message is a self-transition. The owner cast assumes this machine
					// was added by an EventHandler, as that class's constructor does.
					performExit(csm);
					((EventHandler) csm.owner).addeventsm(EventSM.eventID+=1,sig.locName,sig.time,sig.eventType);
					Wait.enterState(curfsm);		
					return true;
				}
				else if (msg instanceof LocInfo) {
					LocInfo sig = (LocInfo) msg;
					performExit(csm);
					System.out.println("[EventHandlerSM] - Forwarding location information to event "+sig.eventID);
					output (sig,csm.toEvent, csm);
					Wait.enterState(curfsm);		
					return true;
				}		
				else if (msg instanceof JoinEvent) { 
					JoinEvent sig = (JoinEvent) msg;
					performExit(csm);
					//Forward the join request to the events
					output(sig,csm.toEvent, csm);
					Wait.enterState(curfsm);		
					return true;
				}				
				else
					break;
			}
			else
				break;
		}
	// Reached for any message that Wait does not match, reporting it as not handled.
	return false;
	}
}
