/*
 * Lifecycle of one event. On entry it sets up an empty participant list, starts the countdown and
 * asks the location supplier for the event's destination, then waits. A LocInfo reply is stored
 * and announced to the controller, after which joins are accepted up to the limit. Any other
 * message arriving in WaitPersons is taken as the timer firing, and each participant is then
 * triggered before the machine moves to its final state.
 */
package Package1;

import java.util.ArrayList;
import java.util.ListIterator;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class EventSMStates extends CompositeState {
	static State WaitForLocationInfo = new State("WaitForLocationInfo");
	static State WaitPersons = new State("WaitPersons");
	static State finalState = new State("FinalState");


	public EventSMStates(String sn) {
		super(sn);

		WaitForLocationInfo.enclosingState = this;
		WaitPersons.enclosingState = this;
	}

	public void enterState(StateMachine curfsm) {
		
		EventSM csm = (EventSM) curfsm;

		entry(curfsm);
		int enterNo = 0;
		switch (enterNo) {
			case 0:		//CTOR code
			    // Created on entry, before the machine can reach WaitPersons, so every join finds
			    // a list. The limit of two is set in the same step.
			    csm.participants = new ArrayList();
			    csm.maxparts=2;
			    //Start the timer, the event should last until then
			    csm.countdown.setDelay((int)(csm.eventStartTime));
			    csm.countdown.startTimer();
			    System.out.println("[EventSM] EventSM "+csm.myID+" created");
			    System.out.println("[EventSM] Requesting location information for event "+csm.myID);
			    output(new GetLocInfo(csm.locName,csm.myID), csm.toLocationSup, csm);
			    WaitForLocationInfo.enterState(curfsm);
				break;
			default:
				break;
		}
	}

	protected boolean execTrans(Message msg, State state, StateMachine curfsm) {
		EventSM csm = (EventSM) curfsm;
		for (;;) {
			// Only LocInfo is handled while waiting for location. Anything else, including an
			// early timer, falls through to return false.
			if (state == WaitForLocationInfo) {
				if (msg instanceof LocInfo) {
					
					LocInfo sig = (LocInfo) msg;
					performExit(csm);
					//Save the destination information
					csm.destBusStopID=sig.destBusStopID;
					csm.destBusStopName=sig.destBusStopName;
					//Report to the controller
				    output(new EventMade(csm.eventType, csm.eventStartTime, csm.locName), csm.toController, csm);
			        WaitPersons.enterState(curfsm);		
					return true;
				}		
				
				
				else 
					break;
			}
			else if (state == WaitPersons ) {
				if (msg instanceof JoinEvent) { 
					JoinEvent sig = (JoinEvent) msg;
					performExit(csm);
					//Add the customer if there is space in the event
					if (csm.participants.size()<csm.maxparts){
						csm.participants.add(sig.phoneNo);
						System.out.println("[EventSM] Customer "+sig.phoneNo.number+" added to "+ csm.eventType +" at "+csm.eventStartTime);
						output(new JoinEventOk(sig.phoneNo), csm.toController, csm);
					}else{
						System.out.println("[EventSM] Customer "+ sig.phoneNo.number+" CANNOT be added to " + csm.eventType + " at "+ csm.eventStartTime);
						output(new TooMany(sig.phoneNo), csm.toController, csm);
					}
					WaitPersons.enterState(curfsm);		
					return true;
				}				
				else if (msg instanceof Message) {
					//  If Timer expires:
					performExit(csm);
					//Create a TrigEventMessage for every customer (This will send a command to DTS): 
					ListIterator li = csm.participants.listIterator();
					// Any message other than JoinEvent that reaches WaitPersons is treated as the
					// timer expiry. One TrigEventMessage per participant goes out, in join order.
					while(li.hasNext()){
					   PhoneNo pn = (PhoneNo) li.next();
					   output(new TrigEventMessage(pn,csm.eventType,csm.locName,csm.destBusStopID,csm.destBusStopName), csm.toController, csm);
					}
					// execTrans matches nothing in finalState, so later messages return false.
					finalState.enterState(curfsm);		
					return true;
				}				
				else 
					break;
			}
			else 
				break;
		}
		return false;
	}
}
