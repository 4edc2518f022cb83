package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeState implements Parcelable {

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Parcelable.Creator<BadgeState> CREATOR = new com.facebook.login.b(10);

    public int maxCharacterCount;

    public int resourceId;

    public int number;

    /** The background color of the badge. */
    public Integer backgroundColor;

    /** The badge's number color. */
    public Integer badgeTextColor;

    /** The badge's border color. */
    public Integer borderColor;

    /** The badge's gravity. */
    public Integer badgeGravity;

    /** The badge's corner radius. */
    public Integer badgeRadius;

    /** The badge's width. */
    public Integer badgeWidth;

    /** The badge's height. */
    public Integer badgeHeight;

    /** The badge's alpha. */
    public int alpha = 255;

    /** The badge's text. */
    public CharSequence text;

    /** The badge's padding start. */
    public Integer paddingStart;

    /** The badge's text offset on x scale. */
    public Integer textOffsetX;

    /** The badge's text offset on y scale. */
    public Integer textOffsetY;

    /** The badge's margins. */
    public Integer topMargin;

    public Integer leftMargin;

    public Integer bottomMargin;

    public Integer rightMargin;

    /** The badge's visibility. */
    public Boolean visible = true;

    /** The badge's horizontal offset. */
    public int horizontalOffset = -2;

    /** The badge's vertical offset. */
    public int verticalOffset = -2;

    public Locale locale;

    /**
     * Field initializers still apply here: alpha 255, both offsets -2 and visible true. The Parcel
     * constructor overwrites all of them.
     */
    public BadgeState() {
        // Default constructor for use when no existing state is provided.
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel carries no field names, so this write order is the wire format. Keep it in step
        // with BadgeState(Parcel). Margins go right, bottom, left, top, not in declaration order.
        dest.writeInt(number);
        dest.writeInt(resourceId);
        // Boxed fields are written with writeSerializable so a null value survives the round trip.
        // writeInt would throw on unboxing a null.
        dest.writeSerializable(backgroundColor);
        dest.writeSerializable(badgeTextColor);
        dest.writeSerializable(borderColor);
        dest.writeSerializable(badgeGravity);
        dest.writeSerializable(badgeRadius);
        dest.writeSerializable(badgeWidth);
        dest.writeSerializable(badgeHeight);
        dest.writeInt(alpha);
        dest.writeInt(horizontalOffset);
        dest.writeInt(verticalOffset);
        // Only the plain characters are kept; any spans on the CharSequence are dropped. A null
        // text stays null.
        dest.writeString(text == null ? null : text.toString());
        dest.writeInt(maxCharacterCount);
        dest.writeSerializable(paddingStart);
        dest.writeSerializable(textOffsetX);
        dest.writeSerializable(textOffsetY);
        dest.writeSerializable(rightMargin);
        dest.writeSerializable(bottomMargin);
        dest.writeSerializable(leftMargin);
        dest.writeSerializable(topMargin);
        dest.writeSerializable(visible);
        dest.writeSerializable(locale);
    }

    /**
     * Reads must mirror writeToParcel position by position. A field added to one method must be
     * added at the same spot in the other.
     */
    public BadgeState(Parcel in) {
        number = in.readInt();
        resourceId = in.readInt();
        backgroundColor = (Integer) in.readSerializable();
        badgeTextColor = (Integer) in.readSerializable();
        borderColor = (Integer) in.readSerializable();
        badgeGravity = (Integer) in.readSerializable();
        badgeRadius = (Integer) in.readSerializable();
        badgeWidth = (Integer) in.readSerializable();
        badgeHeight = (Integer) in.readSerializable();
        alpha = in.readInt();
        horizontalOffset = in.readInt();
        verticalOffset = in.readInt();
        // Always comes back as a plain String, whatever CharSequence was written.
        text = in.readString();
        maxCharacterCount = in.readInt();
        paddingStart = (Integer) in.readSerializable();
        textOffsetX = (Integer) in.readSerializable();
        textOffsetY = (Integer) in.readSerializable();
        rightMargin = (Integer) in.readSerializable();
        bottomMargin = (Integer) in.readSerializable();
        leftMargin = (Integer) in.readSerializable();
        topMargin = (Integer) in.readSerializable();
        visible = (Boolean) in.readSerializable();
        locale = (Locale) in.readSerializable();
    }
}
