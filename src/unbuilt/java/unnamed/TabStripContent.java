/*
 * Composable content block for one tab page: it wraps the page content and click handler in a
 * TabContentLambda and lays them out in a PaddedContainer.
 */
package unnamed;

public final class TabStripContent implements ActionHandler3 {
    public JoinUiState state;
    public int index;
    public TabPagerState pagerState;
    public ContentLambda pageContent;
    public ContentModifier scope;
    public ContentLambda onClick;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        JoinUiState joinUiState = this.state;
        int i = this.index;
        TabPagerState tabPagerState = this.pagerState;
        ContentLambda pageContent = this.pageContent;
        ContentModifier modifier = this.scope;
        ContentLambda onClick = this.onClick;
        VoidAction voidAction = (VoidAction) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The third argument carries change flags. With 16 (bit 4 set, bit 0 clear) the second
        // test is false, while 17 makes it true. When shouldExecute refuses, the group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            boolean enabled = joinUiState.enabled;
            boolean isFirst = i == 0;
            // isLast compares against the pager's current item count, so with 5 items, index 4 is
            // last.
            boolean isLast = i == ((PagerLayoutInfo) tabPagerState.layoutInfo.getValue()).getItemCount() - 1;
            TabContentLambda tabContentLambda = new TabContentLambda();
            tabContentLambda.content = pageContent;
            tabContentLambda.scope = modifier;
            tabContentLambda.onClick = onClick;
            ComposeComponentsKt.PaddedContainer(enabled, isFirst, isLast, SubscriptionUtils.updateSubscription(-681306661, tabContentLambda, composer), composer, 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
