/*
 * Holds a spring-driven value with thresholds that decide when motion has stopped.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SpringValue {

    public final boolean isSettled() {
        SpringState state = target;
        // The spring counts as settled only when the target's speed is within velocityThreshold
        // and either the value is within displacementThreshold of the target position or the
        // spring's tension is 0.
        if(Math.abs(state.velocity) <= velocityThreshold)
        {
            if(Math.abs(value - state.position) <= displacementThreshold)
                return true;
            if(spring.tension == 0.0)
                return true;
        }
        return false;
    }

    public final void setValue(double newValue)
    {
        // When the value is unchanged and the spring is settled, nothing happens. Any other call
        // stores the new value.
        if(value != newValue || !isSettled())
        {
            SpringState state = target;
            double previousPosition = state.position;
            value = newValue;
            Iterator iterator = listeners.iterator();
            if(iterator.hasNext())
            {
                iterator.next().getClass();
                Failures.throwClassCast();
            }
        }
    }

    public SpringState target;
    public SpringState velocityState;
    public SpringState positionState;
    public CopyOnWriteArraySet listeners;
    public SpringConfig spring;
    public double value;
    public double displacementThreshold;
    public double velocityThreshold;
    public boolean settled;
    public double stiffness;
}
