/*
 * Behaviour of the controller state machine, which has one simple state, WaitMessage. Every
 * handled signal exits the state, acts, and re-enters it. SMS text is parsed into commands: "make"
 * sends a MakeEvent to the event handler, "register" records the sender and confirms by SMS, and
 * any text containing "join" asks the owning Controller for a new session. EventMade is broadcast
 * to registered customers. Session-bound replies (TrigEventMessage, PosResult, ClosestBusStop,
 * DynInfo, JoinEventOk, TooMany) are passed unchanged to the session router, which delivers each
 * by phone number.
 */
package Package1;

import java.util.ArrayList;
import java.util.ListIterator;

import no.uio.ifi.inf2120.trafikanten.messages.DynInfo;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

import smsmediators.PosResult;
import smsmediators.Sms;

///////////////////////////////////////////////////////////////////////////
public class ControllerSMStates extends CompositeState
{
        public ControllerSMStates(String sn)
        {
            super(sn);
            // WaitMessage is static and shared, so each construction points its enclosing state at
            // this composite.
            WaitMessage.enclosingState = this;
            
        }

    
    public void enterState(StateMachine curfsm)
    {
        ControllerSM csm = (ControllerSM)curfsm;
        entry(curfsm);

        
        // enterNo is fixed at 0, so entering this composite always lands in WaitMessage.
        int enterNo=0;
        switch (enterNo)
        {
        case 0:
            WaitMessage.enterState(curfsm);
            break;
        }

    }
    /**
     * Returns true when the signal was handled. It returns false for any signal type not listed
     * below, or for any state other than WaitMessage.
     */
    protected boolean execTrans(Message signal, State st, StateMachine curfsm)
    {
        ControllerSM csm = (ControllerSM)curfsm;
        if (st == WaitMessage)
        {
            if (signal instanceof Sms)
            {
            	Sms sig=(Sms) signal;
                performExit(csm);
                System.out.println("[ControllerSM] SMS received: " + sig.getMessage());
                // Strip the first three space-separated words of the message text
                sig.setMessage(sig.getMessage().substring(sig.getMessage().indexOf(" ")+1));
                // For "a b c join-party-1800" the three steps leave "join-party-1800". With fewer
                // spaces, indexOf returns -1 and substring(0) leaves the text unchanged, so fewer
                // words are stripped.
                sig.setMessage(sig.getMessage().substring(sig.getMessage().indexOf(" ")+1));
                sig.setMessage(sig.getMessage().substring(sig.getMessage().indexOf(" ")+1));
                System.out.println("[ControllerSM] Preprocessed message text: " + sig.getMessage());
                // "join" anywhere in the text selects the join branch, even inside a make or
                // register text.
                if(sig.getMessage().indexOf("join") == -1)
                {
                csm.user_id=sig.getFrom();
        		csm.smstext=sig.getMessage();
        		
        		
                // "make-party-1800-Park" splits into ["make", "party", "1800", "Park"], which
                // yields MakeEvent("party", 1800, "Park").
                String[] parts=  csm.smstext.split("-");
                System.out.println("Received message: user_id: " + csm.user_id + ", message parts (" + parts.length + "):");
                for(int i = 0; i < parts.length; i++) 
                {
                	System.out.print(parts[i] + " ");
                }
                
                System.out.println();
                
                if(parts[0].equalsIgnoreCase("make")) 
                {
                	System.out.println("[ControllerSM] Create event");
                	// Fewer than four parts cannot supply type, time and location, so the command
                	// is logged and dropped.
                	if (parts.length >= 4)
                	{
                		try
                		{
                			// A non-numeric time is logged and no event is sent.
                			long eventTime = Long.parseLong(parts[2]);
                			output(new MakeEvent(parts[1], eventTime, parts[3]), csm.toEventH, csm);
                		}
                		catch (NumberFormatException e)
                		{
                			System.out.println("[ControllerSM] Invalid event time: " + parts[2]);
                		}
                	}
                	else
                	{
                		System.out.println("[ControllerSM] Incomplete make message ignored");
                	}
                	
                	
                } else if(parts[0].equalsIgnoreCase("register")) {
                // Register the user:
                	if (csm.registeredCustomers == null) csm.registeredCustomers = new ArrayList();
                	// No duplicate check: registering twice adds two entries, and that number then
                	// receives each broadcast twice.
                	csm.registeredCustomers.add(new Customer(new PhoneNo(csm.user_id)));
                	System.out.println("[ControllerSM] Register customer " + csm.user_id + ". Over all: " + csm.registeredCustomers.size());
                	  // The confirmation is addressed to the sender's number, the same position
                	  // used for recipients in the broadcast below.
                	  Sms sms=new Sms("Successfully registered " + csm.user_id, csm.user_id, "2034"); 
               	   		output(sms, csm.toEnv, csm);
                } 
                // Unknown command words fall through to here and are consumed without a reply.
                WaitMessage.enterState(curfsm);
                return true;
		
                	}
                else
                {
                
                	// if contains join, a new session is created
                //use the PhoneNo for ID and EventType to Parse eventID
                	String[] joinParts = sig.getMessage().split("-");
                	// joinParts[0] is not checked. "join-party-1800" calls addsessionsm(1800,
                	// "party", sender's PhoneNo).
                	if (joinParts.length >= 3)
                	{
                		try
                		{
                			long joinTime = Long.parseLong(joinParts[2]);
                			((Controller) csm.owner).addsessionsm(joinTime, joinParts[1], new PhoneNo(sig.getFrom()));
                		}
                		catch (NumberFormatException e)
                		{
                			System.out.println("[ControllerSM] Invalid event time: " + joinParts[2]);
                		}
                	}
                	else
                	{
                		System.out.println("[ControllerSM] Incomplete join message ignored");
                	}
                	WaitMessage.enterState(curfsm);
                return true;
                
                }
            }
            
            // Each registered customer receives one SMS per entry. With no registrations the list
            // is null and nothing is sent.
            if(signal instanceof EventMade)
            {
            	EventMade sig=(EventMade) signal;
                performExit(csm);
                // Broadcast the event creation to all the registered customers
                if(csm.registeredCustomers != null)
                {
	                ListIterator li = csm.registeredCustomers.listIterator();
	                while (li.hasNext())
	                {
	                	Customer c = (Customer)li.next();
	                	System.out.println("[ControllerSM] Notifying " + c.phoneNo.number + " about new event");
	                	Sms sms=new Sms("New event: " + "Type: " + sig.eventType + ", Loc: " + sig.locName + " at " + sig.time, c.phoneNo.number, "2034"); 
	                	output(sms, csm.toEnv, csm);
	                }
                }
                WaitMessage.enterState(curfsm);
                return true;
            }
            // This and the following branches forward unchanged to DynSessionRouter, which
            // delivers only to sessions whose phone number matches the signal's.
            if(signal instanceof TrigEventMessage)
	        {		TrigEventMessage sig=(TrigEventMessage) signal;
	    		performExit(csm);
	    		output(sig, csm.toSession,csm);
	    		WaitMessage.enterState(curfsm);    	
	    			return true;
	        	}
            if(signal instanceof PosResult)
	        {		PosResult sig=(PosResult) signal;
				performExit(csm);
				output(sig, csm.toSession,csm);
				WaitMessage.enterState(curfsm);
					return true;
			}
    		if(signal instanceof ClosestBusStop)
	    	{	ClosestBusStop sig=(ClosestBusStop) signal; 
					performExit(csm);
						output(sig, csm.toSession,csm);
							WaitMessage.enterState(curfsm);
									return true;
			}
    			if(signal instanceof DynInfo)
				{	DynInfo sig=(DynInfo) signal; 
						performExit(csm);
							output(sig, csm.toSession,csm);
								WaitMessage.enterState(curfsm);
										return true;
				}
					if(signal instanceof JoinEventOk)
						{	JoinEventOk sig=(JoinEventOk) signal; 
								performExit(csm);
									output(sig, csm.toSession,csm);
										WaitMessage.enterState(curfsm);
												return true;
						}
						
						if(signal instanceof TooMany)
							{	TooMany sig=(TooMany) signal; 
									performExit(csm);
										output(sig, csm.toSession,csm);
											WaitMessage.enterState(curfsm);
													return true;
					}                
                
        }
        // Reached for unhandled signal types and for any state other than WaitMessage.
        return false;
    }

    // -- Declare the simple states: --

        static State WaitMessage = 
        new State("WaitMessage");
}
