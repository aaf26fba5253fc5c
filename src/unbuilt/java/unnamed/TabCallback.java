package unnamed;

import java.util.function.Consumer;

import org.chromium.chrome.browser.tab.TabImpl;

public final class TabCallback implements Consumer {
    public TabActionHandler host;
    public TabImpl tab;
    public int firstIndex;
    public int secondIndex;
    public byte mode;

    @Override
    public final void accept(Object obj) {
        TabActionHandler handler = this.host;
        TabImpl tabImpl = this.tab;
        int i = this.firstIndex;
        int i2 = this.secondIndex;
        byte b = this.mode;
        if (((Boolean) obj).booleanValue()) {
            handler.delegate.handleTab(tabImpl, i, i2, b);
        }
    }
}
