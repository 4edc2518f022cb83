/*
 * One Parcelable.Creator class serves many parcelable types: the int type passed to the
 * constructor picks which class createFromParcel builds and which array type newArray returns.
 * Both switches use the same codes and must stay in step, so a creator reads and allocates the
 * same class; any code outside 0 to 28 falls through to ParcelableHolderDefault. Most cases hand
 * the parcel to the target's own constructor, while a few read fields here directly, where the
 * read order must match how the object was written.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import java.util.Objects;

public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Fixed at construction; selects the branch in both switches.
     */
    public final int type;

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1: {
                int sdkInt = Build.VERSION.SDK_INT;
                MediaDescriptionCompat compat;
                // Below API 21 the compat class reads its own fields from the parcel; from 21 the
                // parcel holds a framework MediaDescription that is read first and copied field by
                // field.
                if (sdkInt < 21) {
                    compat = new MediaDescriptionCompat(parcel);
                } else {
                    Object descriptionObj = MediaDescription.CREATOR.createFromParcel(parcel);
                    Uri mediaUri = null;
                    if (descriptionObj != null && sdkInt >= 21) {
                        MediaDescription description = (MediaDescription) descriptionObj;
                        String mediaId = MediaDescriptionApi21.getMediaId(description);
                        CharSequence title = MediaDescriptionApi21.getTitle(description);
                        CharSequence subtitle = MediaDescriptionApi21.getSubtitle(description);
                        CharSequence descriptionText = MediaDescriptionApi21.getDescription(description);
                        Bitmap iconBitmap = MediaDescriptionApi21.getIconBitmap(description);
                        Uri iconUri = MediaDescriptionApi21.getIconUri(description);
                        Bundle extras = MediaDescriptionApi21.getExtras(description);
                        // The extras bundle is passed through Bundles.unparcel before any key is
                        // read.
                        if (extras != null) {
                            extras = Bundles.unparcel(extras);
                        }
                        // The media URI may be carried inside the extras bundle
                        Uri extrasMediaUri;
                        if (extras != null) {
                            extrasMediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                        } else {
                            extrasMediaUri = null;
                        }
                        // When the extras carried the media URI, the helper keys are stripped; if
                        // the bundle held only the URI and the null-bundle flag (size 2), extras
                        // becomes null rather than an empty bundle.
                        if (extrasMediaUri != null) {
                            if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                    && extras.size() == 2) {
                                extras = null;
                            } else {
                                extras.remove("android.support.v4.media.description.MEDIA_URI");
                                extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            }
                        }
                        // A URI from the extras wins; only on API 23 and above does the
                        // framework's own media URI serve as fallback, so on 21 and 22 without it
                        // mediaUri stays null.
                        if (extrasMediaUri != null) {
                            mediaUri = extrasMediaUri;
                        } else if (sdkInt >= 23) {
                            mediaUri = MediaDescriptionApi23.getMediaUri(description);
                        }
                        compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap,
                                iconUri, extras, mediaUri);
                        // Keeps the framework object that was read alongside the copied fields.
                        compat.mDescriptionObj = description;
                    } else {
                        // A null framework description gives a null result rather than an empty
                        // compat object.
                        compat = null;
                    }
                }
                return compat;
            }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads an int and then a float, so the writer must write them in that order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new RouterOptionsCompat21(parcel);
            case 5:
                return new ParcelableHolderH(parcel);
            case 6: {
                AccountScreens.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender is required, so a null throws here; the Intent may be null. Two
                // ints follow, read in the order they are passed to the constructor.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                AccountScreens.checkNotNull(senderParcelable);
                IntentSender sender = (IntentSender) senderParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                return new IntentSenderParcel(sender, intent, firstValue, secondValue);
            }
            case 7:
                return new ParcelableHolderAt(parcel);
            case 8:
                AccountScreens.checkNotNullParameter(parcel, "parcel");
                // The parcel holds a single int and nothing else.
                return new ParcelableIntHolder(parcel.readInt());
            case 9:
                return new ParcelableHolderN(parcel);
            case 10:
                return new androidx.fragment.app.b(parcel);
            case 11:
                return new ParcelableHolderH60(parcel);
            case 12:
                return new ParcelableHolderW(parcel);
            case 13:
                return new ParcelableHolderA43(parcel);
            case 14:
                return new androidx.fragment.app.r(parcel);
            case 15:
                return new ParcelableHolderH52(parcel);
            case 16:
                return new ParcelableHolderG52(parcel);
            case 17:
                return new ParcelableHolderFs(parcel);
            case 18:
                // The string is read before the int even though the constructor takes the int
                // first; requireNonNull throws NullPointerException on a missing string.
                String readString = parcel.readString();
                Objects.requireNonNull(readString);
                return new ParcelableStringInt(parcel.readInt(), readString);
            case 19:
                return new ParcelableHolderGg(parcel);
            case 20:
                return new ParcelableHolderPp(parcel);
            case 21:
                return new ParcelableHolderGx(parcel);
            case 22:
                return new ParcelableHolderYf(parcel);
            case 23:
                return new ParcelableHolderZf(parcel);
            case 24:
                return new ParcelableHolderKq(parcel);
            case 25:
                return new ParcelableHolderFa(parcel);
            case 26:
                return new ParcelableHolderCq(parcel);
            case 27:
                return new ParcelableHolderDq(parcel);
            case 28:
                return new ParcelableHolderO(parcel);
            // Unknown codes, negatives included, build ParcelableHolderDefault, and newArray below
            // does the same, so the two stay consistent.
            default:
                return new ParcelableHolderDefault(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new RouterOptionsCompat21[i];
            case 5:
                return new ParcelableHolderH[i];
            case 6:
                return new IntentSenderParcel[i];
            case 7:
                return new ParcelableHolderAt[i];
            case 8:
                return new ParcelableIntHolder[i];
            case 9:
                return new ParcelableHolderN[i];
            case 10:
                return new androidx.fragment.app.b[i];
            case 11:
                return new ParcelableHolderH60[i];
            case 12:
                return new ParcelableHolderW[i];
            case 13:
                return new ParcelableHolderA43[i];
            case 14:
                return new androidx.fragment.app.r[i];
            case 15:
                return new ParcelableHolderH52[i];
            case 16:
                return new ParcelableHolderG52[i];
            case 17:
                return new ParcelableHolderFs[i];
            case 18:
                return new ParcelableStringInt[i];
            case 19:
                return new ParcelableHolderGg[i];
            case 20:
                return new ParcelableHolderPp[i];
            case 21:
                return new ParcelableHolderGx[i];
            case 22:
                return new ParcelableHolderYf[i];
            case 23:
                return new ParcelableHolderZf[i];
            case 24:
                return new ParcelableHolderKq[i];
            case 25:
                return new ParcelableHolderFa[i];
            case 26:
                return new ParcelableHolderCq[i];
            case 27:
                return new ParcelableHolderDq[i];
            case 28:
                return new ParcelableHolderO[i];
            default:
                return new ParcelableHolderDefault[i];
        }
    }

    /**
     * type is not range-checked; out-of-range values select the default branches.
     */
    public ParcelableFactory(int i) {
        this.type = i;
    }
}
