/*
 * Turns a view click into a single call on a shared Listener, passing the id fixed at construction
 * so one listener can tell many click sources apart.
 */
package com.selvevan.zoe.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
   public final int mSourceId;
   public final OnClickListener.Listener mListener;

   public OnClickListener(OnClickListener.Listener listener, int sourceId) {
      this.mListener = listener;
      this.mSourceId = sourceId;
   }

   public void onClick(View view) {
      this.mListener._internalCallbackOnClick(this.mSourceId, view);
   }

   public interface Listener {
      void _internalCallbackOnClick(int sourceId, View view);
   }
}
