package unnamed;

public interface DismissibleListener {
    void showMessage(String str);

    void dismiss();
}
