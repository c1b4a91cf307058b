package Package1;

import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.SimpleRouterMediator;

public class DynEventRouter extends SimpleRouterMediator {
	
	/**
	 * Signals other than LocInfo and JoinEvent are not forwarded anywhere.
	 */
	public void forward (Message sig) {
	
		if(sig instanceof LocInfo)
	    {
			// LocInfo received from outside
			LocInfo locinfo = (LocInfo) sig;
			// Every mediator whose myID equals the eventID receives the LocInfo, not only the
			// first one.
			for (int i=0; i<mediatorList.size(); i++)
			{
				ToEventSMMediator mediator = (ToEventSMMediator) mediatorList.get(i);
				System.out.println("[DynEventRouter] DynRouter: mediator.myID = " + mediator.myID);
				System.out.println("[DynEventRouter] DynRouter: locinfo.eventID = " + locinfo.eventID);
				// forward only to the event with the matching ID
				if( locinfo.eventID  == mediator.myID)
				{
					mediator.forward(locinfo);
					System.out.println("[DynEventRouter] DynRouter: locinfo is forwarded");
				}
			}
			return;
	    } else if(sig instanceof JoinEvent)
	    {
	    	JoinEvent joinevent=(JoinEvent) sig;
	    	// A JoinEvent goes to every event mediator with an equal time and a type that matches
	    	// ignoring case.
	    	for(int i=0;i<mediatorList.size();i++)
	    	{
	    		ToEventSMMediator mediator= (ToEventSMMediator) mediatorList.get(i);
	    		// forwarding the signal if an eventSM with the same time and type is present
	    			if(joinevent.time== mediator.time && joinevent.eventType.equalsIgnoreCase(mediator.eventType))
	    				{
	    				mediator.forward(joinevent);
	    				System.out.println("[DynEventRouter] DynRouter: joinevent is forwarded");
	    			} 
	    	}
	    	return;
	    }
	    
	}
}
