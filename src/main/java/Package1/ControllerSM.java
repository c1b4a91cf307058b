package Package1;

import java.util.ArrayList;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class ControllerSM extends StateMachine
{
    /** Set the initial state of your state machine.
     */
    static CompositeState states = new ControllerSMStates("outermostState");
    Mediator toEnv,  toEventH;
    DynSessionRouter toSession;
    /**
     * Null until the first register message, which creates it in ControllerSMStates.
     */
    ArrayList registeredCustomers;
    
    // Needed storage variables for asynchronous infrastructure-communication
    String smstext;
    /**
     * Overwritten by every non-join SMS, so it holds only the latest one.
     */
    String user_id;
    
    protected void execStartTransition()
    {
        states.enterState(this);
    }

    /** Complement the constructor with custom code.
     *  The state machine needs to know its environment, i.e. where
     *  to input its results.
     */
    public ControllerSM(Scheduler sched,
            Mediator fromOutside,  
            Mediator toEnv,  Mediator toEventH, 
        	DynSessionRouter toSession)
    {
	super(sched);
	
	// Subscribes this machine so that anything reaching fromOutside is delivered to it.
	fromOutside.addAddress(this);

this.toEnv=toEnv;
this.toEventH=toEventH;
this.toSession=toSession;

}
}
