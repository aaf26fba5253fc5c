/*
 * Function1 whose behavior is fixed by the kind byte given at construction; the caller must set
 * target before invoke.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {
	public final byte kind;
	public Object target;
	public ActionLambda(byte b) {
		this.kind = b;
	}

	@Override
	public final Object invoke(Object placeableRef) {
		Object a;
		// Nonzero kind: target is a list whose items are each placed at offset 0,0 in the scope
		// passed to invoke.
		if(this.kind != 0) {
			ArrayList list = (ArrayList) this.target;
			ChunkUtils scope = (ChunkUtils) placeableRef;
			int size = list.size();

			for (int i = 0; i < size; i++) {
				ChunkUtils.place(scope, (m2l) list.get(i), 0, 0);
			}
			a = UnitValue.INSTANCE;
		} else {
			// Kind 0: show the dialog held in target and return a new holder that references it.
			SheetDialog sheetDialog = (SheetDialog) this.target;
			ComposeEvent effectScope = (ComposeEvent) placeableRef;
			sheetDialog.show();
			DialogHolder h = new DialogHolder();
			a = h;
			h.dialog = sheetDialog;
		}
		return a;
	}
}
