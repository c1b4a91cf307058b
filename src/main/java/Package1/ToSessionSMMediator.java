package Package1;

import se.ericsson.eto.norarc.javaframe.Mediator;

/**
 * Holds only the phone number given at construction.
 */
public class ToSessionSMMediator extends Mediator {

	PhoneNo phoneNo;

	/**
	 * Constructor.
	 *
	 * @param phoneNo The joined customer's phone number.
	 */
	public ToSessionSMMediator(PhoneNo phoneNo) {
		this.phoneNo = phoneNo;
	}

}
