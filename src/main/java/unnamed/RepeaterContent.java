/*
 * Draws a group of contents several times, each copy under its own transform, in an animated
 * vector composition. The constructor creates animations for the copy count, the offset and the
 * transform, registers them on the layer and listens for their updates, which invalidate the
 * drawable. visit must run before any drawing, path, bounds or contents call. It gathers each
 * content listed before this one into a private group, and those calls then delegate to it. Copy i
 * is drawn with the transform evaluated at i plus the offset, and its alpha blends linearly from
 * the start opacity toward the end opacity.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements DrawingContent, PathSource, ListIterationVisitor, ValueChangeListener, KeyPathElement
{
    public final Matrix tempMatrix;
    public final Path tempPath;
    public final CompositionDrawable drawable;
    /**
     * Null until visit runs. Once set it stays set, so visit only builds the group once.
     */
    public ContentGroup content;
    public final FloatAnimation copiesAnimation;
    public final FloatAnimation offsetAnimation;
    public final TransformAnimation transform;
    public final boolean hidden;
    public final String name;
    public final BaseLayer layer;

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList list, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, list, currentPartialKeyPath, this);
        // After the repeater itself, each nested content of the group that is a key path element
        // is offered the same key path.
        for (int size = this.content.contents.size(), i = 0; i < size; ++i) {
            final Content content = (Content)this.content.contents.get(i);
            if (content instanceof KeyPathElement) {
                MiscUtils.resolveKeyPath(keyPath, depth, list, currentPartialKeyPath, (KeyPathElement)content);
            }
        }
    }

    @Override
    public final void addValueCallback(ValueCallback callback, final Object property) {
        // Transform properties are tried first. Only if the transform does not take the property
        // are the copies and offset checked; any other property is ignored.
        if (this.transform.applyValueCallback(callback, property)) {
            return;
        }
        if (property == AnimatableProperty.REPEATER_COPIES) {
            this.copiesAnimation.setValueCallback(callback);
        }
        else if (property == AnimatableProperty.REPEATER_OFFSET) {
            this.offsetAnimation.setValueCallback(callback);
        }
    }

    // Moves every content that precedes this repeater into its own group.
    @Override
    public final void visit(ListIterator listIterator) {
        if (this.content != null) {
            return;
        }
        // Rewinds the iterator until it steps past this repeater, so the next loop starts with the
        // contents listed before it.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {}
        final ArrayList list = new ArrayList<Object>();
        // Removes each earlier content from the shared list, so the enclosing group no longer
        // draws it directly.
        while (listIterator.hasPrevious()) {
            list.add((Content)listIterator.previous());
            listIterator.remove();
        }
        // The contents were collected backwards; reversing the list restores their original order.
        Collections.reverse(list);
        this.content = new ContentGroup(this.drawable, this.layer, "Repeater", this.hidden, list, null);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(final Canvas canvas, final Matrix matrix, final int alpha) {
        final float floatValue = (Float)this.copiesAnimation.getValue();
        final float floatValue2 = (Float)this.offsetAnimation.getValue();
        final TransformAnimation transform = this.transform;
        // Opacities are stored as percents, so dividing by 100 maps them to the range 0 to 1.
        final float n2 = (Float)((KeyframeAnimation)transform.startOpacity).getValue() / 100.0f;
        final float n3 = (Float)((KeyframeAnimation)transform.endOpacity).getValue() / 100.0f;
        // The copy count is truncated to an int. For example, 3.7 gives 3 copies, drawn from index
        // 2 down to 0.
        int i = (int)floatValue;
        while (--i >= 0) {
            final Matrix tempMatrix = this.tempMatrix;
            // Reset from the incoming matrix on each pass, so the copies' transforms do not pile
            // up.
            tempMatrix.set(matrix);
            final float n4 = i;
            final float n5 = n4 + floatValue2;
            tempMatrix.preConcat(transform.getRepeaterMatrix(n5));
            final PointF point = MiscUtils.tempPoint;
            // Alpha for copy i is (start + (end - start) * i / copies) * alpha. With 4 copies,
            // start 1, end 0 and alpha 255, copy 2 gets (1 - 0.5) * 255 = 127.5, which truncates
            // to 127.
            this.content.draw(canvas, tempMatrix, (int)(((n3 - n2) * (n4 / floatValue) + n2) * alpha));
        }
    }

    @Override
    public final Path getPath() {
        final Path path = this.content.getPath();
        this.tempPath.reset();
        final float floatValue = (Float)this.copiesAnimation.getValue();
        final float floatValue2 = (Float)this.offsetAnimation.getValue();
        int i = (int)floatValue;
        while (--i >= 0) {
            // Unlike draw, the repeater matrix is used alone, with no outer matrix.
            this.tempMatrix.set(this.transform.getRepeaterMatrix(i + floatValue2));
            this.tempPath.addPath(path, this.tempMatrix);
        }
        // The same Path instance is reset and returned on every call, so a caller's earlier result
        // changes on the next call.
        return this.tempPath;
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List list, final List list2) {
        // Requires that visit has built the group; both this method and getBounds only forward to
        // it.
        this.content.setContents(list, list2);
    }

    @Override
    public final void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        this.content.getBounds(rectF, matrix, b);
    }

    public RepeaterContent(final CompositionDrawable drawable, final BaseLayer layer, final RepeaterModel model) {
        this.tempMatrix = new Matrix();
        this.tempPath = new Path();
        this.drawable = drawable;
        this.layer = layer;
        this.name = model.name;
        this.hidden = model.hidden;
        final KeyframeAnimation copies = model.copies.createAnimation();
        // Registered on the layer and observed by this object, so each change to the copy count
        // calls onValueChanged and invalidates the drawable.
        layer.addAnimation(this.copiesAnimation = (FloatAnimation)copies);
        copies.addUpdateListener(this);
        final KeyframeAnimation offset = ((AnimatableFloat)model.offset).createAnimation();
        layer.addAnimation(this.offsetAnimation = (FloatAnimation)offset);
        offset.addUpdateListener(this);
        final AnimatableTransform transformModel = (AnimatableTransform)model.transform;
        // Fails fast with a NullPointerException when the model has no transform.
        transformModel.getClass();
        (this.transform = new TransformAnimation(transformModel)).addAnimationsToLayer(layer);
        (this.transform).addListener(this);
    }
}
