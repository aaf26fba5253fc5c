package unnamed;

public final class ResultHolder
{
    public ListenerList result;
}
