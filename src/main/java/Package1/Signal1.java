/*
 * A Message subclass with no fields or methods of its own.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.Message;

public class Signal1 extends Message {

}
