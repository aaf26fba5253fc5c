/*
 * Draw scope that forwards drawing and conversion calls to canvasScope while tracking the node
 * being drawn. drawNode swaps the shared context's coordinator, direction, canvas, size and helper
 * for one node, calls k0 on that node with this scope, and restores the previous values.
 * drawContent is meant to run inside that call: it finds the next draw-kind node after the current
 * one and draws it through the owner's shared draw scope, or falls back to the coordinator's
 * performDraw. Nested drawNode calls save and restore node, so it always refers to the innermost
 * node being drawn.
 */
package unnamed;

public final class DrawScopeDelegate implements jn8 {
   public i04 canvasScope;
   /**
    * Non-null only while drawNode is running; drawContent rejects a null node.
    */
   public gn8 node;

   @Override
   public final void D(
      BitmapWrapper bitmap,
      long first,
      long second,
      long third,
      float alpha,
      BlendModeFilterKey filter,
      int mode
   ) {
      this.canvasScope.D(bitmap, first, second, third, alpha, filter, mode);
   }

   @Override
   public final int E(float value) {
      return this.canvasScope.E(value);
   }

   @Override
   public final void H(
      n1q image, long first, long second, float alpha, SpanStyle2 style
   ) {
      this.canvasScope.H(image, first, second, alpha, style);
   }

   @Override
   public final float I(long value) {
      return this.canvasScope.I(value);
   }

   @Override
   public final void M(PathValue path, PaintValue paint, float alpha, SpanStyle2 style, int mode) {
      this.canvasScope.M(path, paint, alpha, style, mode);
   }

   @Override
   public final float Y(int value) {
      return this.canvasScope.Y(value);
   }

   @Override
   public final float Z(float value) {
      return this.canvasScope.Z(value);
   }

   public final void drawContent() {
      i04 scope = this.canvasScope;
      StateAccessor context = scope.V;
      // The canvas is taken from the context as drawNode set it for the current node.
      CanvasHandle canvas = scope.V.getPrimary();
      gn8 current = this.node;
      // A null node means drawContent ran outside drawNode, and the call fails with the message
      // below.
      if (current == null) {
         Checks2.throwIllegalStateValue(
            "Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer."
         );
         throw null;
      }

      ModifierNode currentNode = (ModifierNode)current;
      ModifierNode next = currentNode.node.child;
      // Find the next node of draw kind among the children, stopping at one of layout kind.
      search: {
         // childKindSet bit 4 shows some later node has draw kind; the walk stops at the first
         // node with bit 4, but bit 2 is checked first, so a node with bit 2 ends the search with
         // null even if it also has bit 4.
         if (next != null && (next.childKindSet & 4) != 0) {
            for (; next != null; next = next.child) {
               int kindSet = next.kindSet;
               if ((kindSet & 2) != 0) {
                  break;
               }

               if ((kindSet & 4) != 0) {
                  break search;
               }
            }
         }

         // Reached when no draw-kind child was found before a bit-2 node or the end of the chain.
         next = null;
      }

      if (next != null) {
         ObjectStack stack = null;
         // A gn8 is drawn directly; a delegating node with draw kind is expanded, continuing
         // inline when exactly one delegate has bit 4 and otherwise pushing them all onto a stack;
         // for example, three such delegates end with all three stacked and next null.
         while (next != null) {
            if (next instanceof gn8) {
               gn8 drawNode = (gn8)next;
               Anchor helper = context.helper;
               // Each found node is drawn with its own coordinator's size and layout node, reusing
               // the current canvas and helper.
               OffsetProvider coordinator = NodeOwnerLookup.requireCoordinator(drawNode, 4);
               long size = IntSizes.toSize(coordinator.size);
               ComposeConstants2 layoutNode = coordinator.layoutNode;
               // Re-enters drawNode on the owner's shared scope, which swaps the context again for
               // this node.
               LayoutNodeUtils.getOwner(layoutNode).drawHost.sharedDrawScope.drawNode(canvas, size, coordinator, drawNode, helper);
            } else if ((next.kindSet & 4) != 0 && next instanceof ScopeHolder) {
               ModifierNode delegate = ((ScopeHolder)next).delegate;
               int count = 0;
               for (; delegate != null; delegate = delegate.child) {
                  if ((delegate.kindSet & 4) != 0) {
                     if (++count == 1) {
                        next = delegate;
                     } else {
                        if (stack == null) {
                           stack = new ObjectStack();
                        }

                        if (next != null) {
                           stack.push(next);
                           next = null;
                        }

                        stack.push(delegate);
                     }
                  }
               }

               if (count == 1) {
                  continue;
               }
            }

            // NodeOwnerLookup.pop supplies the next pending node, and the loop ends when it
            // returns null.
            next = NodeOwnerLookup.pop(stack);
         }
      } else {
         // No draw child: draw the wrapped coordinator when this node is the coordinator's tail,
         // otherwise the coordinator itself.
         OffsetProvider coordinator = NodeOwnerLookup.requireCoordinator(current, 4);
         (coordinator.getTail() == currentNode.node ? coordinator.wrapped : coordinator).performDraw(canvas, context.helper);
      }
   }

   @Override
   public final float b() {
      return this.canvasScope.b();
   }

   public final void drawNode(CanvasHandle canvas, long size, OffsetProvider coordinator, gn8 drawNode, Anchor helper) {
      // Kept so nested draws restore the outer node afterwards.
      gn8 previousNode = this.node;
      this.node = drawNode;
      i04 scope = this.canvasScope;
      bse direction = coordinator.layoutNode.direction;
      StateAccessor context = scope.V;
      DensityScope previousDensity = context.getSecondary();
      bse previousDirection = context.getTertiary();
      CanvasHandle previousCanvas = context.getPrimary();
      long previousSize = context.getTimestamp();
      Anchor previousHelper = context.helper;
      // Context values are replaced for this node and restored in the finally block, so a throwing
      // draw still leaves the caller's values in place.
      context.setSecondary(coordinator);
      context.setTertiary(direction);
      context.setPrimary(canvas);
      context.setTimestamp(size);
      context.helper = helper;
      // Paired with restore in finally, so canvas changes made by the node stay inside its draw.
      canvas.save();

      try {
         drawNode.k0(this);
      } finally {
         canvas.restore();
         context.setSecondary(previousDensity);
         context.setTertiary(previousDirection);
         context.setPrimary(previousCanvas);
         context.setTimestamp(previousSize);
         context.helper = previousHelper;
      }

      // node is reset after the finally block, so this reset happens only when k0 returns
      // normally.
      this.node = previousNode;
   }

   @Override
   public final float c0() {
      return this.canvasScope.c0();
   }

   @Override
   public final long d() {
      return this.canvasScope.d();
   }

   public final void drawBackdrop(PathValue path, long color, SpanStyle2 style) {
      i04 scope = this.canvasScope;
      // Fills path with a paint built from color and style at alpha 1.0.
      scope.U.c.m(path, i04.a(scope, color, style, 1.0F, 3));
   }

   @Override
   public final void e0(PaintValue paint, long first, long second, long third, float alpha, SpanStyle2 style) {
      this.canvasScope.e0(paint, first, second, third, alpha, style);
   }

   @Override
   public final float f0(float value) {
      // Computed here instead of forwarded: value times canvasScope.b(), so b() of 2.0 and value 3
      // gives 6.
      return value * this.canvasScope.b();
   }

   @Override
   public final void g(long first, long second, float value) {
      this.canvasScope.g(first, second, value);
   }

   @Override
   public final bse getLayoutDirection() {
      // Read directly from the U field rather than through a forwarded call.
      return this.canvasScope.U.b;
   }

   @Override
   public final long i(float value) {
      return this.canvasScope.i(value);
   }

   @Override
   public final long j(long value) {
      return this.canvasScope.j(value);
   }

   @Override
   public final StateAccessor j0() {
      return this.canvasScope.V;
   }

   @Override
   public final float m(long value) {
      return this.canvasScope.m(value);
   }

   @Override
   public final long m0() {
      return this.canvasScope.m0();
   }

   @Override
   public final long o0(long value) {
      return this.canvasScope.o0(value);
   }

   @Override
   public final void q0(long color, long start, long end, float width, int cap) {
      this.canvasScope.q0(color, start, end, width, cap);
   }

   @Override
   public final long r(float value) {
      return this.canvasScope.r(value);
   }

   @Override
   public final void r0(long color, long center, float radius, long third) {
      this.canvasScope.r0(color, center, radius, third);
   }

   @Override
   public final void u0(long color, float startAngle, float sweepAngle, long first, long second, SpanStyle2 style) {
      this.canvasScope.u0(color, startAngle, sweepAngle, first, second, style);
   }
}
