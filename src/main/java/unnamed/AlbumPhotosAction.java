/*
 * Zero-argument callback bound to an AlbumPhotosActivity, where the int kind picks the action.
 * Kind 0 opens the photo picker, and other kinds build an ItemList around the activity. invoke
 * serves every kind, while buildItems repeats only the list-building branches.
 */
package unnamed;

import com.selvevan.zoe.ui.preferences.AlbumPhotosActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AlbumPhotosAction extends Lambda implements Function0 {
    public final int kind;
    public final AlbumPhotosActivity activity;

    public AlbumPhotosAction(AlbumPhotosActivity albumPhotosActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = albumPhotosActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns Unit and kind 1 wraps just the activity in a one-element list. Any other
        // kind adds a ComposeLambda built with 20, giving two elements.
        int kind = this.kind;
        AlbumPhotosActivity albumPhotosActivity = this.activity;
        switch (kind) {
            case 0:
                AlbumPhotosActivity.showPhotoPicker(albumPhotosActivity);
                return Unit.INSTANCE;
            case 1:
                Object[] items = new Object[]{albumPhotosActivity};
                return new ItemList(ArrayFunctions.toList(items));
            default:
                items = new Object[]{albumPhotosActivity, new ComposeLambda(albumPhotosActivity, 20)};
                return new ItemList(ArrayFunctions.toList(items));
        }
    }

    public final ItemList buildItems() {
        int kind = this.kind;
        AlbumPhotosActivity albumPhotosActivity = this.activity;
        // This switch has no case 0, so kind 0 falls to default and returns the two-element list
        // rather than opening the picker.
        switch (kind) {
            case 1: {
                Object[] items = new Object[]{albumPhotosActivity};
                return new ItemList(ArrayFunctions.toList(items));
            }
            default: {
                Object[] items = new Object[]{albumPhotosActivity, new ComposeLambda(albumPhotosActivity, 20)};
                return new ItemList(ArrayFunctions.toList(items));
            }
        }
    }
}
