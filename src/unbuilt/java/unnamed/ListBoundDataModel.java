/*
 * Model that renders a list of child components from one of two inputs. The first is cells read
 * row by row from the data source; the second is prebuilt messages laid out in a single column, a
 * given number of columns, or one child each. render fills a fresh ItemHolder2 reached through a
 * ProviderHolder2. isEquivalentTo reports whether two models hold matching messages and sources.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListBoundDataModel extends ListModelBase {
    /**
     * Prebuilt messages, used only when the data source reports no rows. This may be null, in
     * which case such a model renders nothing.
     */
    @FieldSpec(type = 6)
    @ResourceSpec(resType = ResType.NONE)
    public List items;
    /**
     * Must be non-null when rendering, because the row count, cells, orientation, fixed-column
     * flag and params are all read from it.
     */
    @FieldSpec(type = 13)
    @ResourceSpec(resType = ResType.NONE)
    public ProfileSettings dataSource;
    @FieldSpec(type = 13)
    @ResourceSpec(resType = ResType.NONE)
    public DisposableContainer viewSource;
    @FieldSpec(type = 13)
    @ResourceSpec(resType = ResType.NONE)
    public BaseContext modelSource;
    @FieldSpec(type = 13)
    @ResourceSpec(resType = ResType.NONE)
    public EventHandler styleSource;
    /**
     * Turns each cell into a component element, given the host, modelSource, the cell, styleSource
     * and viewSource. A null element skips that cell.
     */
    @FieldSpec(type = 13)
    @ResourceSpec(resType = ResType.NONE)
    public ElementRenderer formatSource;

    @Override
    public final ItemHolder2 render(RendererHost rendererHost) {
        BaseContext bindingContext = this.modelSource;
        ElementRenderer dataMapper = this.formatSource;
        EventHandler templateData = this.styleSource;
        DisposableContainer viewContext = this.viewSource;
        ProfileSettings dataSource = this.dataSource;
        List builtMessages = this.items;
        // builder.provider and items are the same object, so components appended through
        // builder.provider.items end up in the returned holder.
        ProviderHolder2 builder = new ProviderHolder2();
        ItemHolder2 items = new ItemHolder2();
        items.items = new ArrayList();
        builder.provider = items;
        int rowCount = dataSource.getRowCount();
        boolean horizontal = false;
        // Rows take priority. When any rows exist, the message list is ignored entirely.
        if (rowCount > 0) {
            // The row count is read again on each pass instead of reusing rowCount.
            for (int i = 0; i < dataSource.getRowCount(); i++) {
                BufferList column = dataSource.getRow(i);
                for (int j = 0; j < column.getCellCount(); j++) {
                    CellData cell = column.getCell(j);
                    ComponentElement componentElement = dataMapper.render(rendererHost, bindingContext, cell, templateData, viewContext);
                    if (componentElement != null) {
                        ComponentBuilder componentBuilder = ComponentBuilders.create(rendererHost);
                        componentBuilder.child(componentElement);
                        ArrayList arrayList = builder.provider.items;
                        ComponentBuilder.checkArgs(1, componentBuilder.required, componentBuilder.requiredNames);
                        arrayList.add(componentBuilder.component);
                    }
                }
            }
        } else if (builtMessages != null) {
            // An orientation value of 2 sets horizontal; any other value leaves it false.
            if (dataSource.getOrientation() == 2) {
                horizontal = true;
            }
            // When the data source has no fixed columns and LayoutChecks.useSingleColumn holds for
            // the host context, messages go to addRows with a column count of 1.
            if (!dataSource.hasFixedColumns() && LayoutChecks.useSingleColumn(rendererHost.context)) {
                CollectionItemInfoHelper.addRows(rendererHost, builtMessages, builder, 1, horizontal);
            } else {
                // The column count comes from the DeviceParamsService param when the bag holds it.
                // A missing bag or key leaves the count at -1.
                ParamBag params = dataSource.getParams();
                int columns;
                if (params != null) {
                    ParamKey key = DeviceParamsService.KEY;
                    if (params.hasParam(key)) {
                        columns = ((DeviceParamsService) params.getParam(key)).getColumnCount();
                    } else {
                        columns = -1;
                    }
                } else {
                    columns = -1;
                }
                // A zero or negative count falls back to wrapping each message as its own child,
                // in list order. For example, a service reporting 3 columns sends the messages to
                // addRows with 3, while -1 takes this loop.
                if (columns <= 0) {
                    for (BuiltMessage builtMessage : (List<BuiltMessage>) builtMessages) {
                        ComponentBuilder componentBuilder = ComponentBuilders.create(rendererHost);
                        componentBuilder.child(builtMessage);
                        ArrayList arrayList = builder.provider.items;
                        ComponentBuilder.checkArgs(1, componentBuilder.required, componentBuilder.requiredNames);
                        arrayList.add(componentBuilder.component);
                    }
                } else {
                    CollectionItemInfoHelper.addRows(rendererHost, builtMessages, builder, columns, horizontal);
                }
            }
        }
        // With no rows and a null message list, the returned holder is empty.
        return builder.provider;
    }

    @Override
    public final boolean isEquivalentTo(ListModelBase thatModelBase) {
        if (this == thatModelBase) {
            return true;
        }
        if (thatModelBase == null || ListBoundDataModel.class != thatModelBase.getClass()) {
            return false;
        }
        ListBoundDataModel listBoundDataModel = (ListBoundDataModel) thatModelBase;
        List thisList = this.items;
        List thatList = listBoundDataModel.items;
        if (thisList != null) {
            // Lists of different sizes differ at once. Lists of equal size are then compared
            // pairwise, in order, with BuiltMessage.isEquivalentTo.
            if (thatList == null || thisList.size() != listBoundDataModel.items.size()) {
                return false;
            }
            Iterator itr1 = this.items.iterator();
            Iterator itr2 = listBoundDataModel.items.iterator();
            while (itr1.hasNext() && itr2.hasNext()) {
                BuiltMessage thisBuiltMessage = (BuiltMessage) itr1.next();
                BuiltMessage thatBuiltMessage = (BuiltMessage) itr2.next();
                boolean debugEnabled = DebugFlags.enabled;
                if (!thisBuiltMessage.isEquivalentTo(thatBuiltMessage)) {
                    return false;
                }
            }
        } else if (thatList != null) {
            return false;
        }
        // For each source, null on both sides counts as a match, and null on only one side does
        // not.
        ProfileSettings thisDataSource = this.dataSource;
        ProfileSettings thatDataSource = listBoundDataModel.dataSource;
        if (thisDataSource != null ? !thisDataSource.equals(thatDataSource) : thatDataSource != null) {
            return false;
        }
        DisposableContainer thisViewSource = this.viewSource;
        DisposableContainer thatViewSource = listBoundDataModel.viewSource;
        // viewSource is compared by identity, while the other sources use equals.
        if (thisViewSource != null ? thisViewSource != thatViewSource : thatViewSource != null) {
            return false;
        }
        BaseContext thisModelSource = this.modelSource;
        BaseContext thatModelSource = listBoundDataModel.modelSource;
        if (thisModelSource != null ? !thisModelSource.equals(thatModelSource) : thatModelSource != null) {
            return false;
        }
        EventHandler thisStyleSource = this.styleSource;
        EventHandler thatStyleSource = listBoundDataModel.styleSource;
        if (thisStyleSource != null ? !thisStyleSource.equals(thatStyleSource) : thatStyleSource != null) {
            return false;
        }
        ElementRenderer thisFormatSource = this.formatSource;
        ElementRenderer thatFormatSource = listBoundDataModel.formatSource;
        return thisFormatSource != null ? thisFormatSource.equals(thatFormatSource) : thatFormatSource == null;
    }

    public ListBoundDataModel(String s) {
        super(s);
    }
}
