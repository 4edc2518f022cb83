/*
 * Holds a list of dashboard Section values, built once at class load; Profile is created with a
 * null argument while the others are shared INSTANCE singletons.
 */
package com.selvevan.zoe.ui;

import java.util.List;

import kotlin.collections.ArraysKt___ArraysKt;

public final class DashboardKt {

    public static final List<Section> sections;

    static {
        sections = ArraysKt___ArraysKt.listOf(new Section[]{Section.Chat.INSTANCE, Section.Feed.INSTANCE, Section.LikesSection.Likes.INSTANCE, Section.LikesSection.MySwipes.INSTANCE, new Section.Profile(null), Section.DashboardSection.Cards.INSTANCE, Section.DashboardSection.LocationError.INSTANCE, Section.DashboardSection.ProfilePhotoError.INSTANCE});
    }
}
