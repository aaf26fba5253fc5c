/*
 * One shared instance holding tension 230.2 and friction 22.0; the fields are public and mutable,
 * so any write is seen by every user of INSTANCE.
 */
package unnamed;

public final class PhysicsConstants
{
    public static final PhysicsConstants INSTANCE;
    public double friction;
    public double tension;
    
    static {
        (INSTANCE = new PhysicsConstants()).tension = 230.2;
        PhysicsConstants.INSTANCE.friction = 22.0;
    }
}
