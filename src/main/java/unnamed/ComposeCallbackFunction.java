/*
 * Bundles many small single-argument callbacks into one class. The int kind chosen at construction
 * decides what invoke does with its value and how the untyped target is cast. invoke handles some
 * kinds inline and forwards others to one of four helpers, which switch on kind again. A kind and
 * its target type must therefore match, or the cast throws ClassCastException. The helpers cover
 * disposable-effect cleanup, enter/exit animation spec choice, scroll delta consumption with
 * prefetch scheduling, and drawing. Kinds that invoke does not list fall to its default and reach
 * the default branch of createDisposableEffect.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ComposeCallbackFunction extends LambdaBase implements UnaryFunction {
   /**
    * Picks the branch in invoke and in each helper; it is final, so one instance always behaves
    * the same way.
    */
   public final int kind;
   /**
    * Cast inside each branch to the type its kind expects, so a wrong pairing of kind and target
    * fails at the cast.
    */
   public final Object target;

   public ComposeCallbackFunction(Object target, int kind) {
      super(1);
      this.kind = kind;
      this.target = target;
   }

   /**
    * Reached from invoke for kinds 15, 16 and 22 and for every kind invoke does not list. Each
    * branch checks the scope and wraps the target in a ReleaseTask, passing a different integer
    * per branch (3, 4, 6 or 8).
    */
   public final DisposableEffectResult createDisposableEffect(DisposableEffectScope scope) {
      Object target = this.target;
      switch(this.kind) {
      case 15:
         Checks.checkNotNullParameter(scope, "$this$DisposableEffect");
         return new ReleaseTask((KeyedSlot)target, 3);
      case 16:
         Checks.checkNotNullParameter(scope, "$this$DisposableEffect");
         return new ReleaseTask((PinnedItemHolder)target, 4);
      case 22:
         Checks.checkNotNullParameter(scope, "$this$DisposableEffect");
         return new ReleaseTask((ScopeHolder)target, 6);
      default:
         Checks.checkNotNullParameter(scope, "$this$DisposableEffect");
         return new ReleaseTask((DisposableHolder)target, 8);
      }
   }

   /**
    * Kind 1 reads the enter/exit transitions of an EnterExitHolder; kind 2 reaches the default and
    * reads the slide states of a SlideHolder. In both, the enter value is used only for the
    * PreEnter to Visible step and the exit value only for Visible to PostExit.
    */
   public final AnimationStrategy selectAnimationSpec(TransitionScope scope) {
      Object target = this.target;
      EnterExitState postExit = EnterExitState.PostExit;
      EnterExitState visible = EnterExitState.Visible;
      EnterExitState preEnter = EnterExitState.PreEnter;
      switch(this.kind) {
      case 1: {
         Checks.checkNotNullParameter(scope, "$this$null");
         AnimationStrategy strategy;
         if(scope.matches(preEnter, visible)) {
            EnterExitTransition enter = (EnterExitTransition)((EnterExitHolder)target).enterState.getValue();
            if(enter != null) {
               strategy = enter.strategy;
            } else {
               strategy = null;
            }
         } else if(!scope.matches(visible, postExit)) {
            // Any state pair other than the two handled above gets NONE without reading either
            // state.
            strategy = AnimationDefaults.NONE;
         } else {
            EnterExitTransition exit = (EnterExitTransition)((EnterExitHolder)target).exitState.getValue();
            if(exit != null) {
               strategy = exit.strategy;
            } else {
               strategy = null;
            }
         }

         // A missing transition and a transition with a null strategy both collapse to NONE, so
         // this branch never returns null.
         return strategy == null ? AnimationDefaults.NONE : strategy;
      }
      // Unlike kind 1, a missing slide or a null spec falls back to DEFAULT rather than NONE, and
      // a non-null spec returns early.
      default: {
         Checks.checkNotNullParameter(scope, "$this$null");
         AnimationStrategy spec;
         if(scope.matches(preEnter, visible)) {
            SlideState enter = (SlideState)((SlideHolder)target).enterSlide.getValue();
            if(enter != null) {
               spec = enter.animationSpec;
               if(spec != null) {
                  return spec;
               }
            }

            spec = AnimationDefaults.DEFAULT;
         } else if(scope.matches(visible, postExit)) {
            SlideState exit = (SlideState)((SlideHolder)target).exitSlide.getValue();
            if(exit != null) {
               spec = exit.animationSpec;
               if(spec != null) {
                  return spec;
               }
            }

            spec = AnimationDefaults.DEFAULT;
         } else {
            spec = AnimationDefaults.DEFAULT;
         }

         return spec;
      }
      }
   }

   /**
    * Returns the consumed part of a signed delta, boxed. Kinds 13 and 14 work on distance = -delta
    * internally and negate the result back, so every branch reports consumption in the caller's
    * sign.
    */
   public final Float consumeScrollDelta(float delta) {
      Object target = this.target;
      float consumedResult = 0.0F;
      switch(this.kind) {
      case 5: {
         ScrollState scrollState = (ScrollState)target;
         // Adds the fractional remainder carried over from the previous call, so sub-pixel deltas
         // are not lost between integer updates.
         float absolute = scrollState.getScrollValue() + delta + scrollState.accumulator;
         // Clamps to the range 0 to the current int held in maxState.
         float clamped = StateFactory.coerceIn(absolute, 0.0F, ((Number)scrollState.maxState.getValue()).intValue());
         boolean changed = absolute != clamped;
         float consumed = clamped - scrollState.getScrollValue();
         int consumedInt = CoroutineUtils.roundToInt(consumed);
         int newValue = scrollState.getScrollValue() + consumedInt;
         scrollState.valueState.setValue(newValue);
         // Example: scroll 100, delta 10.4 and carry 0.3 give 110.7. With max 200 nothing clamps,
         // so 10.7 is consumed and rounds to 11. The scroll becomes 111 and -0.3 is carried to the
         // next call.
         scrollState.accumulator = consumed - consumedInt;
         // When clamping happened, only the part that fitted is reported; for example, scroll 100
         // with max 105 returns 5. Otherwise the full delta is reported, even though rounding
         // moved the int value by a different amount.
         return changed ? consumed : delta;
      }
      case 13: {
         GridScrollState state = (GridScrollState)target;
         float distance = -delta;
         // Scrolling is attempted only when the direction is possible: a negative distance needs
         // canScrollForward and a positive one needs canScrollBackward. Otherwise nothing is
         // consumed and a zero result is returned.
         if((!(distance < 0.0F) || state.canScrollForward()) && (!(distance > 0.0F) || state.canScrollBackward())) {
            // Precondition: at most half a pixel may be left pending from an earlier call;
            // otherwise an IllegalStateException is thrown.
            if(!(Math.abs(state.pendingDelta) <= 0.5F)) {
               String message = "entered drag with non-zero pending scroll: " + state.pendingDelta;
               throw new IllegalStateException(message.toString());
            }

            // Accumulates the distance; only a pending amount above half a pixel triggers the
            // remeasure and prefetch work.
            if(Math.abs(state.pendingDelta += distance) > 0.5F) {
               float before = state.pendingDelta;
               PostRemeasure remeasure = (PostRemeasure)state.lastLayoutObserver.getValue();
               if(remeasure != null) {
                  // Runs the last stored remeasure, if there is one; any change it makes to
                  // pendingDelta becomes the scrolled amount read below.
                  remeasure.execute();
               }

               boolean enabled = state.scrollEnabled;
               if(enabled) {
                  // The amount the remeasure took out of pendingDelta; its sign decides the
                  // prefetch direction, with a negative value meaning forward.
                  float scrolled = before - state.pendingDelta;
                  if(enabled) {
                     LayoutInfo layoutInfo = state.getLayoutInfo();
                     if(!((Collection)layoutInfo.visibleItems()).isEmpty()) {
                        boolean forward = scrolled < 0.0F;
                        // Prefetch the item just past the visible range in the scroll direction
                        int index;
                        if(forward) {
                           index = ((ItemInfo)ListUtils.lastItem(layoutInfo.visibleItems())).index + 1;
                        } else {
                           index = ((ItemInfo)ListUtils.firstItem(layoutInfo.visibleItems())).index - 1;
                        }

                        // Skips scheduling when that index is already the pending one, or lies
                        // outside 0 up to totalItemsCount (for example, past the last item).
                        if(index != state.pendingScrollIndex && index >= 0 && index < layoutInfo.totalItemsCount()) {
                           // A change of direction cancels the previously scheduled job. In the
                           // same direction, the old job is not cancelled but is overwritten in
                           // lastMeasureResult.
                           if(state.hasAnimated != forward) {
                              PendingJob job = state.lastMeasureResult;
                              if(job != null) {
                                 job.cancel();
                              }
                           }

                           state.hasAnimated = forward;
                           state.pendingScrollIndex = index;
                           long constraints = ((Constraints)state.scrollOffsetState.getValue()).packed;
                           // Schedules the item with the packed constraints read from
                           // scrollOffsetState and keeps the handle, so a later direction change
                           // can cancel it.
                           state.lastMeasureResult = state.remeasureQueue.schedule(index, constraints);
                        }
                     }
                  }
               }
            }

            // Any amount the remeasure left unconsumed is removed from the reported distance, and
            // pendingDelta is reset, which keeps the next call's precondition true. Example: delta
            // -30 gives distance 30; if 10 stays pending, 20 is consumed and -20 is returned.
            if(!(Math.abs(state.pendingDelta) <= 0.5F)) {
               distance -= state.pendingDelta;
               state.pendingDelta = 0.0F;
            }

            consumedResult = distance;
         }

         return -consumedResult;
      }
      case 14: {
         // Same flow as kind 13, but prefetching is keyed on a line position and may schedule
         // several items per step.
         ListScrollState state = (ListScrollState)target;
         float distance = -delta;
         if((!(distance < 0.0F) || state.canScrollForward()) && (!(distance > 0.0F) || state.canScrollBackward())) {
            if(!(Math.abs(state.pendingDelta) <= 0.5F)) {
               String message = "entered drag with non-zero pending scroll: " + state.pendingDelta;
               throw new IllegalStateException(message.toString());
            }

            if(Math.abs(state.pendingDelta += distance) > 0.5F) {
               float before = state.pendingDelta;
               PostRemeasure remeasure = (PostRemeasure)state.remeasureObserver.getValue();
               if(remeasure != null) {
                  remeasure.execute();
               }

               boolean enabled = state.scrollEnabled;
               if(enabled) {
                  float scrolled = before - state.pendingDelta;
                  if(enabled) {
                     ListLayoutInfo layoutInfo = (ListLayoutInfo)state.layoutInfoState.getValue();
                     if(!((Collection)layoutInfo.visibleItems()).isEmpty()) {
                        boolean forward = scrolled < 0.0F;
                        int lineIndex;
                        int itemIndex;
                        // The line position comes from startOffset when vertical and endOffset
                        // otherwise, plus one forward or minus one backward; itemIndex follows the
                        // visible item index the same way.
                        if(forward) {
                           ListItemInfo item = (ListItemInfo)ListUtils.lastItem(layoutInfo.visibleItems());
                           lineIndex = (state.isVertical() ? item.startOffset : item.endOffset) + 1;
                           itemIndex = ((ListItemInfo)ListUtils.lastItem(layoutInfo.visibleItems())).index + 1;
                        } else {
                           ListItemInfo item = (ListItemInfo)ListUtils.firstItem(layoutInfo.visibleItems());
                           if(state.isVertical()) {
                              lineIndex = item.startOffset;
                           } else {
                              lineIndex = item.endOffset;
                           }

                           lineIndex--;
                           itemIndex = ((ListItemInfo)ListUtils.firstItem(layoutInfo.visibleItems())).index - 1;
                        }

                        // The pending check uses the line position, while the range check uses the
                        // item index against totalItemsCount.
                        if(lineIndex != state.pendingIndex && itemIndex >= 0 && itemIndex < layoutInfo.totalItemsCount()) {
                           boolean lastForward = state.lastForward;
                           HandlerList jobs = state.pendingJobs;
                           // On a direction change every job in pendingJobs is cancelled; the
                           // do-while is guarded by count > 0, so it never reads items[0] of an
                           // empty list.
                           if(lastForward != forward) {
                              int count = jobs.count;
                              if(count > 0) {
                                 Object[] items = jobs.items;
                                 int position = 0;

                                 do {
                                    ((PendingJob)items[position]).cancel();
                                 } while(++position < count);
                              }
                           }

                           state.lastForward = forward;
                           state.pendingIndex = lineIndex;
                           // The list is cleared in both directions, so jobs from the previous
                           // line stop being tracked even when they were not cancelled.
                           jobs.clear();
                           // itemsProvider maps the line to (index, constraints) pairs; each pair
                           // is scheduled and its handle kept for later cancellation.
                           List requests = (List)((UnaryFunction)state.itemsProvider.getValue()).invoke(new ScrollRequest(lineIndex));
                           int size = requests.size();

                           for(int position = 0; position < size; position++) {
                              Pair2 request = (Pair2)requests.get(position);
                              int index = ((Number)request.first).intValue();
                              long constraints = ((Constraints)request.second).packed;
                              jobs.add(state.queue.schedule(index, constraints));
                           }
                        }
                     }
                  }
               }
            }

            if(!(Math.abs(state.pendingDelta) <= 0.5F)) {
               distance -= state.pendingDelta;
               state.pendingDelta = 0.0F;
            }

            consumedResult = distance;
         }

         return -consumedResult;
      }
      default: {
         // Keeps value + delta within 0 to maxValue by shrinking delta, then stores the new value
         // and returns the delta applied. Example: value 8, max 10, delta 5 gives delta 2 and
         // value 10; value 3 with delta -5 gives -3 and value 0.
         BoundedFloatState bounded = (BoundedFloatState)target;
         float next = bounded.currentValue() + delta;
         if(next > bounded.maxValue()) {
            delta = bounded.maxValue() - bounded.currentValue();
         } else if(next < 0.0F) {
            delta = -bounded.currentValue();
         }

         float updated = bounded.currentValue() + delta;
         bounded.valueState.setValue(updated);
         return delta;
      }
      }
   }

   /**
    * Kind 4 ignores the draw scope and only sends a unit value through the RedrawSignal. The
    * default, reached from invoke with kind 28, forwards the scope to the holder's delegate.
    */
   public final void draw(DrawScope scope) {
      Object target = this.target;
      switch(this.kind) {
      case 4:
         Checks.checkNotNullParameter(scope, "$this$drawBehind");
         ((RedrawSignal)target).send(UnitValue.INSTANCE);
         return;
      default:
         Checks.checkNotNullParameter(scope, "$this$null");
         ((DrawDelegateHolder)target).delegate.draw(scope);
      }
   }

   @Override
   public final Object invoke(Object value) {
      int index = 0;
      switch(this.kind) {
      case 0: {
         ColorInput input = (ColorInput)value;
         Checks.checkNotNullParameter(input, "it");
         // Kind 0 raises each input component to the third power before the matrix step.
         double exponent = 3.0F;
         float cubedX = (float)Math.pow(input.x, exponent);
         float cubedY = (float)Math.pow(input.y, exponent);
         float cubedZ = (float)Math.pow(input.z, exponent);
         float[] matrix = ParagraphBoundaries.matrix;
         float first = ParagraphBoundaries.multiplyRow(0, cubedX, cubedY, cubedZ, matrix);
         float second = ParagraphBoundaries.multiplyRow(1, cubedX, cubedY, cubedZ, matrix);
         float third = ParagraphBoundaries.multiplyRow(2, cubedX, cubedY, cubedZ, matrix);
         // Alpha is clamped to 0 to 1 and each matrix row result to -2 to 2. These are then packed
         // in the srgb field of ColorSpaceHolder and converted into the colour space held in
         // target.
         float alpha = StateFactory.coerceIn(input.alpha, 0.0F, 1.0F);
         long packed = ColorValue.convert(androidx.compose.ui.graphics.a.b(StateFactory.coerceIn(first, -2.0F, 2.0F), StateFactory.coerceIn(second, -2.0F, 2.0F),
                 StateFactory.coerceIn(third, -2.0F, 2.0F), alpha, ColorSpaceHolder.srgb), (ColorSpaceRef)this.target);
         return new ColorValue(packed);
      }
      case 1:
         return this.selectAnimationSpec((TransitionScope)value);
      case 2:
         return this.selectAnimationSpec((TransitionScope)value);
      case 3: {
         FocusPropertiesScope scope = (FocusPropertiesScope)value;
         Checks.checkNotNullParameter(scope, "$this$focusProperties");
         // Focus is allowed unless the current state value is exactly 1.
         scope.setCanFocus(((FocusStateHolder)((FocusSourceImpl)(FocusSource)this.target).state.getValue()).value != 1);
         return UnitValue.INSTANCE;
      }
      case 4:
         this.draw((DrawScope)value);
         return UnitValue.INSTANCE;
      case 5:
         return this.consumeScrollDelta(((Number)value).floatValue());
      case 6:
         ((CoordinatesHolder)this.target).coordinates = (LayoutCoordinates)value;
         return UnitValue.INSTANCE;
      case 13:
         return this.consumeScrollDelta(((Number)value).floatValue());
      case 14:
         return this.consumeScrollDelta(((Number)value).floatValue());
      case 15:
         return this.createDisposableEffect((DisposableEffectScope)value);
      case 16:
         return this.createDisposableEffect((DisposableEffectScope)value);
      case 17: {
         // Linear search that returns the first index whose item equals the needle, or -1 when
         // none does or the source is empty.
         Checks.checkNotNullParameter(value, "needle");
         ItemSource source = (ItemSource)this.target;
         int count = source.getCount();

         while(true) {
            if(index < count) {
               if(!Checks.areEqual(source.getItem(index), value)) {
                  ++index;
                  continue;
               }
            } else {
               index = -1;
            }

            return index;
         }
      }
      case 18: {
         float floatValue = ((Number)value).floatValue();
         ((FloatStateOwner)this.target).state.valueState.setValue(floatValue);
         return UnitValue.INSTANCE;
      }
      case 21: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)value;
         Checks.checkNotNullParameter(receiver, "$this$semantics");
         TriState state = (TriState)this.target;
         PropertyKey[] keys = SemanticsKeys.keys;
         Checks.checkNotNullParameter(state, "<set-?>");
         // Writes the target tri-state into the receiver under entry 16 of SemanticsKeys.keys.
         SemanticsTable.triStateProperty.set(receiver, SemanticsKeys.keys[16], state);
         return UnitValue.INSTANCE;
      }
      case 22:
         return this.createDisposableEffect((DisposableEffectScope)value);
      case 23:
         return this.consumeScrollDelta(((Number)value).floatValue());
      case 25: {
         Checks.checkNotNullParameter(value, "state");
         StateRecorder stateRecorder = (StateRecorder)this.target;
         // Records only while the recorder holder is not disposed. The record call runs under the
         // holder's lock, and checkNotNull throws if the recorder is null at that point.
         if(!stateRecorder.disposed) {
            synchronized(stateRecorder.lock) {
               Recorder recorder = stateRecorder.recorder;
               Checks.checkNotNull(recorder);
               recorder.record(value);
            }
         }

         return UnitValue.INSTANCE;
      }
      case 26: {
         FocusDestination destination = (FocusDestination)value;
         Checks.checkNotNullParameter(destination, "destination");
         Boolean found;
         // Returns FALSE when the destination is the target itself. Otherwise the nearest ancestor
         // found with 1024 must be a FocusDestination; if it is not, the search is treated as
         // having reached the root and throws.
         if(Checks.areEqual(destination, (FocusDestination)this.target)) {
            found = Boolean.FALSE;
         } else {
            ModifierNodeRef ancestor = ScopeExtensions.findNearestAncestor(destination, 1024);
            if(!(ancestor instanceof FocusDestination)) {
               throw new IllegalStateException("Focus search landed at the root.".toString());
            }

            found = androidx.compose.ui.focus.a.y(destination);
         }

         return found;
      }
      case 28:
         this.draw((DrawScope)value);
         return UnitValue.INSTANCE;
      default:
         return this.createDisposableEffect((DisposableEffectScope)value);
      }
   }
}
