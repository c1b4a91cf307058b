/*
 * Value holder for an event: its ID, start time, type, one participant number, location name, and
 * destination bus stop ID and name. All fields are private and set only in the constructor.
 */
package Package1;

public class Event {
    private long myID;
    private long eventStartTime;
    private String eventType;
    /**
     * Holds a single PhoneNo, not a collection, despite the plural name.
     */
    private PhoneNo Participants;
    private String locName;
    private String destBusStopID;
    private String destBusStopName;

    // Constructor
    public Event(long myID, long eventStartTime, String eventType, PhoneNo Participants, String locName,  String destBusStopID, String destBusStopName) {
        this.myID= myID;
        this.eventStartTime = eventStartTime;
        this.eventType= eventType;
        this.Participants = Participants;
        this.locName = locName;
        this.destBusStopID = destBusStopID;
        this.destBusStopName = destBusStopName;

    }





}
