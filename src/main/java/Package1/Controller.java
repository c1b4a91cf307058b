package Package1;

import se.ericsson.eto.norarc.javaframe.Composite;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;

/** This Controller class is a Composite class that brings the
 *  ControllerSM together with suitable Mediators and creates
 *  the session state machines.
 */

public class Controller extends Composite {
	//attributes for the JavaFrame mechanisms
	private Scheduler sched;
	private ControllerSM controllersm;
	private Mediator controllersmfromOutside;
	private Mediator controllersmtoEnv;
	private DynSessionRouter controllersmtoSession;
	private Mediator controllersmtoEventH;
	private Mediator FromEnv, toEnv, toDynTraf, fromDynTraf,
			fromEventHandler, toEventHandler, toLocationSupplier,
			fromLocationSupplier;

	/**
	 * Everything ControllerSM receives from outside is merged into one mediator, whatever the
	 * source. Its outputs go only to the environment and the event handler. toDynTraf and
	 * toLocationSupplier are used only by session machines.
	 */
	public Controller(Scheduler sched, Mediator FromEnv, Mediator toEnv,
			Mediator toDynTraf, Mediator fromDynTraf,
			Mediator fromEventHandler, Mediator toEventHandler,
			Mediator toLocationSupplier, Mediator fromLocationSupplier) {

		this.sched = sched;
		this.FromEnv = FromEnv;
		this.toEnv = toEnv;
		this.toDynTraf = toDynTraf;
		this.fromDynTraf = fromDynTraf;
		this.fromEventHandler = fromEventHandler;
		this.toEventHandler = toEventHandler;
		this.toLocationSupplier = toLocationSupplier;
		this.fromLocationSupplier = fromLocationSupplier;

		controllersmfromOutside = new Mediator();
		controllersmtoEnv = new Mediator();
		controllersmtoSession = new DynSessionRouter();
		controllersmtoEventH = new Mediator();
		controllersm = new ControllerSM(sched, controllersmfromOutside,
				controllersmtoEnv, controllersmtoEventH, controllersmtoSession);
		
		this.addActiveObject(controllersm);

		/* BINDING */
			fromEventHandler.addAddress(controllersmfromOutside);
			fromLocationSupplier.addAddress(controllersmfromOutside); 
			FromEnv.addAddress(controllersmfromOutside);
			fromDynTraf.addAddress(controllersmfromOutside);
			
			controllersmtoEnv.addAddress(toEnv);
			controllersmtoEventH.addAddress(toEventHandler);
	}
	
	/**
	 * Creates a new session state machine for the given phone number
	 * and binds it to the session router and the outgoing mediators.
	 * 
	 * @param time
	 * @param eventType
	 * @param phoneNo
	 */
	
	public void addsessionsm(long time, String eventType, PhoneNo phoneNo){
		// Creates one SessionSM per join. Its only input comes through the router, which selects
		// it by phoneNo. Its outputs share the composite's outward mediators with ControllerSM.
		// Several joins from one phone create several sessions, and all of them receive that
		// phone's messages.
		Mediator sessionsmtoEnv = new Mediator();
		ToSessionSMMediator sessionsmfromCS = new ToSessionSMMediator(phoneNo);
		Mediator sessionsmtoDynTraf = new Mediator();
		Mediator sessionsmtoLocSup = new Mediator();
		Mediator sessionsmtoEventH = new Mediator();
		
		SessionSM sessionsm = new SessionSM(sched, sessionsmfromCS,
				sessionsmtoDynTraf, sessionsmtoEnv, sessionsmtoEventH,
				sessionsmtoLocSup, time,eventType,phoneNo);
		this.addActiveObject(sessionsm);
		// Without this binding the router never delivers to the new session.
		controllersmtoSession.addAddress(sessionsmfromCS);
		sessionsmtoDynTraf.addAddress(toDynTraf);
		sessionsmtoEnv.addAddress(toEnv);
		sessionsmtoEventH.addAddress(toEventHandler);
		sessionsmtoLocSup.addAddress(toLocationSupplier);
		
	}

}
