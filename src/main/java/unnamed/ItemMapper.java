/*
 * One Function1 class whose kind field selects among many unrelated single-argument behaviours.
 * These include mapping item views to layout resource ids, splitting photo lists by privacy,
 * testing view ids, detecting loading events, taking URI hosts, type-checked casts and logging.
 * Each static instance fixes a kind once. invoke switches on kind, either handling the case inline
 * or calling a helper, and the helper switches on kind again. Instances hold no mutable state, so
 * the shared ones can be reused from anywhere.
 */
package unnamed;

import android.net.Uri;

import com.selvevan.zoe.R;

import java.util.ArrayList;
import java.util.List;

import strv.ktools.LogKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper extends Lambda implements Function1 {
    /**
     * Set once in the constructor. Values without a listed case fall through to the default branch
     * of each switch.
     */
    public final int kind;

    /**
     * Kind 6 maps each PrivatePhotosAccessItemView to the item_private_photo_access layout.
     */
    public static final ItemMapper privateAccessLayout = new ItemMapper(6);

    /**
     * Kinds 3 and 4 test the id against fixed sets, and every other kind, including 7, returns
     * true for any id. For example, R.id.preference_switch_root gives false under kind 3 but true
     * under kind 4.
     */
    public final Boolean matchesViewId(int i) {
        switch (this.kind) {
            default:
                return true;
            case 3:

                return Boolean.valueOf(i == R.id.tv_entry || i == R.id.preference_entry_detail_root || i == R.id.ll_week_day);
            case 4:

                return Boolean.valueOf(i == R.id.cl_entry_completable || i == R.id.tv_entry || i == R.id.preference_entry_detail_root || i == R.id.preference_switch_root);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // This null is what kinds 25 and 26 return when the element is not of the target type.
        bf1 result = null;
        switch (i) {
            case 0:
                // Kinds 0, 9 and 10 all resolve to item_profile_photo through layoutFor.
                return layoutFor((ProfilePhotoView) obj);
            case 1:

                // Kinds 1 and 8 only cast their argument, log a fixed message and return Unit.
                Integer count = (Integer) obj;
                LogKt.log("Photo count changed", new Object[0]);
                return unit;
            case 0x2:
                AlbumPhoto albumPhoto = (AlbumPhoto) obj;
                Intrinsics.checkNotNullParameter(albumPhoto, "it");
                return Integer.valueOf(R.layout.item_album);
            case 0x3:
                // Kinds 3, 4 and 7 unbox the id and defer to matchesViewId, so kind 7 accepts
                // every id.
                return matchesViewId(((Number) obj).intValue());
            case 0x4:
                return matchesViewId(((Number) obj).intValue());
            case 0x5:
                // Kinds 5 and 18 to 21 answer true only when the event is a LoadingEvent.
                return isAlbumItem((ProgressEvent) obj);
            case 0x6:
                PrivatePhotosAccessItemView privatePhotosAccessItemView = (PrivatePhotosAccessItemView) obj;
                Intrinsics.checkNotNullParameter(privatePhotosAccessItemView, "it");
                return Integer.valueOf(R.layout.item_private_photo_access);
            case 0x7:

                int intValue2 = ((Number) obj).intValue();
                return matchesViewId(intValue2);
            case 0x8:

                List list = (List) obj;
                LogKt.log("public photo change", new Object[0]);
                return unit;
            case 0x9:

                return layoutFor((ProfilePhotoView) obj);
            case 0xa:

                return layoutFor((ProfilePhotoView) obj);
            case 0xb:
                // Kind 11 keeps only private photos and kind 12 keeps only non-private ones.
                return filterPhotos((List) obj);
            case 0xc:
                return filterPhotos((List) obj);
            case 0xd:
            case 0xe:
                // Kinds 13 and 14 return null for any argument.
                return null;
            case 0xf:

                PremiumItemView premiumItemView = (PremiumItemView) obj;
                Intrinsics.checkNotNullParameter(premiumItemView, "it");
                return Integer.valueOf(R.layout.item_premium);
            case 0x10:

                FavoriteArtistsPage favoriteArtistsPage = (FavoriteArtistsPage) obj;
                Intrinsics.checkNotNullParameter(favoriteArtistsPage, "it");
                return Integer.valueOf(R.layout.item_user_detail_favorite_artists_view_pager_item);
            case 0x11:

                ProfilePhoto profilePhoto = (ProfilePhoto) obj;
                Intrinsics.checkNotNullParameter(profilePhoto, "it");
                return Integer.valueOf(R.layout.item_user_detail_photo);
            case 0x12:
                ProgressEvent progressEvent = (ProgressEvent) obj;
                return isAlbumItem(progressEvent);
            case 0x13:
                ProgressEvent progressEvent2 = (ProgressEvent) obj;
                return isAlbumItem(progressEvent2);
            case 0x14:
                ProgressEvent progressEvent3 = (ProgressEvent) obj;
                return isAlbumItem(progressEvent3);
            case 0x15:
                ProgressEvent progressEvent4 = (ProgressEvent) obj;
                return isAlbumItem(progressEvent4);
            case 0x16:
                // Kinds 22 and 24 share extractHost, but only 22 parses out the host; 24 returns
                // the string unchanged.
                return extractHost((String) obj);
            case 0x17:
                // Kind 23 yields true only when the argument itself is null.
                return obj == null;
            case 0x18:
                return extractHost((String) obj);
            case 0x19:

                xe1 element = (xe1) obj;
                // Kind 25 passes the element through only if it is a bf1, otherwise it returns
                // null; kind 26 below does the same for vg2.
                if (element instanceof bf1) {
                    result = (bf1) element;
                }
                return result;
            case 0x1a:

                xe1 element2 = (xe1) obj;
                if (element2 instanceof vg2) {
                    return (vg2) element2;
                }
                return result;
            case 0x1b:

                // Kind 27 returns its argument as is.
                return obj;
            case 0x1c:
                Throwable th = (Throwable) obj;
                // Kind 28 ignores the Throwable and returns null.
                return null;
            default:
                // Kind 29 and any unlisted kind require a non-null n59 entry and map its a field
                // through ps4.o.
                n59 entry = (n59) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                jk5 companion = hk6.c;
                return ps4.o(entry.a);
        }
    }

    /**
     * Every branch applies the same test, so the result depends only on the event's type; a null
     * event gives false because instanceof is false for null.
     */
    public final Boolean isAlbumItem(ProgressEvent progressEvent) {
        switch (this.kind) {
            case 5:

                return Boolean.valueOf(progressEvent instanceof LoadingEvent);
            case 18:

                return Boolean.valueOf(progressEvent instanceof LoadingEvent);
            case 19:

                return Boolean.valueOf(progressEvent instanceof LoadingEvent);
            case 20:

                return Boolean.valueOf(progressEvent instanceof LoadingEvent);
            default:
                return Boolean.valueOf(progressEvent instanceof LoadingEvent);
        }
    }

    /**
     * Every branch returns the same layout after a non-null check, so a null view throws instead
     * of mapping.
     */
    public final Integer layoutFor(ProfilePhotoView profilePhotoView) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(profilePhotoView, "it");
                return Integer.valueOf(R.layout.item_profile_photo);
            case 9:
                Intrinsics.checkNotNullParameter(profilePhotoView, "it");
                return Integer.valueOf(R.layout.item_profile_photo);
            default:
                Intrinsics.checkNotNullParameter(profilePhotoView, "it");
                return Integer.valueOf(R.layout.item_profile_photo);
        }
    }

    /**
     * Under kind 22, a null string or one with no authority part, such as a bare word, yields ""
     * rather than null. Any other kind rejects null and returns the string untouched.
     */
    public final String extractHost(String str) {
        switch (this.kind) {
            case 22:
                if (str != null) {
                    Uri parse = Uri.parse(str);
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                    String host = parse.getHost();
                    if (host != null) {
                        return host;
                    }
                }
                return "";
            default:
                Intrinsics.checkNotNullParameter(str, "line");
                return str;
        }
    }

    /**
     * Builds a new list and keeps the input order, without modifying the input; an empty list
     * yields an empty list. Every element must be a PhotoView2, or the cast fails partway through.
     */
    public final ArrayList filterPhotos(List list) {
        switch (this.kind) {
            case 11: {
                Intrinsics.checkNotNullParameter(list, "it");
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (((PhotoView2) obj2).isPrivate())
                        arrayList.add(obj2);
                }
                return arrayList;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                Iterable iterable2 = (Iterable) list;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : iterable2) {
                    if (!((PhotoView2) obj3).isPrivate())
                        arrayList2.add(obj3);
                }
                return arrayList2;
            }
        }
    }

    public ItemMapper(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * What a kind does is set by its case in invoke, not by the field name; read the switch before
     * reusing an instance.
     */
    public static final ItemMapper photoLayout = new ItemMapper(0);
    public static final ItemMapper photoCountChange = new ItemMapper(1);
    public static final ItemMapper albumLayout = new ItemMapper(2);
    public static final ItemMapper tvEntryFilter = new ItemMapper(3);
    public static final ItemMapper completableEntryFilter = new ItemMapper(4);
    public static final ItemMapper privateItemCheck = new ItemMapper(5);
    public static final ItemMapper photoFilter = new ItemMapper(7);
    public static final ItemMapper publicPhotoChange = new ItemMapper(8);
    public static final ItemMapper photoLayoutNine = new ItemMapper(9);
    public static final ItemMapper photoLayoutTen = new ItemMapper(10);
    public static final ItemMapper privateListFilter = new ItemMapper(11);
    public static final ItemMapper publicListFilter = new ItemMapper(12);
    public static final ItemMapper nullOne = new ItemMapper(13);
    public static final ItemMapper nullTwo = new ItemMapper(14);
    public static final ItemMapper premiumLayout = new ItemMapper(15);
    public static final ItemMapper favoriteArtistsLayout = new ItemMapper(16);
    public static final ItemMapper userPhotoLayout = new ItemMapper(17);
    public static final ItemMapper privateItemCheck18 = new ItemMapper(18);
    public static final ItemMapper privateItemCheck19 = new ItemMapper(19);
    public static final ItemMapper privateItemCheck20 = new ItemMapper(20);
    public static final ItemMapper privateItemCheck21 = new ItemMapper(21);
    public static final ItemMapper hostOfUri = new ItemMapper(22);
    public static final ItemMapper nonNullCheck = new ItemMapper(23);
    public static final ItemMapper hostOfUriTwo = new ItemMapper(24);
    public static final ItemMapper bf1Cast = new ItemMapper(25);
    public static final ItemMapper vg2Cast = new ItemMapper(26);
    public static final ItemMapper identity = new ItemMapper(27);
    public static final ItemMapper errorEntry = new ItemMapper(29);
}
