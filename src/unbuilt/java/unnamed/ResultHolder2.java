/*
 * A ResultBase subclass that only adds a public ResultPayload field.
 */
package unnamed;

public final class ResultHolder2 extends ResultBase {
    public ResultPayload result;
}
