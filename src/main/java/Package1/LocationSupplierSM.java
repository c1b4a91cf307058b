package Package1;

import java.util.ArrayList;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;

/**
 * Answers closest-bus-stop queries for the controller and location lookups for the event handler.
 */
public class LocationSupplierSM extends StateMachine
{
	//A list with the coordinates of all the bus stops.
    ArrayList busStopInfo; 
    ArrayList eventLocationInfo;
    
    static CompositeState states = new LocationSupplierSMStates("outermostState");
	Mediator toController;
	Mediator toEventHandler;
		
	protected void execStartTransition() {
		states.enterState(this);
	}		
		
	public LocationSupplierSM(Scheduler sched, Mediator fromController, Mediator fromEventHandler, Mediator toController, Mediator toEventHandler)
	{
	    super (sched);
        fromController.addAddress(this);
        fromEventHandler.addAddress(this);
        this.toController = toController;
        this.toEventHandler = toEventHandler;
	}		
	//This function calculates the distance between two points
	//on the surface of the earth.(Latitude and Longitude in degrees)
	public double GreatCircleDistance(double lat2, double lon2, double lat1, double lon1) {
	        // The result comes out in the same unit as this radius, kilometres.
	        double EARTH_RADIUS = 6371;   
	        double lon1rad = (lon1 * Math.PI) / 180.0;
	        double lat1rad = (lat1 * Math.PI) / 180.0;
	        double lon2rad = (lon2 * Math.PI) / 180.0;
	        double lat2rad = (lat2 * Math.PI) / 180.0;
	        //Spherical law of cosines
	        return (Math.acos(Math.cos(lat1rad)*Math.cos(lon1rad)*Math.cos(lat2rad)*Math.cos(lon2rad) + 
	                Math.cos(lat1rad)*Math.sin(lon1rad)*Math.cos(lat2rad)*Math.sin(lon2rad) + Math.sin(lat1rad)
	                *Math.sin(lat2rad)) * EARTH_RADIUS);
	    }
	//Converts latitude and longitude given in the "...N56293222" format to a degree value.
	public double DMS2deg(String posstr) {
         // Drops the first character, the hemisphere letter; it does not affect the sign of the
         // result.
         String dms=posstr.substring(1);
         String newDms=null;

         //Skip a leading zero of the degree field
         if (dms.startsWith("0")) {
            newDms = dms.substring(1);
           } else {
            newDms = dms;
          }

         // Takes two digits each for degrees, minutes and seconds and ignores any digits after the
         // sixth. For example, "N56293222" gives 56 + 29/60 + 32/3600 = 56.4922, and "E010431200"
         // drops the 0 to give 10.72.
         double degrees = Integer.parseInt(newDms.substring(0,2));
         double minutes = Integer.parseInt(newDms.substring(2,4));
         double seconds = Integer.parseInt(newDms.substring(4,6));

         return degrees+minutes/60+seconds/3600;

      }
	
}
