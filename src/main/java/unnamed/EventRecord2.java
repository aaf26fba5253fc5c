/*
 * Event record with label, timestamp, duration and byte flags as final fields, plus a name that
 * can be set after construction; clone builds a new instance from all five.
 */
package unnamed;

public final class EventRecord2
{

    public final byte flags;
    public final String label;
    public final long duration;
    public String name;
    public final long timestamp;

    public EventRecord2(int _flags, String _label, long _timestamp, long _duration)
    {
        label = _label;
        timestamp = _timestamp;
        duration = _duration;
        // Only the low 8 bits survive the cast; 0x1FF becomes (byte) -1.
        flags = (byte)_flags;
    }

    public EventRecord2(String _name, String _label, long _timestamp, long _duration, int _flags)
    {
        this(_flags, _label, _timestamp, _duration);
        name = _name;
    }

    @Override
    public final Object clone()
    {
        return new EventRecord2(name, label, timestamp, duration, flags);
    }
}
