package se.ericsson.eto.norarc.javaframe;

import java.util.LinkedList;

/* Stand-in for JavaFrame's Scheduler (Ericsson's state-machine runtime, which
 * can't be had here). Its thread runs the queued start transitions and
 * delivers the queued messages one at a time, in the order they came.
 */
public class Scheduler implements Runnable
{
	private Trace trace;
	// Pairs of machine and message; no message stands for the start transition
	private LinkedList queue = new LinkedList();

	public Scheduler()
	{
	}

	public Scheduler(Trace trace)
	{
		this.trace = trace;
	}

	synchronized void schedule(Message msg, StateMachine sm)
	{
		queue.add(new Object[] { sm, msg });
		notify();
	}

	private synchronized Object[] next() throws InterruptedException
	{
		while (queue.isEmpty())
		{
			wait();
		}
		return (Object[]) queue.removeFirst();
	}

	public void run()
	{
		try
		{
			for (;;)
			{
				Object[] next = next();
				StateMachine sm = (StateMachine) next[0];
				Message msg = (Message) next[1];
				State st = sm.currentState;
				if (msg == null)
				{
					sm.execStartTransition();
				}
				else if (st.enclosingState != null)
				{
					if (trace != null)
					{
						trace.write(sm.getClass().getName() + " " + st.name + " "
								+ msg.getClass().getName() + msg.messageContent());
					}
					st.enclosingState.execTrans(msg, st, sm);
				}
			}
		}
		catch (InterruptedException e)
		{
		}
	}
}
