/*
 * Contract for a user detail screen: a photo pager and an info list adapter, plus report, flag,
 * like, love key and dislike actions.
 */
package com.selvevan.zoe.ui.profile;

import com.selvevan.zoe.model.entity.view.UserDetailItemView;
import com.selvevan.zoe.model.entity.view.UserPhotoView;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.binding.BindablePagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface UserDetailView {
    void onReportClick();
    /**
     * Left, long and right click handlers are returned as Kotlin no-argument functions returning
     * Unit, so a binding can call them directly.
     */
    Function0<Unit> getOnLeftClick();
    Function0<Unit> getOnLongClick();
    Function0<Unit> getOnRightClick();
    void onFlagClick();
    void onLikeClick();
    void onLoveKeyClick();
    void onDislikeClick();
    DataBoundAdapter<UserDetailItemView> getInfoAdapter();
    BindablePagerAdapter<UserPhotoView> getPhotoAdapter();
}
