/*
 * Pairs a phone number with a BDSystem reference; both are set once in the constructor.
 */
package Package1;

public class CustomerMobile
{
	private PhoneNo phoneNo;
	private BDSystem bdsystem;
	
	public CustomerMobile(PhoneNo phoneNo, BDSystem bdsystem) {
		this.phoneNo = phoneNo;
		this.bdsystem = bdsystem;
	}
	
	
}
