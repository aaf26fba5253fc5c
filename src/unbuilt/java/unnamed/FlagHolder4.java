/*
 * Destroyable holder whose only state is a mutable enabled flag.
 */
package unnamed;

public final class FlagHolder4 implements Destroyable{public boolean enabled;public FlagHolder4(){super();}
}
