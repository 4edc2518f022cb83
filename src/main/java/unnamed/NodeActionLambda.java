/*
 * One class carries thirty behaviours, picked by the int id each shared constant fixes at 0 to 29.
 * invoke switches on id, casts its single argument to the type that behaviour expects and either
 * acts inline or calls a helper. Each helper switches on id again, and its default branch serves
 * the one remaining id routed to it, so a helper called with an id it was not written for runs
 * that default. Results are Unit.INSTANCE for actions, a Boolean for tests, or a MeasureDelegate
 * or BringIntoViewHolder lookup.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidComposeView;

public final class NodeActionLambda extends LambdaBase implements Mapper {
   public static final NodeActionLambda FOCUS_DIRECTION_DEFAULT = new NodeActionLambda(0);
   public static final NodeActionLambda FOCUS_TARGET_VISITOR = new NodeActionLambda(1);
   public static final NodeActionLambda FOCUS_TARGET_SEARCH = new NodeActionLambda(2);
   public static final NodeActionLambda EMPTY_DRAW_BLOCK = new NodeActionLambda(3);
   public static final NodeActionLambda EMPTY_LAYOUT_BLOCK = new NodeActionLambda(4);
   public static final NodeActionLambda INVALIDATE_OWNER = new NodeActionLambda(5);
   public static final NodeActionLambda REFRESH_OWNER = new NodeActionLambda(6);
   public static final NodeActionLambda LOOKAHEAD_DELEGATE = new NodeActionLambda(7);
   public static final NodeActionLambda DEACTIVATE_CHILD = new NodeActionLambda(8);
   public static final NodeActionLambda SAVE_CHILD_STATE = new NodeActionLambda(9);
   public static final NodeActionLambda CLEAR_DIRTY = new NodeActionLambda(10);
   public static final NodeActionLambda MEASURE_DELEGATE = new NodeActionLambda(11);
   public static final NodeActionLambda TOUCH_STATE = new NodeActionLambda(12);
   public static final NodeActionLambda SAVE_STATE = new NodeActionLambda(13);
   public static final NodeActionLambda CLEAR_DIRTY_STATE = new NodeActionLambda(14);
   public static final NodeActionLambda REFRESH_FOCUS_STATE = new NodeActionLambda(15);
   public static final NodeActionLambda INVALIDATE_LAYER = new NodeActionLambda(16);
   public static final NodeActionLambda UPDATE_LAYER = new NodeActionLambda(17);
   public static final NodeActionLambda IS_INVALID = new NodeActionLambda(18);
   public static final NodeActionLambda REMEASURE = new NodeActionLambda(19);
   public static final NodeActionLambda REMEASURE_MODIFIER = new NodeActionLambda(20);
   public static final NodeActionLambda RELAYOUT = new NodeActionLambda(21);
   public static final NodeActionLambda RELAYOUT_MODIFIER = new NodeActionLambda(22);
   public static final NodeActionLambda LOOKAHEAD_RELAYOUT = new NodeActionLambda(23);
   public static final NodeActionLambda LOOKAHEAD_REMEASURE = new NodeActionLambda(24);
   public static final NodeActionLambda HAS_SEMANTICS = new NodeActionLambda(25);
   public static final NodeActionLambda IGNORE_CONFIGURATION = new NodeActionLambda(26);
   public static final NodeActionLambda REJECT_ALL = new NodeActionLambda(27);
   public static final NodeActionLambda EMPTY_SEARCH_BLOCK = new NodeActionLambda(28);
   public static final NodeActionLambda MERGES_DESCENDANTS = new NodeActionLambda(29);
   /**
    * Fixed per instance and selects the branch in every method below.
    */
   public final int id;

   public NodeActionLambda(int id0) {
      // Arity 1 matches the single parameter of invoke.
      super(1);
      this.id = id0;
   }

   /**
    * Id 7 returns the lookahead delegate and fails through throwIfNull when none is set; any other
    * id (11 from invoke) returns the measure delegate.
    */
   public final MeasureDelegate delegateOf(LayoutNode node) {
      switch (this.id) {
         case 7: {
            AccountScreens.checkNotNullParameter(node, "it");
            LookaheadDelegate lookahead = node.layoutState.lookaheadDelegate;
            AccountScreens.throwIfNull(lookahead);
            return lookahead;
         }
         default:
            AccountScreens.checkNotNullParameter(node, "it");
            return node.layoutState.measureDelegate;
      }
   }

   /**
    * Ids 1 and 2 take the same path, passing the target to androidx.compose.ui.focus.a.y and
    * returning its result.
    */
   public final Boolean visitFocusTarget(FocusTarget modifierLocalConsumer) {
      switch (this.id) {
         case 1:
            AccountScreens.checkNotNullParameter(modifierLocalConsumer, "it");
            return androidx.compose.ui.focus.a.y(modifierLocalConsumer);
         default:
            AccountScreens.checkNotNullParameter(modifierLocalConsumer, "it");
            return androidx.compose.ui.focus.a.y(modifierLocalConsumer);
      }
   }

   /**
    * Id 25 answers whether the node has any semantics entity; any other id (29 from invoke) is
    * true only when that entity's configuration exists and merges its descendants, and false when
    * either is missing.
    */
   public final Boolean hasSemantics(LayoutNode node) {
      boolean result = false;
      switch (this.id) {
         case 25:
            AccountScreens.checkNotNullParameter(node, "it");
            return ScopeExtensions.findSemanticsEntity(node) != null ? true : result;
         default: {
            AccountScreens.checkNotNullParameter(node, "it");
            SemanticsEntity entity = ScopeExtensions.findSemanticsEntity(node);
            if (entity != null) {
               SemanticsConfiguration config = ScopeExtensions.configOf(entity);
               if (config != null && config.isMergingSemanticsOfDescendants) {
                  result = true;
               }
            }
            return result;
         }
      }
   }

   /**
    * Each id changes one flag on the host's state: 8 clears active, 9 and 13 copy active into
    * previouslyActive, 10 and the default (14) clear dirty, and 12 only reads the state.
    */
   public final void updateState(LayoutHost host) {
      switch (this.id) {
         case 8:
            AccountScreens.checkNotNullParameter(host, "child");
            host.getState().active = false;
            return;
         case 9:
            AccountScreens.checkNotNullParameter(host, "child");
            host.getState().previouslyActive = host.getState().active;
            return;
         case 10:
            AccountScreens.checkNotNullParameter(host, "it");
            host.getState().dirty = false;
            return;
         case 12: {
            AccountScreens.checkNotNullParameter(host, "it");
            // Reads the state without changing it, so id 12 fails only on a missing state.
            host.getState().getClass();
            return;
         }
         case 13:
            AccountScreens.checkNotNullParameter(host, "it");
            host.getState().previouslyActive = host.getState().active;
            return;
         default:
            AccountScreens.checkNotNullParameter(host, "it");
            host.getState().dirty = false;
            return;
      }
   }

   /**
    * Id 5 marks the owner invalidated before calling ScopeExtensions.invalidate; any other id (6
    * from invoke) calls refresh.
    */
   public final void updateOwner(ModifierOwner focusEventModifierLocal) {
      switch (this.id) {
         case 5:
            AccountScreens.checkNotNullParameter(focusEventModifierLocal, "it");
            focusEventModifierLocal.invalidated = true;
            ScopeExtensions.invalidate(focusEventModifierLocal);
            return;
         default:
            AccountScreens.checkNotNullParameter(focusEventModifierLocal, "it");
            focusEventModifierLocal.refresh();
            return;
      }
   }

   /**
    * Every branch does nothing for a detached node. Ids 19 and 20 request a remeasure, 21 and 22 a
    * relayout, 23 a lookahead relayout, and the default (24) a lookahead remeasure, always with
    * false as the argument.
    */
   public final void requestUpdate(LayoutNode layoutNode) {
      switch (this.id) {
         case 19:
            AccountScreens.checkNotNullParameter(layoutNode, "layoutNode");
            if (layoutNode.isAttached()) {
               layoutNode.requestRemeasure(false);
            }
            return;
         case 20:
            AccountScreens.checkNotNullParameter(layoutNode, "layoutNode");
            if (layoutNode.isAttached()) {
               layoutNode.requestRemeasure(false);
            }
            return;
         case 21:
            AccountScreens.checkNotNullParameter(layoutNode, "layoutNode");
            if (layoutNode.isAttached()) {
               layoutNode.requestRelayout(false);
            }
            return;
         case 22:
            AccountScreens.checkNotNullParameter(layoutNode, "layoutNode");
            if (layoutNode.isAttached()) {
               layoutNode.requestRelayout(false);
            }
            return;
         case 23:
            AccountScreens.checkNotNullParameter(layoutNode, "layoutNode");
            if (layoutNode.isAttached()) {
               layoutNode.requestLookaheadRelayout(false);
            }
            return;
         default:
            AccountScreens.checkNotNullParameter(layoutNode, "layoutNode");
            if (layoutNode.isAttached()) {
               layoutNode.requestLookaheadRemeasure(false);
            }
            return;
      }
   }

   /**
    * Id 16 only invalidates the existing layer, if any; the default (17) reapplies layer
    * parameters and schedules a relayout when any transform value changed.
    */
   public final void updateLayer(IntrinsicMeasurable coordinator) {
      switch (this.id) {
         case 16: {
            AccountScreens.checkNotNullParameter(coordinator, "coordinator");
            OwnedLayer layer = coordinator.layer;
            if (layer != null) {
               layer.invalidate();
            }
            return;
         }
         default:
            AccountScreens.checkNotNullParameter(coordinator, "coordinator");
            // An invalid coordinator is skipped.
            if (coordinator.isValid()) {
               LayerParams newLayerBlock = coordinator.layerParams;
               if (newLayerBlock == null) {
                  // With no layer params there is nothing to compare, so the update runs without
                  // change detection.
                  coordinator.updateLayerParameters();
               } else {
                  // Snapshot the current values to detect a change caused by the update
                  LayerParams oldLayerBlock = IntrinsicMeasurable.SCRATCH_PARAMS;
                  oldLayerBlock.getClass();
                  oldLayerBlock.scaleX = newLayerBlock.scaleX;
                  oldLayerBlock.scaleY = newLayerBlock.scaleY;
                  oldLayerBlock.translationX = newLayerBlock.translationX;
                  oldLayerBlock.translationY = newLayerBlock.translationY;
                  oldLayerBlock.rotationX = newLayerBlock.rotationX;
                  oldLayerBlock.rotationY = newLayerBlock.rotationY;
                  oldLayerBlock.rotationZ = newLayerBlock.rotationZ;
                  oldLayerBlock.cameraDistance = newLayerBlock.cameraDistance;
                  oldLayerBlock.transformOrigin = newLayerBlock.transformOrigin;
                  coordinator.updateLayerParameters();
                  // All nine copied fields must match for the update to count as unchanged; one
                  // differing rotation or origin is enough to trigger the relayout path.
                  boolean unchanged = oldLayerBlock.scaleX == newLayerBlock.scaleX
                     && oldLayerBlock.scaleY == newLayerBlock.scaleY
                     && oldLayerBlock.translationX == newLayerBlock.translationX
                     && oldLayerBlock.translationY == newLayerBlock.translationY
                     && oldLayerBlock.rotationX == newLayerBlock.rotationX
                     && oldLayerBlock.rotationY == newLayerBlock.rotationY
                     && oldLayerBlock.rotationZ == newLayerBlock.rotationZ
                     && oldLayerBlock.cameraDistance == newLayerBlock.cameraDistance
                     && oldLayerBlock.transformOrigin == newLayerBlock.transformOrigin;
                  if (!unchanged) {
                     LayoutNode layoutNode = coordinator.layoutNode;
                     LayoutState layoutState = layoutNode.layoutState;
                     // Only when readerCount is positive is the measure delegate marked
                     // layout-pending, after first requesting any pending remeasure.
                     if (layoutState.readerCount > 0) {
                        if (layoutState.remeasurePending) {
                           layoutNode.requestRemeasure(false);
                        }
                        layoutState.measureDelegate.markLayoutPending();
                     }

                     Owner owner = layoutNode.owner;
                     // A node with no owner gets no relayout scheduling, though the steps above
                     // have already run.
                     if (owner != null) {
                        AndroidComposeView view = (AndroidComposeView) owner;
                        MeasureScheduler scheduler = view.A0;
                        scheduler.getClass();
                        DepthSortedNodes relayoutNodes = scheduler.relayoutNodes;
                        relayoutNodes.getClass();
                        // The node joins the scheduler's relayoutNodes set and is flagged
                        // layerInvalidated before E is called with null.
                        relayoutNodes.set.add(layoutNode);
                        layoutNode.layerInvalidated = true;
                        view.E(null);
                     }
                  }
               }
            }
            return;
      }
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      switch (this.id) {
         // Id 0 returns BringIntoViewHolder.DEFAULT whatever the direction value is.
         case 0: {
            FocusDirection direction = (FocusDirection) p1;
            int value = direction.value;
            return BringIntoViewHolder.DEFAULT;
         }
         case 1:
            return visitFocusTarget((FocusTarget) p1);
         case 2:
            return visitFocusTarget((FocusTarget) p1);
         case 3:
            // Ids 3 and 4 only check that the scope is non-null, then return Unit.
            AccountScreens.checkNotNullParameter((DrawingScope) p1, "$this$null");
            return unit;
         case 4:
            AccountScreens.checkNotNullParameter((PlacementScope) p1, "$this$layout");
            return unit;
         case 5:
            updateOwner((ModifierOwner) p1);
            return unit;
         case 6:
            updateOwner((ModifierOwner) p1);
            return unit;
         case 7:
            return delegateOf((LayoutNode) p1);
         case 8:
            updateState((LayoutHost) p1);
            return unit;
         case 9:
            updateState((LayoutHost) p1);
            return unit;
         case 10:
            updateState((LayoutHost) p1);
            return unit;
         case 11:
            return delegateOf((LayoutNode) p1);
         case 12:
            updateState((LayoutHost) p1);
            return unit;
         case 13:
            updateState((LayoutHost) p1);
            return unit;
         case 14:
            updateState((LayoutHost) p1);
            return unit;
         // Id 15 acts only on attached holders and assumes the held node is a FocusTarget; focus
         // is invalidated, and androidx.compose.ui.focus.a.x runs only if the focus state object
         // differs afterwards.
         case 15: {
            ModifierNodeHolder focusEvent = (ModifierNodeHolder) p1;
            AccountScreens.checkNotNullParameter(focusEvent, "it");
            if (focusEvent.isAttached()) {
               FocusTarget focusTarget = (FocusTarget) focusEvent.node;
               FocusState previousState = focusTarget.focusState;
               focusTarget.invalidateFocus();
               if (!AccountScreens.areEqual(previousState, focusTarget.focusState)) {
                  androidx.compose.ui.focus.a.x(focusTarget);
               }
            }
            return unit;
         }
         case 16:
            updateLayer((IntrinsicMeasurable) p1);
            return unit;
         case 17:
            updateLayer((IntrinsicMeasurable) p1);
            return unit;
         case 18:
            AccountScreens.checkNotNullParameter(p1, "it");
            // Id 18 returns true when the scope is no longer valid.
            return !((OwnerScope) p1).isValid();
         case 19:
            requestUpdate((LayoutNode) p1);
            return unit;
         case 20:
            requestUpdate((LayoutNode) p1);
            return unit;
         case 21:
            requestUpdate((LayoutNode) p1);
            return unit;
         case 22:
            requestUpdate((LayoutNode) p1);
            return unit;
         case 23:
            requestUpdate((LayoutNode) p1);
            return unit;
         case 24:
            requestUpdate((LayoutNode) p1);
            return unit;
         case 25:
            return hasSemantics((LayoutNode) p1);
         case 26:
            // Ids 26 and 28 only check for non-null and return Unit; 27 rejects any candidate with
            // Boolean.FALSE.
            AccountScreens.checkNotNullParameter((Configuration) p1, "it");
            return unit;
         case 27:
            AccountScreens.checkNotNullParameter((NodeCandidate) p1, "it");
            return Boolean.FALSE;
         case 28:
            AccountScreens.checkNotNullParameter((SearchScope) p1, "$this$$receiver");
            return unit;
         default:
            // Reached for id 29 and also for any id outside 0 to 28, which then casts the argument
            // to LayoutNode.
            return hasSemantics((LayoutNode) p1);
      }
   }
}
