/*
 * Drives a CardView's look through a CardDrawable background: each holder keeps the drawable in
 * primary and the CardView in secondary, and every method casts them back from there. initialize
 * must run first, since it creates the drawable and stores it in primary, and the other methods
 * read it from primary. Radius, shadow size and color live on the drawable, while elevation lives
 * on the view itself. Radius and shadow-size changes rebuild the drawable's bounds only when a
 * value really changed, then always recompute content padding through updatePaddingInsets.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public final class CardViewDelegate implements CardViewImpl {
    @Override
    public final ColorStateList getBackgroundColor(TaggedHolder holder) {
        return ((CardDrawable) ((Drawable) holder.primary)).backgroundColor;
    }

    @Override
    public final float getElevation2(TaggedHolder holder) {
        return ((CardView) holder.secondary).getElevation();
    }

    @Override
    public final float getMaxRadius(TaggedHolder holder) {
        return ((CardDrawable) ((Drawable) holder.primary)).shadowSize;
    }

    @Override
    public final float getMinHeight(TaggedHolder holder) {
        // Minimum height and width are twice the shadow size, one shadow band per side; a shadow
        // size of 4 gives 8.
        return ((CardDrawable) ((Drawable) holder.primary)).shadowSize * 2.0F;
    }

    @Override
    public final float getMinWidth(TaggedHolder holder) {
        return ((CardDrawable) ((Drawable) holder.primary)).shadowSize * 2.0F;
    }

    @Override
    public final float getRadius(TaggedHolder holder) {
        return ((CardDrawable) ((Drawable) holder.primary)).cornerRadius;
    }

    @Override
    public final void initialize(TaggedHolder holder, Context context,
                                 ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        CardView cardView = (CardView) holder.secondary;
        CardDrawable cardDrawable = new CardDrawable(radius, backgroundColor);
        // Must be stored before setShadowSize below, which reads the drawable back from primary.
        holder.primary = cardDrawable;
        cardView.setBackgroundDrawable(cardDrawable);
        // Clips child content to the view's outline, which the background drawable supplies, so
        // content follows its shape.
        cardView.setClipToOutline(true);
        cardView.setElevation(elevation);
        setShadowSize(holder, maxElevation);
    }

    @Override // unnamed.CardViewImpl
    public final void refreshPadding(TaggedHolder holder) {
        // Re-applying the current radius still reaches updatePaddingInsets, so padding follows any
        // change in the view's compat-padding or corner-overlap flags.
        setRadius(holder, ((CardDrawable) ((Drawable) holder.primary)).cornerRadius);
    }

    @Override // unnamed.CardViewImpl
    public final void refreshPaddingInsets(TaggedHolder holder) {
        setRadius(holder, ((CardDrawable) ((Drawable) holder.primary)).cornerRadius);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setBackgroundColor(TaggedHolder holder, ColorStateList color) {
        CardDrawable cardDrawable = (CardDrawable) ((Drawable) holder.primary);
        cardDrawable.setColor(color);
        cardDrawable.invalidateSelf();
    }

    @Override
    public final void setElevation2(TaggedHolder holder, float elevation) {
        ((CardView) holder.secondary).setElevation(elevation);
    }

    @Override
    public final void setRadius(TaggedHolder holder, float radius) {
        CardDrawable cardDrawable = (CardDrawable) ((Drawable) holder.primary);
        boolean useCompatPadding = ((CardView) holder.secondary).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) holder.secondary).getPreventCornerOverlap();
        // All three inputs are compared, so a flag change alone also rebuilds the bounds; when
        // nothing changed the drawable is left alone and only the padding is recomputed.
        if (radius != cardDrawable.cornerRadius || cardDrawable.addPaddingForCorners != useCompatPadding || cardDrawable.preventCornerOverlap != preventCornerOverlap) {
            cardDrawable.cornerRadius = radius;
            cardDrawable.addPaddingForCorners = useCompatPadding;
            cardDrawable.preventCornerOverlap = preventCornerOverlap;
            cardDrawable.updateBounds(null);
            cardDrawable.invalidateSelf();
        }
        updatePaddingInsets(holder);
    }

    @Override
    public final void setShadowSize(TaggedHolder holder, float shadowSize) {
        CardDrawable drawable = (CardDrawable) ((Drawable) holder.primary);

        // Bounds are only rebuilt when the shadow size changed. Padding is updated every time.
        if (shadowSize != drawable.shadowSize) {
            drawable.shadowSize = shadowSize;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        updatePaddingInsets(holder);
    }

    @Override
    public final void updatePaddingInsets(TaggedHolder holder) {
        float horizontalPadding;
        // Without compat padding the content gets no inset at all, whatever the radius or shadow
        // size.
        if (!((CardView) holder.secondary).getUseCompatPadding()) {
            holder.setContentPadding(0, 0, 0, 0);
            return;
        }
        CardDrawable cardDrawable = (CardDrawable) ((Drawable) holder.primary);
        float cornerRadius = cardDrawable.cornerRadius;
        float shadowSize = cardDrawable.shadowSize;
        if (((CardView) holder.secondary).getPreventCornerOverlap()) {
            // With corner-overlap prevention the inset is the full corner radius plus a share of
            // the shadow size.
            horizontalPadding = (float) ((1.0d - CardViewConstants.COS_45) * shadowSize + cornerRadius);
        } else {
            CardViewSettings cardViewSettings = CardViewConstants.settings;
            // Otherwise only the corner radius counts; a radius of 7.2 gives a horizontal inset of
            // 8 after the ceiling below.
            horizontalPadding = cornerRadius;
        }
        // Rounded up so the integer padding is never smaller than the computed float value.
        int horizontal = (int) Math.ceil(horizontalPadding);
        int vertical = (int) Math.ceil(CardViewConstants.calculateVerticalPadding(cornerRadius, shadowSize,
                ((CardView) holder.secondary).getPreventCornerOverlap()));
        holder.setContentPadding(horizontal, vertical, horizontal, vertical);
    }
}
