/*
 * Plain holder of one ComponentConfig and six ayl references, with no behavior.
 */
package unnamed;

public final class ServiceComponents {
    public ComponentConfig config;
    public ayl first;
    public ayl second;
    public ayl third;
    public ayl fourth;
    public ayl fifth;
    public ayl sixth;
}
