/*
 * Opens the album photos screen: builds its intent from the navigator's activity, fills in a
 * component when the intent lacks one, and starts it through an IntentBuilder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import com.selvevan.zoe.ui.preferences.AlbumPhotosActivity;

public final class OpenAlbumPhotosAction extends LambdaBase implements Mapper {
    public static final OpenAlbumPhotosAction INSTANCE = new OpenAlbumPhotosAction();

    @Override // unnamed.Mapper
    public Object invoke(Object obj) {
        // The argument must be a ScreenNavigator and is further cast to Navigator2 below, so other
        // implementations fail with ClassCastException; the result is always UnitValue.INSTANCE.
        invoke((ScreenNavigator) obj);
        return UnitValue.INSTANCE;
    }

    public OpenAlbumPhotosAction() {
        super(1);
    }

    public final void invoke(ScreenNavigator activityNavigator) {
        KotlinSupport.checkNotNullParameter(activityNavigator, "navigator");
        Navigator2 navigator2 = (Navigator2) activityNavigator;
        androidx.appcompat.app.a activity;
        IntentBuilder intentBuilder = new IntentBuilder(activity = navigator2.activity);
        Intent createIntent = AlbumPhotosActivity.Companion.createIntent(activity);
        ComponentName component = createIntent.getComponent();
        // An intent without an explicit component is resolved against the package manager; if
        // nothing matches, no component is set.
        if (component == null) {
            component = createIntent.resolveActivity(intentBuilder.context.getPackageManager());
        }
        if (component != null) {
            intentBuilder.setComponent(component);
        }
        intentBuilder.addIntent(createIntent);
        intentBuilder.startActivity();
    }
}
