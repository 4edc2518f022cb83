/*
 * Keeps one payload whose meaning depends on $tag: a text boundary finder for matches(), a segment
 * list for getSegments(), isBlank() and the tag-4 toString(), or an overlay view for tag 3.
 * forView climbs from a view to the content view and reuses the anchor of an AnchorOverlayView
 * already among its children. If there is none, it creates a new ContentOverlayAnchor. Subclasses
 * supply evaluate(), the fallback answer whenever the finder is absent or undecided.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

public abstract class ContentAnchor implements SegmentSource {
    public final int $tag;
    public final Object payload;

    public ContentAnchor(Object payload, int tag) {
        this.$tag = tag;
        this.payload = payload;
    }

    // Walks up to the activity's content view and returns the anchor already attached there, or a new one.
    public static ContentAnchor forView(View view) {
        // Climbs parent links until it reaches a ViewGroup whose id is android.R.id.content.
        // Reaching a parent that is not a ViewGroup ends the walk, and null is returned.
        View current = view;
        ContentOverlayAnchor result;
        ViewGroup contentView;
        while (true) {
            result = null;
            if (current == null) {
                contentView = null;
                break;
            }
            if (current.getId() == android.R.id.content && current instanceof ViewGroup) {
                contentView = (ViewGroup) current;
                break;
            }
            if (current.getParent() instanceof ViewGroup) {
                current = (ViewGroup) current.getParent();
            } else {
                current = null;
            }
        }
        if (contentView != null) {
            int n = contentView.getChildCount();
            // Only direct children of the content view are checked, and the first
            // AnchorOverlayView found supplies the anchor.
            for (int i = 0; i < n; i++) {
                View child = contentView.getChildAt(i);
                if (child instanceof AnchorOverlayView) {
                    return ((AnchorOverlayView) child).anchor;
                }
            }
            result = new ContentOverlayAnchor(contentView.getContext(), contentView, view);
        }
        return result;
    }

    public final boolean matches(CharSequence sourceValues, int sourceValuesOffset) {
        // Throws for null text, a negative offset, or an offset past the end; an offset equal to
        // the length is accepted.
        if (sourceValues == null || sourceValuesOffset < 0 || sourceValues.length() - sourceValuesOffset < 0) {
            throw new IllegalArgumentException();
        }
        TextBoundaryFinder finder = (TextBoundaryFinder) this.payload;
        if (finder == null) {
            return evaluate();
        }
        // A boundary result of 0 means true and 1 means false; any other result, like a null
        // finder, is settled by evaluate().
        int boundary = finder.findBoundary(sourceValues, sourceValuesOffset);
        if (boundary == 0) {
            return true;
        } else if (boundary == 1) {
            return false;
        } else {
            return evaluate();
        }
    }

    @Override
    public final String toString() {
        switch (this.$tag) {
            case 4: {
                StringBuilder sb = new StringBuilder();
                List values = (List) this.payload;
                // An empty list gives an empty string rather than values=[].
                if (!values.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(values.toArray()));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public ContentAnchor(Context context, ViewGroup anchorParent, View anchorView) {
        this.$tag = 3;
        // The overlay view gets a reference back to this anchor as it is built.
        this.payload = new AnchorOverlayView(context, anchorParent, anchorView, this);
    }

    @Override
    public final List getSegments() {
        return (List) this.payload;
    }

    @Override
    public final boolean isBlank() {
        // Blank when there are no segments, or exactly one segment that is itself blank. For
        // example, one blank segment is blank, but two blank segments are not.
        Object objects = this.payload;
        return ((List) objects).isEmpty()
                || ((List) objects).size() == 1 && ((PathSegment) ((List) objects).get(0)).isBlank();
    }

    public abstract boolean evaluate();
}
