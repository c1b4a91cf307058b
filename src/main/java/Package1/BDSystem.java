/*
 * Builds the running system by creating three active parts (an event handler, a controller and a
 * location supplier) and registering each with this composite. Each part gets its own inbound and
 * outbound mediators. The binding step then links every outbound mediator to the matching inbound
 * one of its peer. It also connects the controller to the traffic-information mediators and to SMS
 * input and output. The GUI input mediator and the SMS input mediator both feed the same
 * controller inbound mediator, so a message takes the same path from either source. Finally the
 * GUI is told which message it can build and where to inject it, and is shown.
 */
package Package1;

import no.uio.ifi.inf2120.trafikanten.DynOutMediator;

import se.ericsson.eto.norarc.javaframe.Composite;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;

import smsmediators.Sms;
import smsmediators.SmsInputMediator;
import smsmediators.SmsOutputMediator;

/** This class is a basic composite and a "dummy" class.
 *  You have to decide for yourself which modules/statemachines
 *  you will use throughout the work/assignment.
 */

public class BDSystem extends Composite
{
	// JavaFrame related classes
    BDSystemGUI env = new BDSystemGUI("BDSystemGUI");
    /**
     * The single scheduler handed to every active object created here, so all state machines run
     * under the same scheduling thread.
     */
    private Scheduler sched;

    private EventHandler eventhandler;
    private Mediator eventhandlertoLocationSupplier;
    private Mediator eventhandlertoController;
    private Mediator eventhandlerfromController;
    private Mediator eventhandlerfromLocationSupplier;

    private Controller controller;
    private Mediator controllertoEventHandler;
    private Mediator controllerfromEventHandler;
    private Mediator controllerFromEnv;
    private Mediator controllertoEnv;
    private Mediator controllerfromLocationSupplier;
    private Mediator controllertoDynTraf;
    private Mediator controllertoLocationSupplier;
    private Mediator controllerfromDynTraf;

    private LocationSupplierSM locationSupplier;
    private Mediator locationSuppliertoController;
    private Mediator locationSupplierfromController;
    private Mediator locationSuppliertoEventHandler;
    private Mediator locationSupplierfromEventHandler;

    private Mediator DynTrafInput;
    private DynOutMediator DynTrafOutput;
    private GuiInputMediator fromEnv;
	private SmsOutputMediator toEnv;
	private SmsInputMediator smsinput;
	
	//non-JavaFrame-related classes
	private Traffikanten traffikanten;
	private CustomerMobile customermobile;


    /**
     * All creation and wiring happens in this constructor, so the system is fully connected once
     * it returns.
     */
    public BDSystem(Scheduler sched,  Mediator DynTrafInput, DynOutMediator DynTrafOutput, GuiInputMediator fromEnv, SmsOutputMediator toEnv, smsmediators.SmsInputMediator smsinput, Traffikanten traffikanten, CustomerMobile customermobile){
        this.sched=sched;
        this.DynTrafInput=DynTrafInput;
        this.DynTrafOutput=DynTrafOutput;
        this.fromEnv= fromEnv;
		this.toEnv=toEnv;
		this.smsinput=smsinput;
		this.traffikanten=traffikanten;
		this.customermobile=customermobile;

//----------------------------------------------------------------------
//////////////////////////  EVENT HANDLER & EVENTSM ///////////////////////


        
        eventhandlertoLocationSupplier = new Mediator();
        eventhandlertoController= new Mediator();
        eventhandlerfromController= new Mediator();
        eventhandlerfromLocationSupplier = new Mediator();
        // The four mediators are created first because the constructor receives them, and the
        // binding step later links these same objects to their peers.
        eventhandler=new EventHandler( sched,  eventhandlerfromController , eventhandlertoController  ,  eventhandlertoLocationSupplier,  eventhandlerfromLocationSupplier );
	 	this.addActiveObject(eventhandler);	

     //----------------------------------------------------------------------
//////////////////////////  CONTROLLER & CONTROLLERSM ///////////////////////

        controllertoEventHandler = new Mediator();
        controllerfromEventHandler= new Mediator();
        controllerFromEnv= new Mediator();
        controllertoEnv= new Mediator();
        controllerfromLocationSupplier = new Mediator();
        controllertoDynTraf=new Mediator();
        controllertoLocationSupplier = new Mediator();
        controllerfromDynTraf=new Mediator();
        // Controller's constructor binds its four inbound mediators to its inner state machine and
        // that machine's outputs to toEnv and toEventHandler, so these mediators must exist before
        // the call.
        controller     =new Controller( sched, controllerFromEnv , controllertoEnv ,  controllertoDynTraf  , controllerfromDynTraf, controllerfromEventHandler , controllertoEventHandler,  controllertoLocationSupplier , controllerfromLocationSupplier  );
        this.addActiveObject(controller);


//----------------------------------------------------------------------
//////////////////////////  LOCATION SUPPLIER & LOCATION SUPPLIERSM ///////////////////////                
                
		locationSuppliertoController = new Mediator();
		locationSupplierfromController = new Mediator();
		locationSuppliertoEventHandler = new Mediator();
		locationSupplierfromEventHandler = new Mediator();
		// The location supplier is built last of the three, but no binding is done until all three
		// exist, so construction order between them does not matter.
		locationSupplier = new LocationSupplierSM(sched, locationSupplierfromController, locationSupplierfromEventHandler, locationSuppliertoController, locationSuppliertoEventHandler);
		this.addActiveObject(locationSupplier);        
 		//----------------------------------------------------------------------
/* BINDING */

        controllertoDynTraf.addAddress(DynTrafOutput) ;
        // Replies arriving on DynTrafInput reach the controller, which forwards them to the
        // session whose phone number matches.
        DynTrafInput.addAddress(controllerfromDynTraf)   ;

        // Each pair of bindings below is symmetric: one side's "to" mediator is addressed to the
        // other side's "from" mediator.
        controllertoEventHandler.addAddress(eventhandlerfromController);
        eventhandlertoController.addAddress(controllerfromEventHandler);
        
        // Controller output, such as registration confirmations and event broadcasts, leaves as
        // SMS through toEnv.
        controllertoEnv.addAddress(toEnv);    
        // Messages typed into the GUI enter the controller through the same mediator as real SMS
        // input.
        fromEnv.addAddress(controllerFromEnv);
        
          eventhandlertoLocationSupplier.addAddress(locationSupplierfromEventHandler);
          locationSuppliertoEventHandler.addAddress(eventhandlerfromLocationSupplier);
          
          locationSuppliertoController.addAddress(controllerfromLocationSupplier);
          controllertoLocationSupplier.addAddress(locationSupplierfromController);
          
          // Incoming SMS share controllerFromEnv with the GUI, so the controller cannot tell the
          // two sources apart.
          smsinput.addAddress(controllerFromEnv);
        //----------------------------------------------------------------------
        
		env.defMessage(Sms.class);
		// "fromEnv" is the label the GUI shows for this mediator; generated messages are input
		// into it.
		env.defMediator("fromEnv", fromEnv);
		// Shown only after all binding is done, so the first generated message already finds a
		// complete path.
		env.show();

    }
}
