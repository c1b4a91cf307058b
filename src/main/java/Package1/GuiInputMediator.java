/*
 * Mediator subclass that adds no behaviour of its own.
 */
package Package1;

import se.ericsson.eto.norarc.javaframe.Mediator;

public class GuiInputMediator extends Mediator
{

     public GuiInputMediator() {
     }

}
