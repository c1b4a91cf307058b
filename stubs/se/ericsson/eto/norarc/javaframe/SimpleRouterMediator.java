package se.ericsson.eto.norarc.javaframe;

/* Stand-in for JavaFrame's SimpleRouterMediator (Ericsson's state-machine
 * runtime, which can't be had here): a Mediator whose subclasses override
 * forward to choose among the addresses in mediatorList.
 */
public class SimpleRouterMediator extends Mediator
{
}
