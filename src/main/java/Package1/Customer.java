/*
 * Holds the phone number of a registered customer; the controller reads phoneNo.number to address
 * broadcasts.
 */
package Package1;

public class Customer
{
	PhoneNo phoneNo;
	
	public Customer (PhoneNo phoneNo)
	{
		this.phoneNo = phoneNo;
	}
}
