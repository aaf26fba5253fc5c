/*
 * Abstract subtype of PayloadRoot that adds no members of its own.
 */
package unnamed;

public abstract class BasePayload extends PayloadRoot {}
