package Package1;

import se.ericsson.eto.norarc.javaframe.Composite;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;

/**
 * Composite that owns the EventHandlerSM plus one EventSM per event, and wires their mediators to
 * the controller and the location supplier.
 */
public class EventHandler extends Composite
{

	private Scheduler sched;
	//The EventHandlerSM
	private EventHandlerSM eventhandlersm;
	//##Mediators belonging to the EventHandler:
	private Mediator eventhandlersmfromEnv;
	private DynEventRouter eventhandlersmtoEvent;
	private Mediator fromController;
	private Mediator toController;
	private Mediator toLocationSupplier;
	private Mediator fromLocationSupplier;


	public EventHandler(Scheduler sched, Mediator fromController, Mediator toController, Mediator toLocationSupplier, Mediator fromLocationSupplier)
	{
	    //Assign the scheduler
		this.sched = sched;
		//Assign all the external interface mediators 
	    this.fromController = fromController;	//For the customers joining events
	    this.toController = toController;	//To report to the controller that an event has occured
	    this.toLocationSupplier = toLocationSupplier;
	    this.fromLocationSupplier = fromLocationSupplier;
	    //Instantiate internal mediators
	    eventhandlersmfromEnv = new Mediator(); //Input of the EventHandlerSM
	    // Outbound router for the state machine; each new EventSM's inbound mediator is added to
	    // it in addeventsm.
	    eventhandlersmtoEvent = new DynEventRouter();
	    eventhandlersm = new EventHandlerSM(sched,eventhandlersmfromEnv, eventhandlersmtoEvent);
	    addActiveObject(eventhandlersm);
	    //Connect Mediators
	    fromLocationSupplier.addAddress(eventhandlersmfromEnv); //The location information from the location supplier is forwarded to the EventSM that requested it
	    fromController.addAddress(eventhandlersmfromEnv);       //The trigger to create new events as well as the information allowing current events to add subscribed customers goes through eventhandlersm
	}

	/**
	 * Builds and starts one EventSM. Each call adds one more address to the shared router.
	 */
	public void addeventsm(long myID, String locName, long eventStartTime, String eventType)
	{
		//Create all mediators
		Mediator eventsmtoController = new Mediator();
		ToEventSMMediator eventsmfromEventHandler = new ToEventSMMediator(eventStartTime,eventType,myID);
		Mediator eventsmtoLocationSup = new Mediator();
		//Create the EventSM
		EventSM eventsm = new EventSM(sched,eventsmfromEventHandler, eventsmtoController, eventsmtoLocationSup, myID, locName, eventStartTime, eventType);
		addActiveObject(eventsm);
		//Connect the mediators
		//Mediators going in
		eventhandlersmtoEvent.addAddress(eventsmfromEventHandler);
		//Mediators going out
		eventsmtoController.addAddress(toController);
		eventsmtoLocationSup.addAddress(toLocationSupplier);
	}

	
}
