package Package1;

/*
Unused currently
*/
public class Session
{
	
	/**
	 * Holds no fields; the constructor does nothing.
	 */
	public Session()
	{
	}

	
}
