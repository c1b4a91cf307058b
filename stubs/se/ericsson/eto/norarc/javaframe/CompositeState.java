package se.ericsson.eto.norarc.javaframe;

/* Stand-in for JavaFrame's CompositeState (Ericsson's state-machine runtime,
 * which can't be had here): holds the transitions of its inner states.
 */
public abstract class CompositeState extends State
{
	public CompositeState(String name)
	{
		super(name);
	}

	public abstract void enterState(StateMachine curfsm);

	/** Runs the transition of state st for the message; false drops it. */
	protected abstract boolean execTrans(Message msg, State st, StateMachine curfsm);

	/** The entry of the state: no state has actions of its own there. */
	protected void entry(StateMachine curfsm)
	{
	}

	/** The exit of the state: no state has actions of its own there. */
	protected void performExit(StateMachine curfsm)
	{
	}

	/** Sends the message through the mediator. */
	protected void output(Message msg, Mediator med, StateMachine curfsm)
	{
		med.forward(msg);
	}
}
