/*
 * Runs the whole SMS event system end to end in one JVM, built once for every test: standard
 * output goes into a shared buffer and the scheduler's trace goes to a server socket the test
 * opens. Each test feeds in SMS through sms() and then polls that buffer with waitFor for the
 * replies it expects. Nothing is reset between tests and JUnit fixes no test order, so each test
 * uses its own phone numbers and event types. The assertFalse checks rely on those names appearing
 * nowhere else in the run.
 */
package Package1;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.Vector;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/* The jobs of BDSystem, run on one system as BDSystemMain starts it, its
 * scheduler's trace going to a viewer socket of the test's. SMS go in through
 * the window's generateMessage; what comes out is read on standard output.
 */
public class BDSystemTest
{
	/**
	 * Never cleared, so it holds every line printed since start(), including lines from earlier
	 * tests.
	 */
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static BDSystemMain main;
	/**
	 * Only the first test reads this connection; the trace lines sent during later tests are never
	 * read.
	 */
	static BufferedReader trace;

	@BeforeClass
	public static void start() throws Exception
	{
		// Output is redirected before BDSystemMain is built, so its startup lines land in the
		// buffer; autoflush makes each println visible to waitFor at once.
		System.setOut(new PrintStream(out, true));
		// Port 0 takes any free port. The socket listens before the system is built, so the
		// trace's connection waits in the backlog until accept() below takes it.
		ServerSocket viewer = new ServerSocket(0);
		main = new BDSystemMain("localhost", viewer.getLocalPort());
		trace = new BufferedReader(new InputStreamReader(viewer.accept().getInputStream()));
	}

	/**
	 * The parameters follow Sms(message, to, from): the text goes to 2034 from the given phone,
	 * which is why the replies read "from 2034".
	 */
	static void sms(String text, String from)
	{
		Vector params = new Vector();
		params.add(text);
		params.add("2034");
		params.add(from);
		main.BDSystem.env.generateMessage("Sms", params, main.fromEnv);
	}

	/**
	 * Polls at most 100 times, 100 ms apart, so a text that has not appeared after about 10 s
	 * fails the test.
	 */
	static void waitFor(String text) throws InterruptedException
	{
		for (int i = 0; i < 100 && out.toString().indexOf(text) == -1; i++)
		{
			Thread.sleep(100);
		}
		assertTrue("no output: " + text, out.toString().indexOf(text) != -1);
	}

	/**
	 * The timeout bounds the trace loop below, since readLine blocks until a line arrives.
	 */
	@Test(timeout = 10000)
	public void startLoadsTheDataAndMakesTheSampleEvent() throws Exception
	{
		// These lines are printed once at startup; because the buffer is kept, they are found
		// whichever test runs first.
		waitFor("*********** JavaFrame starting ***************");
		waitFor("Added bus stop info: 3010011;Jernbanetorget;N595443;E0104512");
		waitFor("Added event location info: place2;3010020;Stortinget");
		waitFor("Send nearest bus stop (Stortinget)");
		// The viewer gets a line for each message delivered, the sample event's request among them
		while (!trace.readLine().startsWith("Package1.LocationSupplierSM Wait Package1.GetLocInfo(place2, "))
		{
		}
	}

	@Test
	public void registerAnswers() throws Exception
	{
		sms("a b c register", "4790000010");
		waitFor("SMS to 4790000010 from 2034: Successfully registered 4790000010");
	}

	@Test
	public void makeTellsEveryRegisteredCustomer() throws Exception
	{
		sms("a b c register", "4790000020");
		sms("a b c register", "4790000021");
		sms("a b c make-party-60000-place1", "4790000020");
		// This waitFor checks that place1 resolves to Nationaltheatret.
		waitFor("Send nearest bus stop (Nationaltheatret)");
		waitFor("SMS to 4790000020 from 2034: New event: Type: party, Loc: place1 at 60000");
		waitFor("SMS to 4790000021 from 2034: New event: Type: party, Loc: place1 at 60000");
	}

	@Test
	public void makeAtAnUnknownLocationGetsTheFallbackStop() throws Exception
	{
		sms("a b c make-picnic-60000-nowhere", "4790000025");
		waitFor("Send nearest bus stop (Jernbanetorget T (Biskop Gunn.gt))");
	}

	@Test
	public void incompleteOrUntimedMakeMakesNoEvent() throws Exception
	{
		sms("a b c register", "4790000030");
		sms("a b c make-short-60000", "4790000030");
		waitFor("Incomplete make message ignored");
		sms("a b c make-untimed-soon-place1", "4790000030");
		waitFor("Invalid event time: soon");
		// Events are announced in the order they are made
		sms("a b c make-timed-60000-place1", "4790000030");
		waitFor("New event: Type: timed");
		// Since "timed" was announced after the two rejected makes, any announcement of those
		// would already be in the buffer.
		assertFalse(out.toString().contains("Type: short"));
		assertFalse(out.toString().contains("Type: untimed"));
	}

	@Test
	public void joinTakesTwoAndTurnsTheThirdAway() throws Exception
	{
		sms("a b c register", "4790000040");
		sms("a b c make-quiz-60000-place2", "4790000040");
		waitFor("New event: Type: quiz");
		// The joining numbers never registered.
		sms("a b c join-quiz-60000", "4790000041");
		sms("a b c join-quiz-60000", "4790000042");
		sms("a b c join-quiz-60000", "4790000043");
		waitFor("SMS to 4790000041 from 2034: Successfully joined the event quiz at 60000 !");
		waitFor("SMS to 4790000042 from 2034: Successfully joined the event quiz at 60000 !");
		waitFor("SMS to 4790000043 from 2034: Sorry, but you cannot join the event quiz at 60000, because it is too full.");
		// This checks that the third number got the refusal only, not a success reply as well.
		assertFalse(out.toString().contains("SMS to 4790000043 from 2034: Successfully"));
	}

	@Test
	public void incompleteOrUntimedJoinIsIgnored() throws Exception
	{
		sms("a b c join-quiz", "4790000050");
		waitFor("Incomplete join message ignored");
		sms("a b c join-quiz-late", "4790000050");
		waitFor("Invalid event time: late");
	}

	@Test
	public void startedEventSendsTheBusFromTheNearestStop() throws Exception
	{
		// 4791000002 stands 311 m west of Nationaltheatret and 488 m north of
		// Aker brygge: with latitude and longitude swapped, Aker brygge is nearer
		sms("a b c register", "4791000002");
		sms("a b c make-trip-3000-place2", "4791000002");
		waitFor("New event: Type: trip");
		sms("a b c join-trip-3000", "4791000002");
		waitFor("Successfully joined the event trip at 3000 !");
		waitFor("SMS to 4791000002 from 2034: trip at 3000: Take line #");
		// The regex requires Stortinget to end the line, and the departure time to be given as
		// HH:mm.
		assertTrue(Pattern.compile("SMS to 4791000002 from 2034: trip at 3000: Take line #\\S+ from Nationaltheatret"
				+ " to .+ at \\d\\d:\\d\\d\\. Get out at: Stortinget\n").matcher(out.toString()).find());
	}

	@Test
	public void startedEventWithoutPositionOrDepartureEndsTheSession() throws Exception
	{
		// 4790000060 has no position; 4791000003 stands at Gronland, where no bus leaves
		sms("a b c register", "4790000060");
		sms("a b c make-walk-3000-place1", "4790000060");
		waitFor("New event: Type: walk");
		sms("a b c join-walk-3000", "4790000060");
		sms("a b c join-walk-3000", "4791000003");
		// The first number is not in the position data, so its session reports the missing
		// position and goes no further.
		waitFor("[SessionSM] No position for customer 4790000060: No position for 4790000060");
		waitFor("[SessionSM-4791000003] No departures from Gronland");
	}
}
