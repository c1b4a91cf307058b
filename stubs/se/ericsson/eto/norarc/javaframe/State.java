package se.ericsson.eto.norarc.javaframe;

/* Stand-in for JavaFrame's State (Ericsson's state-machine runtime, which
 * can't be had here). A State object is shared by all machines of a kind,
 * so each machine keeps its own current state.
 */
public class State
{
	String name;
	/** The composite state whose execTrans takes the messages in this state;
	 *  a state without one takes no more messages.
	 */
	public CompositeState enclosingState;

	public State(String name)
	{
		this.name = name;
	}

	/** Makes this state the machine's current state. */
	public void enterState(StateMachine curfsm)
	{
		curfsm.currentState = this;
	}
}
