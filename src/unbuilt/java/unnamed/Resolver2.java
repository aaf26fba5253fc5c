/*
 * Interface with one method that turns a BindRequest2 into an object.
 */
package unnamed;

public interface Resolver2 {
    public Object resolve(BindRequest2 request);
}
