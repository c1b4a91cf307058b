/*
 * Program entry point. It parses an optional -remote host:port argument and, if given, opens a
 * trace connection. It then builds a scheduler (traced or plain), the environment mediators and
 * the BDSystem composite. The scheduler thread is started only after the composite exists.
 */
package Package1;

import no.uio.ifi.inf2120.trafikanten.DynOutMediator;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.Trace;

import smsmediators.SmsInputMediator;
import smsmediators.SmsOutputMediator;

/** This is the class that should be run in order to setup
 * and launch the testenvironment. You can set JFTrace (by
 * specifying -remote <hostname>:<port-number>) if you want but
 * it is not necessary.
 *
 * The BDSystem component 'bootstraps' all the code and starts
 * the system.
 */
public class BDSystemMain
{
    BDSystem BDSystem;
    Mediator DynTrafInput;
    DynOutMediator DynTrafOutput;
	GuiInputMediator fromEnv;
	SmsOutputMediator toEnv;
	SmsInputMediator smsinput;
	

    public BDSystemMain(String hostname, int portnumber)
    {
        Trace trc = null;

        // An empty hostname means no -remote argument was given, so no trace is attempted.
        if (hostname.length() != 0)
  {
            try
      {
                trc = new Trace(true, hostname, portnumber);
            }
            catch (Exception e)
      {
                // A failed connection only logs; trc stays null, so the plain scheduler below is
                // used.
                System.err.println("Socket connection to JFTrace "+
                    "failed to establish: "+e);
  }
        }
        Scheduler scheduler;
        if (trc != null)
  {
            scheduler = new Scheduler(trc);
        }
        else
  {
            scheduler = new Scheduler();
        }
        // The thread is created here but started only after BDSystem has registered all active
        // objects, so scheduling begins on a complete system.
        Thread t1 = new Thread(scheduler);

    // env mediators
    DynTrafInput = new Mediator();
    // DynOutMediator is given DynTrafInput, which is the mediator BDSystem binds to the
    // controller's traffic reply path.
    DynTrafOutput = new DynOutMediator(DynTrafInput);
    fromEnv = new GuiInputMediator();
	toEnv = new SmsOutputMediator("demo_user", "demo_user");
	smsinput = new SmsInputMediator("demo_user","demo_user");

    // The system composite
    BDSystem = new BDSystem(scheduler, DynTrafInput,
      DynTrafOutput, fromEnv, toEnv, smsinput,null,null);

    //----------------------------------------------------------------------

    // run scheduler
    t1.start();
    System.out.println("*********** JavaFrame starting ***************");
    }

    public static void main(String[] args)
    {
        int portnumber = 0;
        String hostname = "";
        int i;

        // Arguments other than -remote and its value are skipped without error.
        for (i=0; i < args.length; i++)
  {
            String token = args[i];
            if (token.equals("-remote"))
      {
                // -remote as the last argument has no value, so the program prints usage and exits
                // with status 1.
                if (i == args.length-1)
          {
                    System.out.println("No remote specified.");
                    usage();
                    System.exit(1);
                }
                i++;
                // Splits at the first colon: "localhost:4000" gives hostname "localhost" and port
                // 4000. A non-numeric port makes parseInt throw NumberFormatException, which is
                // not caught.
                int k = args[i].indexOf(':');
                if (k != -1)
          {
                    hostname = args[i].substring(0,k);
                    portnumber = Integer.parseInt(
                      args[i].substring(k+1));
                }
                else
          {
                    // A value without a colon is rejected with usage and exit status 1.
                    usage();
                    System.exit(1);
                }
            }
        }
        new BDSystemMain(hostname,portnumber);
    }

    private static void usage()
    {
        System.out.println("Usage: BDSystemMain"+
          " [ -remote <hostname>:<port-number> ]");
        System.out.println();
    }
}
