package unnamed;

public interface ErrorListener {
    void onError(Exception error);
}
