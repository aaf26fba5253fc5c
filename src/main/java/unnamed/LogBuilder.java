package unnamed;

/** The log statement API that ClassNameLogger hands out. */
public interface LogBuilder extends LogEntry {
}
