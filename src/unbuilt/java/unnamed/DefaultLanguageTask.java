/*
 * Declares an empty subclass of EventDispatcher that adds no behaviour.
 */
package unnamed;

public final class DefaultLanguageTask extends EventDispatcher
{
}
