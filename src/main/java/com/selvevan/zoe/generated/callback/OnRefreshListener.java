/*
 * Forwards a SwipeRefreshLayout pull-to-refresh to a shared Listener with the id fixed at
 * construction. No view is passed, so the id alone names the source.
 */
package com.selvevan.zoe.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final int mSourceId;
   public final OnRefreshListener.Listener mListener;

   public OnRefreshListener(OnRefreshListener.Listener listener, int sourceId) {
      this.mListener = listener;
      this.mSourceId = sourceId;
   }

   public void onRefresh() {
      this.mListener._internalCallbackOnRefresh(this.mSourceId);
   }

   public interface Listener {
      void _internalCallbackOnRefresh(int sourceId);
   }
}
