package unnamed;

/** Something that frees what it holds when destroyed. */
public interface Destroyable {
    void destroy();
}
