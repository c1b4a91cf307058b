package Package1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.ListIterator;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class LocationSupplierSMStates extends CompositeState {
	static State Wait = new State("Wait");

	public LocationSupplierSMStates(String sn) {
		super(sn);

		Wait.enclosingState = this;
	}

	public void enterState(StateMachine curfsm) {
		LocationSupplierSM csm = (LocationSupplierSM) curfsm;
		entry(curfsm);
		int enterNo = 0;
		switch (enterNo) {
			case 0:		//CTOR code
				//Preparations
				//Load the bus stop information into an suitable ArrayList
		        csm.busStopInfo = new ArrayList();
				try{
					// Resource names resolve relative to this class's package.
					InputStream is = this.getClass().getResourceAsStream("stops.txt");
		            BufferedReader in = new BufferedReader(new InputStreamReader(is));
		            String str;
		            // Each line is kept as raw text; fields are split out again on every lookup.
		            while ((str = in.readLine()) != null) {
		                csm.busStopInfo.add(str);
		                System.out.println("[LocationSupplierSM] Added bus stop info: "+str);
		                }
		            in.close();
		        } catch (IOException e) {
		            System.out.println ("Error reading the bus stop information: "+e.getMessage());
		        }
		        //Load the event location information into an arraylist
		        csm.eventLocationInfo = new ArrayList();
				try{
					InputStream is = this.getClass().getResourceAsStream("locations.txt");
		            BufferedReader in = new BufferedReader(new InputStreamReader(is));
		            String str;
		            while ((str = in.readLine()) != null) {
		                csm.eventLocationInfo.add(str);
		                System.out.println("[LocationSupplierSM] Added event location info: "+str);
		                }
		            in.close();
		        } catch (IOException e) {
		            System.out.println ("Error reading the event location information: "+e.getMessage());
		        }
			    // Both lists are filled before entering Wait, so every lookup sees them.
			    Wait.enterState(curfsm);
				break;
			default:
				break;
		}
	}

	protected boolean execTrans(Message msg, State state, StateMachine curfsm) {
		LocationSupplierSM csm = (LocationSupplierSM) curfsm;
		for (;;) {
			if (state == Wait) {
				if (msg instanceof GetClosestBusStop) { 
					GetClosestBusStop sig = (GetClosestBusStop) msg;
					performExit(csm);
					//Process the coordinates of the customer to obtain a useable string
					String lati=sig.custPos.split(" ")[0];   //Seperate Latitude and Longitude
					String longi=sig.custPos.split(" ")[1];	 //and convert the latlon strings to degrees. 
					
					//Figure out to which BUS-STOP the customer is closest.
					double mindist=Double.MAX_VALUE;
					ListIterator li = csm.busStopInfo.listIterator();
					double td; //Temporary distance (for comparison). See below "td = csm.GreatCircleDistance..."
					double lati1=csm.DMS2deg(lati); //Latitude and Longitude of the customer given in degrees
					double longi1=csm.DMS2deg(longi);
					String str="";
					String lati2="";        //Latitude and Longitude of a bus stop. Is reassigned in the loop below
					String longi2="";
					String closestID="";
					String closestName="";
					// Stop lines are "ID;name;latitude;longitude". On ties, strict < keeps the
					// first stop in file order. With an empty list, both closest fields stay ""
					// and are still sent.
					while(li.hasNext()){
						str=(String) li.next();
						lati2=str.split(";")[2]; //The third element in the semicolon seperated string is the bus stops latitude
						longi2=str.split(";")[3];
						
						//Calculate the distance from the client to the bus stop
						td=csm.GreatCircleDistance(lati1,longi1,csm.DMS2deg(lati2),csm.DMS2deg(longi2)); 
						//Keep the closest stop so far
						if (td < mindist){
							mindist=td;
							closestID=str.split(";")[0];
							closestName=str.split(";")[1];
							}
					}
					
				    System.out.println("[LocationSupplierSM] Closest bus stop: "+closestName+" ("+closestID+")");
				    //Send a message with info about the nearest bus stop to the controller
				    output(new ClosestBusStop(sig.phoneNo,closestID,closestName),csm.toController,csm);
					Wait.enterState(curfsm);		
					return true;
				}				
				else if (msg instanceof GetLocInfo) { 
					GetLocInfo sig = (GetLocInfo) msg;
					performExit(csm);
					//Scan through the list to find the correct location information
					ListIterator li = csm.eventLocationInfo.listIterator();
					String ts=""; //Forward Declaration
					boolean found=false;
					// Location lines are "locName;stopID;stopName"; the first line whose name
					// matches, ignoring case, wins.
					while(li.hasNext()){
					   ts = (String) li.next();
                       if (ts.split(";")[0].equalsIgnoreCase(sig.locName)){
                       	  found=true;
                       	  break;
                       }
					}
					if (!found){
						// Has the same layout as a location line with an empty name field, so
						// index 1 and 2 still give the ID and the name.
						ts = ";3010012;Jernbanetorget T (Biskop Gunn.gt)";   //Static fallback data if no info matches
					}
				    System.out.println("[LocationSupplierSM] Send nearest bus stop ("+ts.split(";")[2]+")");	
					// The reply goes to toEventHandler carrying the requesting event's ID.
					output(new LocInfo(sig.eventID,ts.split(";")[1],ts.split(";")[2]),csm.toEventHandler,csm);
					Wait.enterState(curfsm);		
					return true;
				}				
				else 
					break;
			}
			else 
				break;
		}
		return false;
	}
}
