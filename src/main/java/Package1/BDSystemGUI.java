/*
 * GUI form that turns a chosen message name and its typed parameters into a message and inputs it
 * into the chosen mediator. Only "Sms" is built, from three string parameters.
 */
package Package1;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.MessageGUI;

import smsmediators.Sms;

public class BDSystemGUI extends MessageGUI
{
	public BDSystemGUI(String headerText)
	{
		super(headerText);
	}

	/* This is called from the default generateButton_actionPerformed()
	 * method.
	 */
	public void generateMessage(String msg, Vector params, Mediator med)
	{
		try
		{

			// Any other message name is ignored without a log entry.
			if (msg.compareTo("Sms") == 0)
			{
				// Fewer than three parameters, or a non-String one, throws here and is caught
				// below.
				med.input(new Sms(
						(String) params.elementAt(0),
						(String) params.elementAt(1),
						(String) params.elementAt(2)
					));
				addLog("Input " + getSelectedMessage() + " to "
						+ getSelectedMediator() + "\n");
			}
		}
		catch (Throwable e)
		{
			// Every failure, including a null mediator, is shown in a dialog and printed rather
			// than propagated.
			JOptionPane.showMessageDialog(new JFrame(), e,
					"Error in your generateMessage method",
					JOptionPane.ERROR_MESSAGE);
			System.err.println(e);
		}
	}
}
