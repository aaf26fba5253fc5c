/*
 * Drives a spring value from an initial property toward an end property, one frame time per call.
 * While lastFrameTime equals Long.MIN_VALUE, a call seeds the spring at the initial value with
 * zero velocity and returns that value. Later calls retarget the spring to the end value,
 * integrate the elapsed time and return the new position. isAvailable reports whether the spring
 * has settled.
 */
package unnamed;

import java.util.Iterator;

public final class SpringAnimation extends AnimationBase implements Availability {
    public long lastFrameTime;
    public SpringValue spring;

    @Override // unnamed.Availability
    public final boolean isAvailable() {
        return this.spring.isSettled();
    }

    @Override // unnamed.AnimationBase
    public final float advanceTo(long frameTimeNanos) {
        SpringValue spring = this.spring;
        // Long.MIN_VALUE means no frame has run yet; that case goes to the seeding path at the
        // bottom.
        if (this.lastFrameTime != Long.MIN_VALUE) {
            float end = property("end").value;
            spring.setValue(end);
            SpringState target = spring.target;
            // An already settled spring returns the end value without integrating or updating
            // lastFrameTime.
            if (spring.isSettled()) {
                return end;
            }
            // Elapsed time in seconds; for example, a gap of 16,000,000 ns gives 0.016.
            double dt2 = (frameTimeNanos - this.lastFrameTime) / 1.0E9d;
            SpringState savedState = spring.velocityState;
            SpringState stepState = spring.positionState;
            boolean isAtEquilibrium = spring.isSettled();
            if (!isAtEquilibrium || !spring.settled) {
                // Caps one frame at 0.064 s, so a long pause adds at most 64 one-millisecond
                // steps. The time is added to spring.stiffness, which here holds pending time that
                // the loop drains; for example, 0.0165 s runs about 16 steps and leaves about
                // 0.0005.
                double d = dt2 > 0.064d ? 0.064d : dt2;
                spring.stiffness += d;
                PhysicsConstants constants = spring.spring;
                double stiffness = constants.stiffness;
                double damping = constants.damping;
                double position = target.position;
                double velocity = target.velocity;
                double position2 = stepState.position;
                double velocity2 = stepState.velocity;
                double remaining;
                // Integrates in fixed 1 ms steps with the fourth-order Runge-Kutta method.
                while (true) {
                    remaining = spring.stiffness;
                    if (!(remaining >= 0.001d)) {
                        break;
                    }
                    // Before the last full step, the current position and velocity are saved so
                    // that the leftover fraction can blend between the last two states.
                    if ((spring.stiffness = remaining - 0.001d) < 0.001d) {
                        savedState.position = position;
                        savedState.velocity = velocity;
                    }
                    double endValue = spring.value;
                    // Acceleration is stiffness times the distance to spring.value minus damping
                    // times velocity, evaluated at trial points. Position and velocity then
                    // advance by a 1:2:2:1 weighted average of those slopes over 1 ms.
                    double accel1 = (endValue - position2) * stiffness - damping * velocity;
                    double vel2 = velocity + accel1 * 0.001d * 0.5d;
                    double accel2 = (endValue - (velocity * 0.001d * 0.5d + position)) * stiffness - damping * vel2;
                    double vel3 = velocity + accel2 * 0.001d * 0.5d;
                    double accel3 = (endValue - (position + vel2 * 0.001d * 0.5d)) * stiffness - damping * vel3;
                    position2 = position + vel3 * 0.001d;
                    velocity2 = velocity + accel3 * 0.001d;
                    position += (velocity + (vel2 + vel3) * 2.0d + velocity2) * 0.16666666666666666d * 0.001d;
                    velocity += (accel1 + (accel2 + accel3) * 2.0d
                            + ((endValue - position2) * stiffness - damping * velocity2)) * 0.16666666666666666d * 0.001d;
                }
                stepState.position = position2;
                stepState.velocity = velocity2;
                target.position = position;
                target.velocity = velocity;
                // Leftover time under 1 ms blends the new state with the saved one using remaining
                // / 0.001 as the weight; for example, 0.0005 s left weights each state at 0.5.
                if (remaining > 0.0d) {
                    double lerpT = remaining / 0.001d;
                    double savedPosition = savedState.position;
                    double inverse = 1.0d - lerpT;
                    target.position = position * lerpT + savedPosition * inverse;
                    target.velocity = velocity * lerpT + savedState.velocity * inverse;
                }
                // When the spring settles, a positive stiffness snaps the position to the target
                // value; otherwise the target value is taken from the position. Velocity is zeroed
                // in both cases.
                if (spring.isSettled()) {
                    if (stiffness > 0.0d) {
                        target.position = spring.value;
                    } else {
                        spring.value = target.position;
                    }
                    if (0.0d != target.velocity) {
                        target.velocity = 0.0d;
                    }
                    isAtEquilibrium = true;
                }
                // was records whether the spring counted as settled before this frame. settled is
                // then reset, and set to true again only if equilibrium was reached.
                boolean was = false;
                if (spring.settled) {
                    spring.settled = false;
                    was = true;
                }
                if (isAtEquilibrium) {
                    spring.settled = true;
                }
                Iterator iterator = spring.listeners.iterator();
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        if (was) {
                            throw null;
                        }
                        throw null;
                    }
                    Failures.throwClassCast();
                    return 0.0f;
                }
            }
            // Records this frame so the next call measures its elapsed time from here.
            this.lastFrameTime = frameTimeNanos;
            return (float) target.position;
        }
        this.lastFrameTime = frameTimeNanos;
        float initial = property("initial").value;
        float end = property("end").value;
        SpringState target = spring.target;
        target.position = initial;
        // With no listeners, the spring value and its position state take the initial position,
        // velocity is zeroed and the end value becomes the target, so the next call integrates
        // from initial toward end.
        Iterator iterator = spring.listeners.iterator();
        if (!iterator.hasNext()) {
            double value = spring.value = target.position;
            spring.positionState.position = value;
            target.velocity = 0.0d;
            spring.setValue(end);
            return initial;
        }
        iterator.next().getClass();
        Failures.throwClassCast();
        return 0.0f;
    }
}
