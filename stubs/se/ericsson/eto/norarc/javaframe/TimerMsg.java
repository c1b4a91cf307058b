package se.ericsson.eto.norarc.javaframe;

import java.util.Timer;
import java.util.TimerTask;

/* Stand-in for JavaFrame's TimerMsg (Ericsson's state-machine runtime, which
 * can't be had here): once its delay has passed, the timer message is
 * delivered to its machine.
 */
public class TimerMsg extends Message
{
	private static Timer timers = new Timer(true);
	private int delay;
	private StateMachine sm;

	public TimerMsg(int delay, StateMachine sm)
	{
		this.delay = delay;
		this.sm = sm;
	}

	/** The delay in milliseconds. */
	public void setDelay(int delay)
	{
		this.delay = delay;
	}

	public void startTimer()
	{
		timers.schedule(new TimerTask()
		{
			public void run()
			{
				sm.sched.schedule(TimerMsg.this, sm);
			}
		}, delay);
	}
}
