/*
 * Holds a list row's title, subtitle and icon views. A click on the row goes to a ClickHandler
 * built with this holder and 1.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
    /**
     * A fixed view type of 0 for rows of this holder.
     */
    public static final int VIEW_TYPE = 0;
    public final TrackListener listener;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public TrackViewHolder(TrackListener listener, View itemView) {
        super(itemView);
        this.listener = listener;
        // Below SDK 26 the row is made focusable explicitly; on 26 and above the row keeps its own
        // focusable setting.
        if (MediaUtil.SDK_INT < 26) {
            itemView.setFocusable(true);
        }
        this.titleView = (TextView) itemView.findViewById(R.id.exo_main_text);
        this.subtitleView = (TextView) itemView.findViewById(R.id.exo_sub_text);
        this.iconView = (ImageView) itemView.findViewById(R.id.exo_icon);
        itemView.setOnClickListener(new ClickHandler(this, 1));
    }
}
