package unnamed;

public final class Timeline2 {
    public long startTime;
    public long previousTime;
    public long endTime;
    public long elapsed;
    public long frameTime;
    public long duration;
    public long currentValue;
    public long targetValue;

    /**
     * Interpolates only when duration exceeds startTime + 1 and frameTime exceeds previousTime +
     * 1; otherwise it returns startTime. Example: currentValue 10, previousTime 0, frameTime 10,
     * startTime 0, duration 100 and endTime 0 give progress 10, elapsed 100 and newValue 95,
     * bounded to [0, 99].
     */
    public static long interpolateClamped(long currentValue, long previousTime, long frameTime, long startTime, long duration, long endTime) {
        if (startTime + 1L < duration && previousTime + 1L < frameTime) {
            float progress = (float) (duration - startTime) / (frameTime - previousTime);
            long elapsed = (long) ((currentValue - previousTime) * progress);
            long newValue = elapsed + startTime - endTime - elapsed / 20L;
            return AdConstants.clamp(newValue, startTime, duration - 1L);
        }
        return startTime;
    }
}
