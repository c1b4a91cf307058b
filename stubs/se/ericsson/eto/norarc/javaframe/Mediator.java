package se.ericsson.eto.norarc.javaframe;

import java.util.Vector;

/* Stand-in for JavaFrame's Mediator (Ericsson's state-machine runtime, which
 * can't be had here): passes each message on to its addresses.
 */
public class Mediator
{
	/** The addresses, Mediators and StateMachines, in the order they were added. */
	protected Vector mediatorList = new Vector();

	public void addAddress(Mediator med)
	{
		mediatorList.add(med);
	}

	public void addAddress(StateMachine sm)
	{
		mediatorList.add(sm);
	}

	/** How a message enters from outside the state machines. */
	public void input(Message msg)
	{
		forward(msg);
	}

	/** Passes the message on to every address: a StateMachine gets it
	 *  queued on its Scheduler.
	 */
	public void forward(Message msg)
	{
		for (int i = 0; i < mediatorList.size(); i++)
		{
			Object address = mediatorList.get(i);
			if (address instanceof StateMachine)
			{
				StateMachine sm = (StateMachine) address;
				sm.sched.schedule(msg, sm);
			}
			else
			{
				((Mediator) address).forward(msg);
			}
		}
	}
}
