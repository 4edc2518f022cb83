/*
 * Callback that hands the tapped CardView to its implementor through onBottomClick.
 */
package com.selvevan.zoe.ui.binding;

import com.selvevan.zoe.model.entity.view.CardView;

public interface OnCardClickListener {

    void onBottomClick(CardView card);

}
