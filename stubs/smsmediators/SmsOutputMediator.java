package smsmediators;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Message;

/* Stand-in for the SMS gateway's output and its positioning service (the
 * gateway can't be reached here): an Sms is delivered by printing it on
 * standard output; a PosRequest is answered from positions.txt beside this
 * file (phone;latitude;longitude) with a PosResult to the account's input, a
 * phone not in it with the error reply "No position for PHONE".
 */
public class SmsOutputMediator extends Mediator
{
	private String account;

	public SmsOutputMediator(String user, String password)
	{
		account = user + "/" + password;
	}

	public void forward(Message msg)
	{
		if (msg instanceof Sms)
		{
			Sms sms = (Sms) msg;
			System.out.println("SMS to " + sms.to + " from " + sms.from + ": " + sms.message);
		}
		else if (msg instanceof PosRequest)
		{
			PosRequest pr = (PosRequest) msg;
			String[] position = position(pr.phoneNumber);
			String result = "No position for " + pr.phoneNumber;
			if (position != null)
			{
				result = "<Posisjon><Breddegrad>" + position[1] + "</Breddegrad><Lengdegrad>"
						+ position[2] + "</Lengdegrad></Posisjon>";
			}
			((SmsInputMediator) SmsInputMediator.accounts.get(account)).input(new PosResult(result, pr.messageId));
		}
	}

	// The phone's line of positions.txt, or null
	private String[] position(String phoneNumber)
	{
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				getClass().getResourceAsStream("positions.txt"))))
		{
			String str;
			while ((str = in.readLine()) != null)
			{
				if (str.split(";")[0].equals(phoneNumber))
				{
					return str.split(";");
				}
			}
			return null;
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
