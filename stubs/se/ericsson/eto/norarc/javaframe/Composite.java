package se.ericsson.eto.norarc.javaframe;

/* Stand-in for JavaFrame's Composite (Ericsson's state-machine runtime, which
 * can't be had here): brings state machines and their mediators together.
 */
public class Composite
{
	/** The machine belongs to this composite from now on; its start transition
	 *  is queued, so it runs after the caller has bound the machine's mediators.
	 */
	public void addActiveObject(StateMachine sm)
	{
		sm.owner = this;
		sm.sched.schedule(null, sm);
	}

	/** An inner composite: its machines were queued as it added them. */
	public void addActiveObject(Composite composite)
	{
	}
}
