package smsmediators;

import java.util.Hashtable;

import se.ericsson.eto.norarc.javaframe.Mediator;

/* Stand-in for the SMS gateway's input (the gateway can't be reached here):
 * what the gateway delivers to the account is forwarded to the addresses.
 */
public class SmsInputMediator extends Mediator
{
	// The gateway's accounts, "user/password", to the mediator that takes their input
	static Hashtable accounts = new Hashtable();

	public SmsInputMediator(String user, String password)
	{
		accounts.put(user + "/" + password, this);
	}
}
