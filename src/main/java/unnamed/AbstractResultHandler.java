package unnamed;

public abstract class AbstractResultHandler {
    public void setCount(int i) {
    }

    public void setOptions(KeyIndexPair keyIndexPair) {
    }
}
