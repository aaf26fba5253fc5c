/*
 * Fling decay curve whose physics scale with screen density. Position and velocity at a given time
 * come from a FlingResult for the start velocity: a total distance and duration, read along a
 * spline at the elapsed fraction of that duration. Duration and end position are computed from the
 * physics' spline deceleration.
 */
package unnamed;

public final class FlingAnimation implements FlingDecaySpec {
    public final FlingPhysics physics;

    public FlingAnimation(Scope scope) {
        float friction = FlingDefaults.friction;
        FlingPhysics physics = new FlingPhysics();
        physics.friction = friction;
        // Earth gravity in inches/s², scaled to pixels at the 160 dpi baseline
        physics.physicalCoefficient = scope.getDensity() * 386.0878F * 160.0F * 0.84F;
        this.physics = physics;
    }

    @Override
    public final float getPosition(float value, float velocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        FlingResult result = this.physics.flingResult(velocity);
        long duration = result.duration;
        // With a 500 ms fling, 250,000,000 ns of play time gives 250 ms and fraction 0.5. A zero
        // duration jumps straight to fraction 1.
        float fraction = duration > 0L ? (float) playTimeMillis / duration : 1.0F;
        return value + result.distance * Math.signum(result.initialVelocity) * SplineCurve.at(fraction).distanceCoefficient;
    }

    @Override
    public final float getStartVelocity() {
        // Always reports a start velocity of zero.
        return 0.0F;
    }

    @Override
    public final long getDuration(float velocity) {
        // exp(...) gives seconds, and times 1000 gives milliseconds, which the long cast
        // truncates. The final multiply turns those milliseconds into nanoseconds, the unit
        // getPosition and getVelocity take.
        return (long) (Math.exp(this.physics.splineDeceleration(velocity) / 1.3582017421722412) * 1000.0) * 1000000L;
    }

    @Override
    public final float getPositionAtVelocity(float value, float velocity) {
        FlingPhysics physics = this.physics;
        double splineDeceleration = physics.splineDeceleration(velocity);
        // The distance is always computed as positive, and signum(velocity) sets its direction, so
        // a negative velocity lands before the start value.
        return value + (float) (physics.friction * physics.physicalCoefficient * Math.exp(1.7362676463664735 * splineDeceleration)) * Math.signum(velocity);
    }

    @Override
    public final float getVelocity(long playTimeNanos, float velocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        FlingResult result = this.physics.flingResult(velocity);
        long duration = result.duration;
        // The spline's velocity coefficient times distance over duration gives a speed per
        // millisecond. Times 1000 turns it into a speed per second, signed by the initial
        // velocity.
        return SplineCurve.at(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient * Math.signum(result.initialVelocity) * result.distance / duration * 1000.0F;
    }
}
