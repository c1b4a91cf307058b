package Package1;

/*
 * This is a class for a server that serves location information for both  
 * bus stops and events. Given the position of a customer it can return the 
 * nearest bus stop.
 * Location of bus stops and events are found in stops.txt and locations.txt resp.
 */
public class LocationSupplier
{
  
	
	/**
	 * Holds no state; loading and lookups are done in LocationSupplierSM and its states.
	 */
	public LocationSupplier()
	{
		
	}

	
}
