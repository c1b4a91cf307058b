package Package1;

import no.uio.ifi.inf2120.trafikanten.messages.DynInfo;

import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.SimpleRouterMediator;

import smsmediators.PosResult;

public class DynSessionRouter extends SimpleRouterMediator {
	
	public void forward (Message sig) {
	
	String phonenumber="";
	/* the following lines compare the field of the received signal with
	 * the phone number of the different mediators
	 */
	if(sig instanceof JoinEventOk)
	{
	    phonenumber=((JoinEventOk) sig).phone.number;
	}
	else if(sig instanceof TrigEventMessage)
	{
		phonenumber=((TrigEventMessage) sig).phoneNo.number;
	} else if(sig instanceof PosResult)
	{
	    System.out.println("[ControllerSM] Received PosResult from " + ((PosResult) sig).getMessageId());
	    // PosResult and DynInfo have no phoneNo field. Their message id and routing info must hold
	    // the session's phone number for delivery.
	    phonenumber=((PosResult) sig).getMessageId();
	} else if(sig instanceof ClosestBusStop)
	{
		phonenumber=((ClosestBusStop) sig).phoneNo.number;
	}else if(sig instanceof DynInfo)
	{
	    phonenumber=((DynInfo) sig).getRoutingInfo();
	} else if(sig instanceof TooMany)
	{
	    phonenumber=((TooMany) sig).phoneNo.number;
	}
	
	
	// Delivers to every session with that number, so duplicate sessions for one phone all receive
	// the signal. Nothing is delivered if no session matches.
	for(int i=0;i<mediatorList.size();i++)
	{
		ToSessionSMMediator mediator= (ToSessionSMMediator) mediatorList.get(i);
		// forwarding the signal if a session with the right phone number is present
			if(phonenumber.equals(mediator.phoneNo.number))
				{
				mediator.forward(sig);
				System.out.println("[DynSessionRouter] DynRouter: sig is forwarded");
			} 
	}
	}
}
