/*
 * Runnable whose byte kind decides whether the owner's toolbar button is shown with one of several
 * fixed ids or dismissed.
 */
package unnamed;

public final class ToolbarTransitionTask implements Runnable
{
    public final byte kind;
    public ToolbarButtonController2 owner;
    
    public ToolbarTransitionTask(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final void run() {
        final byte kind = this.kind;
        final ToolbarButtonController2 owner = this.owner;
        // Kinds 1 and 4 dismiss; kinds 0, 2, 3, 5, 6 and 7 each show their own id; any other
        // value, negatives included, falls through to the default id.
        switch (kind) {
            case 7: {
                owner.show(2130772410);
                break;
            }
            case 6: {
                owner.show(2130774313);
                break;
            }
            case 5: {
                owner.show(2130773227);
                break;
            }
            case 3: {
                owner.show(2130774289);
                break;
            }
            case 2: {
                owner.show(2130772186);
                break;
            }
            case 0: {
                owner.show(2130773124);
                break;
            }
            case 4:
            case 1: {
                owner.dismiss();
                break;
            }
            default: {
                owner.show(2130775884);
                break;
            }
        }
    }
}
