package unnamed;

public final class ToolbarOffsetSpec implements OptionalIdSource {

    public final byte type;
    public int offset;
    public LayerHost toolbar;

    public ToolbarOffsetSpec(byte type) {
        this.type = type;
    }

    @Override
    public int getSize() {
        // Both types report controlsPosition truncated to int.
        LayerHost host = this.toolbar;
        if (this.type == 0) {
            return (int) host.controlsPosition;
        } else {
            return (int) host.controlsPosition;
        }
    }

    @Override
    public int getLimit() {
        return 0;
    }

    @Override
    public void setLimit(int offset) {
        // Type 0 stores and publishes the offset unless controlsPosition is 1. It attaches to the
        // control container only when positionHolder holds 1. Other types act only when
        // controlsPosition is 0.
        LayerHost toolbar = this.toolbar;
        if (this.type != 0) {
            if (toolbar.controlsPosition == 0) {
                this.offset = offset;
                toolbar.attachLayer(this, toolbar.bottomContainer);
            }
            return;
        }
        if (toolbar.controlsPosition != 1) {
            this.offset = offset;
            toolbar.offsetHolder.set(offset);
            if (((Integer) toolbar.positionHolder.value).intValue() == 1) {
                toolbar.attachLayer(this, toolbar.controlContainer);
            }
        }
    }

    @Override
    public int count() {
        // Only type 0 reports a height and type 4; other types report 0 for both.
        if (this.type != 0) {
            return 0;
        }
        return this.toolbar.toolbarHeight;
    }

    @Override
    public int getType() {
        if (this.type != 0) {
            return 0;
        }
        return 4;
    }
}
