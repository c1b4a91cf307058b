package se.ericsson.eto.norarc.javaframe;

/* Stand-in for JavaFrame's StateMachine (Ericsson's state-machine runtime,
 * which can't be had here): runs on a Scheduler, one message at a time.
 */
public abstract class StateMachine
{
	/** The Composite the machine was added to. */
	public Composite owner;
	Scheduler sched;
	State currentState;

	public StateMachine(Scheduler sched)
	{
		this.sched = sched;
	}

	protected abstract void execStartTransition();
}
