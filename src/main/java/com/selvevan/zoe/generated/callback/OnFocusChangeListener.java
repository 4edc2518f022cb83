/*
 * Turns a focus change into one call on a shared Listener, passing the id fixed at construction
 * plus the view and whether it gained focus, so one listener serves many views.
 */
package com.selvevan.zoe.generated.callback;

import android.view.View;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
   public final int mSourceId;
   public final OnFocusChangeListener.Listener mListener;

   public OnFocusChangeListener(OnFocusChangeListener.Listener listener, int sourceId) {
      this.mListener = listener;
      this.mSourceId = sourceId;
   }

   public void onFocusChange(View view, boolean hasFocus) {
      this.mListener._internalCallbackOnFocusChange(this.mSourceId, view, hasFocus);
   }

   public interface Listener {
      void _internalCallbackOnFocusChange(int sourceId, View view, boolean hasFocus);
   }
}
