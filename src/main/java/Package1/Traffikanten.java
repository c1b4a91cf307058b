package Package1;

/**
 * The class implementing the traffic information system ("Trafikanten") in the
 * Nearby event notification system (NENS)
 */
public class Traffikanten {

	/**
	 * Set once by the constructor and not read anywhere in this class.
	 */
	private BDSystem bdsystem;

	/**
	 * The constructor.
	 * @param bdsystem An instance of the bdsystem within which the Traffikanten should be created.
	 */
	public Traffikanten(BDSystem bdsystem) {
		this.bdsystem = bdsystem;
	}

}
