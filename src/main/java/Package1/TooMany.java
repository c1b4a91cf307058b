package Package1;

import se.ericsson.eto.norarc.javaframe.Message;

public class TooMany extends Message {

	PhoneNo phoneNo;

	/**
	 * Constructor.
	 *
	 * @param phoneNo Phone number of the customer.
	 */
	public TooMany(PhoneNo phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * Renders the phone number in parentheses; a null number shows as "(null)".
	 */
	public String messageContent() {
		String res = "(";
		res += phoneNo;
		res += ")";
		return res;
	}

}
