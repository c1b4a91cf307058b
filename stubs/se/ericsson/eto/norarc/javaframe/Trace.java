package se.ericsson.eto.norarc.javaframe;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;

/* Stand-in for JavaFrame's Trace (Ericsson's state-machine runtime, which
 * can't be had here): sends the scheduler's trace, a line a message, to a
 * JFTrace viewer over TCP.
 */
public class Trace
{
	private PrintWriter out;

	public Trace(boolean autoFlush, String host, int port) throws IOException
	{
		out = new PrintWriter(new Socket(host, port).getOutputStream(), autoFlush);
	}

	void write(String line)
	{
		out.println(line);
	}
}
