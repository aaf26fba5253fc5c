/*
 * Plain holder pairing one source node with one sink node.
 */
package unnamed;

public final class SourceSinkPair {
    public SourceNode source;
    public SinkNode sink;
}
