/*
 * Renders a profile screen's avatar area as three nested composable content lambdas, chosen by
 * variant. Variant 2 (the default branch) wraps a variant-1 lambda in SurfaceKt.a. Variant 1
 * passes a variant-0 lambda to avatarContainer. Variant 0 draws the other user's avatar. Every
 * level reads the ProfileFragment in owner for its arguments and callbacks, and invoke unboxes the
 * composer and int and returns Unit from each branch.
 */
package unnamed;

import android.os.Bundle;

public final class AvatarContentLambda extends LambdaBase implements Function2 {
    public final int variant;
    public final ProfileFragment owner;

    public AvatarContentLambda(ProfileFragment owner, int i) {
        super(2);
        this.variant = i;
        this.owner = owner;
    }

    public final void render(Composer g, int i) {
        int variant = this.variant;
        ProfileFragment owner = this.owner;
        // Each branch first tests the int. When i masked with 11 equals 2 and the composer's y()
        // returns true, the branch calls R() and returns without building any content.
        switch (variant) {
            case 0:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) g;
                    if (composerImpl.y()) {
                        composerImpl.R();
                        return;
                    }
                }
                Bundle arguments = owner.getArguments();
                // With no arguments Bundle, the verified flag falls back to false and the image
                // URL to null, so the avatar is still drawn.
                boolean isVerified = arguments != null ? arguments.getBoolean("other_user_is_verified") : false;
                Bundle arguments2 = owner.getArguments();
                // The two ActivityCallbackLambda arguments are bound to the same owner but use
                // different kinds, so each callback runs a different action on the fragment.
                RooftopComponentKt.otherUserAvatar(isVerified, arguments2 != null ? arguments2.getString("other_user_image_url") : null, new ActivityCallbackLambda(owner, 23), new ActivityCallbackLambda(owner, 24), g, 0);
                return;
            case 1:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) g;
                    if (composerImpl2.y()) {
                        composerImpl2.R();
                        return;
                    }
                }
                // The content slot is a new variant-0 lambda registered through
                // Coroutines.composableLambda under its own key, bound to the same owner.
                RooftopComponentKt.avatarContainer(new ActivityCallbackLambda(owner, 22), Coroutines.composableLambda(g, -1181323519, new AvatarContentLambda(owner, 0)), g, 48);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) g;
                    if (composerImpl3.y()) {
                        composerImpl3.R();
                        return;
                    }
                }
                SurfaceKt.a(false, Coroutines.composableLambda(g, -1641413216, new AvatarContentLambda(owner, 1)), g, 48, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the second argument as a Number, so passing anything else throws
        // ClassCastException before render runs.
        Unit unit = Unit.a;
        switch (this.variant) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
