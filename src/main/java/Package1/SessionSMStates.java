/*
 * Runs one customer's session as a chain of states. On entry it sends JoinEvent over toEventH and
 * waits for a reply: JoinEventOk leads to a confirmation SMS and a wait for TrigEventMessage,
 * while TooMany sends a refusal SMS and ends the session. Once triggered, it requests the phone's
 * position, parses coordinates from the reply, sends GetClosestBusStop over toLocSup, sends a
 * DynRequest for the returned stop, and texts the customer the first departure. Each step passes
 * its data to later steps through fields of the SessionSM that is passed in.
 */
package Package1;

import no.uio.ifi.inf2120.trafikanten.DynRoute;
import no.uio.ifi.inf2120.trafikanten.messages.DynInfo;
import no.uio.ifi.inf2120.trafikanten.messages.DynRequest;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

import smsmediators.PosRequest;
import smsmediators.PosResult;
import smsmediators.Sms;

public class SessionSMStates extends CompositeState {

	/**
	 * The states are static, so every instance shares them. execTrans tells them apart by identity
	 * (==), and the constructor points each one's enclosingState at the newest instance.
	 */
	static State WaitingForEventTrigger = new State("WaitingForEventTrigger");
	static State WaitForLocation = new State("WaitForLocation");
	static State WaitForBusStop = new State("WaitForBusStop");
	static State WaitingDynInfo = new State("WaitingDynInfo");
	static State WaitingConfirmation = new State("WaitingConfirmation");
	static State finalState = new State("FinalState");

	/**
	 * Constructor.
	 *
	 * @param sn
	 */
	public SessionSMStates(String sn) {
		super(sn);
		WaitingForEventTrigger.enclosingState = this;
		WaitForLocation.enclosingState = this;
		WaitForBusStop.enclosingState = this;
		WaitingDynInfo.enclosingState = this;
		WaitingConfirmation.enclosingState = this;
	}

	/**
	 * Enters the composite state: joins the event and waits for confirmation.
	 */
	public void enterState(StateMachine curfsm) {
		/* Casting the current fsm to the concrete type: */
		SessionSM csm = (SessionSM) curfsm;

		/* Executing the entry procedure (if there is any ) */
		entry(curfsm);

		/* Executing the unconditional transition */
		int enterNo = 0;
		// enterNo is fixed at 0, so entering always sends JoinEvent with the phone number, event
		// type and time, then enters WaitingConfirmation.
		switch (enterNo) {
		case 0:
			output(new JoinEvent(csm.phoneNo, csm.eventType, csm.time), csm.toEventH, csm);
			WaitingConfirmation.enterState(curfsm);
			break;
		default:
			break;
		}
	}

	/**
	 * Executes the transition for the given signal in the given state.
	 */
	protected boolean execTrans(Message signal, State st, StateMachine curfsm) {
		SessionSM csm = (SessionSM) curfsm;
		if (st == WaitingForEventTrigger) { // WaitingForEventTrigger
			if (signal instanceof TrigEventMessage) {
				TrigEventMessage sig = (TrigEventMessage) signal;
				// Each transition runs performExit on the current state before it copies signal
				// data into the SessionSM and enters the next state.
				performExit(csm);
				csm.locName = sig.locName;
				csm.destBusStopID = sig.destBusStopID;
				csm.destBusStopName = sig.destBusStopName;
				System.out.println("[SessionSM] Session " + csm.phoneNo.number + " was triggered: Event at "
						+ csm.locName);

				// Request position
				PosRequest pr = new PosRequest(csm.phoneNo.number);
				pr.setMessageId(csm.phoneNo.number);
				output(pr, csm.toEnv, csm);

				WaitForLocation.enterState(curfsm);
				return true;
			}
		} else if (st == WaitForLocation) { // WaitForLocation
			if (signal instanceof PosResult) {
				PosResult sig = (PosResult) signal;
				performExit(csm);
				csm.smstext = sig.getPositioningResult();

				// xml parsing
				int ix = csm.smstext.indexOf("<Breddegrad>");
				int jx = csm.smstext.indexOf("<Lengdegrad>");
				// Both tags are 12 characters long, and the code takes 7 characters after the
				// latitude tag and 8 after the longitude tag, so the text must reach ix+19 and
				// jx+20. For example, with ix=0 the latitude is substring(12,19). A missing tag or
				// a shorter text ends the session instead of throwing.
				if (ix == -1 || jx == -1 || csm.smstext.length() < Math.max(ix + 19, jx + 20)) {
					// no coordinates in the result (e.g. an error reply): the session ends
					System.out.println("[SessionSM] No position for customer " + csm.phoneNo.number + ": " + csm.smstext);
					finalState.enterState(curfsm);
					return true;
				}
				csm.latitude = csm.smstext.substring(ix + 12, ix + 19);
				csm.longitude = csm.smstext.substring(jx + 12, jx + 20);
				System.out.println("[SessionSM] Tracked position of customer " + csm.phoneNo.number + ": "
						+ csm.latitude + " " + csm.longitude);

				// Ask for the closest bus stop to the tracked position
				output(
						new GetClosestBusStop(csm.phoneNo, new StringBuffer(csm.latitude).append(" ")
								.append(csm.longitude).toString()),
						csm.toLocSup, csm);
				WaitForBusStop.enterState(curfsm);
				return true;
			}
		} else if (st == WaitForBusStop) { // WaitForBusStop
			if (signal instanceof ClosestBusStop) {
				ClosestBusStop sig = (ClosestBusStop) signal;
				performExit(csm);
				csm.depBusStopID = sig.depBusStopID;
				csm.depBusStopName = sig.depBusStopName;
				System.out.println("[SessionSM-" + csm.phoneNo.number + "] "
						+ "Stored departure information: " + csm.depBusStopName + " (" + csm.depBusStopID + ")");

				// output <DynRequest> for the departure stop
				String dynroute = "SN$" + csm.depBusStopID;
				System.out.println(
						"[SessionSM-" + csm.phoneNo.number + "] " + "DynRoute request: " + dynroute);
				output(new DynRequest(dynroute, csm.phoneNo.number), csm.toDynTraf, csm);
				WaitingDynInfo.enterState(curfsm);
				return true;
			}
		} else if (st == WaitingDynInfo) { // WaitingDynInfo
			if (signal instanceof DynInfo) {
				DynInfo sig = (DynInfo) signal;
				performExit(csm);
				System.out.println("[SessionSM-" + csm.phoneNo.number + "] " + "Received DynRoute message");
				// An empty route array would make index 0 below fail, so the session ends without
				// sending an SMS.
				if (sig.getDynRoutes().length == 0) {
					// no departure from the stop: the session ends
					System.out.println("[SessionSM-" + csm.phoneNo.number + "] " + "No departures from " + csm.depBusStopName);
					finalState.enterState(curfsm);
					return true;
				}
				// Only the first route returned is used.
				DynRoute dr = sig.getDynRoutes()[0];

				// notify customer
				System.out.println("[SessionSM] Notification is sent to customer " + csm.phoneNo.number);
				// The text takes characters 11 to 15 of the expected departure time, so that
				// string needs at least 16 characters.
				output(new Sms(
						new StringBuffer(csm.eventType).append(" at ").append(csm.time)
								.append(": Take line #").append(dr.getLineText()).append(" from ")
								.append(csm.depBusStopName).append(" to ").append(dr.getDestinationStop()).append(" at ")
								.append(dr.getExpectedDepatureTime().substring(11, 16)).append(". Get out at: ")
								.append(csm.destBusStopName).toString(),
						csm.phoneNo.number, "2034"), csm.toEnv, csm);
				finalState.enterState(curfsm);
				return true;
			}
		} else if (st == WaitingConfirmation) { // WaitingConfirmation
			// JoinEventOk moves on to waiting for the trigger, while TooMany ends the session.
			if (signal instanceof JoinEventOk) {
				performExit(csm);

				// confirm
				output(new Sms(
						new StringBuffer("Successfully joined the event ").append(csm.eventType).append(" at ")
								.append(csm.time).append(" !").toString(),
						csm.phoneNo.number, "2034"), csm.toEnv, csm);
				WaitingForEventTrigger.enterState(curfsm);
				return true;
			} else if (signal instanceof TooMany) {
				performExit(csm);

				// disconnect
				output(
						new Sms(
								new StringBuffer("Sorry, but you cannot join the event ").append(csm.eventType)
										.append(" at ").append(csm.time).append(", because it is too full.").toString(),
								csm.phoneNo.number, "2034"),
						csm.toEnv, csm);
				finalState.enterState(curfsm);
				return true;
			}
		}
		// False means the signal has no transition in state st, which includes every signal in
		// finalState.
		return false;
	}

}
