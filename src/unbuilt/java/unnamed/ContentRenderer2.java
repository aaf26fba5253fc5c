/*
 * Renders one button inside a composable. invoke reads the captured UI state, view model, screen
 * state, account and item list. It builds or reuses a GroupSharingAction that holds the view model
 * and screen state, and joins that action with the incoming modifier through
 * ComposeHelper.combine. It then renders ButtonComposable with a content lambda that carries all
 * five captured values. The button is enabled only while the UI state is not busy. When the
 * composer check fails, nothing is built and composer.S() is called instead.
 */
package unnamed;

import java.util.List;

public final class ContentRenderer2 implements ActionHandler3 {
    public CollaborationsManageUiState sheetState;
    public CollaborationsManageViewModel navKey;
    public ValueHolder7 screenState;
    public Account2 theme;
    public List items;
    
    @Override
    public Object invoke(Object modifier, Object recomposeScope, Object opaqueKey) {
        CollaborationsManageUiState itemsParam = this.sheetState;
        CollaborationsManageViewModel navKeyParam = this.navKey;
        ValueHolder7 screenStateParam = this.screenState;
        Account2 accountParam = this.theme;
        List contentList = this.items;
        VoidAction mod = (VoidAction) modifier;
        ehb composer = (ehb) recomposeScope;
        int rememberKey = (Integer) opaqueKey;
        if((rememberKey & 0x6) == 0) {
            // This runs only when bits 2 and 4 are clear. Example: key 0 takes the f(mod) branch
            // because bit 8 is clear, giving 2 << 1 = 4 when f returns true and 2 << 0 = 2
            // otherwise.
            rememberKey |= 2 << ((rememberKey & 8) == 0 ? (composer.f(mod) ? 1 : 0) : (composer.h(mod) ? 1 : 0));
        }
        if(composer.P((rememberKey & 1), ((rememberKey & 0x13) != 18))) {
            boolean disabled = itemsParam.isBusy();
            boolean remember = composer.h(navKeyParam);
            Object remembered;
            remembered = composer.M();
            // The action is rebuilt and passed to h0 when h(navKeyParam) returns true or when M()
            // returns SharedObjectHolder.sharedObject. Otherwise the object from M() is reused, so
            // its owner and flowState stay the ones captured when it was built.
            if(remember || remembered == SharedObjectHolder.sharedObject) {
                GroupSharingAction action = new GroupSharingAction((byte) 0); 
                action.owner = navKeyParam;
                action.flowState = screenStateParam;
                
                remembered = action;
                composer.h0(action);
            }
            
            Supplier2 supplier2 = ComposeHelper.combine(mod, (Supplier2) remembered);
            ContentState2 content = new ContentState2();
            content.viewModel = navKeyParam;
            content.account = accountParam;
            content.screenState = screenStateParam;
            content.uiState = itemsParam;
            content.items = contentList;
            ButtonComposable.render(supplier2, null, !disabled, null, null, SubscriptionUtils.composableLambda(-33251693, content, composer), composer, 1572864, 58);
        }
        else {
            composer.S();
        }
        return UnitValue.INSTANCE;
    }
}
