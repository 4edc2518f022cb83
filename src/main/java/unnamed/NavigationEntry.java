/*
 * One lambda class whose behaviour is chosen by an int id: invoke switches on id and returns the
 * value for that slot. The values include a brush, a test tag, a new OkHttpClient, a main-thread
 * Handler, an even-odd path, a Calendar, an animation spec or a new Fragment, while other ids give
 * Unit or null. The public constants are shared instances for every id except 11, and createSpec
 * and createFragment switch on the same id again. Where an object is created, each call builds a
 * fresh one, so callers that need a single shared instance must keep the result themselves.
 */
package unnamed;

import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import okhttp3.OkHttpClient;

public final class NavigationEntry extends LambdaBase implements ValueProvider {
    /**
     * No constant uses id 11, although invoke and createSpec both handle it.
     */
    public static final NavigationEntry ROUTE_0 = new NavigationEntry(0);
    public static final NavigationEntry ROUTE_1 = new NavigationEntry(1);
    public static final NavigationEntry ROUTE_2 = new NavigationEntry(2);
    public static final NavigationEntry ROUTE_3 = new NavigationEntry(3);
    public static final NavigationEntry ROUTE_4 = new NavigationEntry(4);
    public static final NavigationEntry ROUTE_5 = new NavigationEntry(5);
    public static final NavigationEntry ROUTE_6 = new NavigationEntry(6);
    public static final NavigationEntry ROUTE_7 = new NavigationEntry(7);
    public static final NavigationEntry HTTP_CLIENT = new NavigationEntry(8);
    public static final NavigationEntry ROUTE_9 = new NavigationEntry(9);
    public static final NavigationEntry MAIN_HANDLER = new NavigationEntry(10);
    public static final NavigationEntry ROUTE_12 = new NavigationEntry(12);
    public static final NavigationEntry ROUTE_13 = new NavigationEntry(13);
    public static final NavigationEntry ROUTE_14 = new NavigationEntry(14);
    public static final NavigationEntry ROUTE_15 = new NavigationEntry(15);
    public static final NavigationEntry BACK_DISPATCHER = new NavigationEntry(16);
    public static final NavigationEntry ROUTE_17 = new NavigationEntry(17);
    public static final NavigationEntry ROUTE_18 = new NavigationEntry(18);
    public static final NavigationEntry ROUTE_19 = new NavigationEntry(19);
    public static final NavigationEntry ROUTE_20 = new NavigationEntry(20);
    public static final NavigationEntry ROUTE_21 = new NavigationEntry(21);
    public static final NavigationEntry ROUTE_22 = new NavigationEntry(22);
    public static final NavigationEntry CALENDAR = new NavigationEntry(23);
    public static final NavigationEntry ROUTE_24 = new NavigationEntry(24);
    public static final NavigationEntry ROUTE_25 = new NavigationEntry(25);
    public static final NavigationEntry HISTORY_ROUTE = new NavigationEntry(26);
    public static final NavigationEntry WHO_LIKES_ME_ROUTE = new NavigationEntry(27);
    public static final NavigationEntry ROUTE_28 = new NavigationEntry(28);
    public static final NavigationEntry ROUTE_29 = new NavigationEntry(29);
    /**
     * Selects the branch in invoke, createSpec and createFragment; any id that is not listed falls
     * through to the fragment default.
     */
    public final int id;

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        Object brush;
        switch (this.id) {
            case 11:
            case 12:
                return createSpec();
            case 1: {
                // Id 1 gives a solid brush of the default color, or EmptyBrush when that color
                // equals ColorValues.UNSPECIFIED.
                long color = ColorConstants.defaultColor;
                if (color != ColorValues.UNSPECIFIED) {
                    brush = new SolidColorBrush(color);
                } else {
                    brush = EmptyBrush.INSTANCE;
                }
                return brush;
            }
            case 2:
            case 14:
                return obj;
            case 3:
                return obj;
            case 4:
                return obj;
            case 5:
                return "DEFAULT_TEST_TAG";
            case 0:
            case 6:
                return null;
            case 8: {
                // Each call creates a new client, and each client has its own connection pool and
                // dispatcher.
                return new OkHttpClient();
            }
            case 10: {
                return new Handler(Looper.getMainLooper());
            }
            case 13: {
                // Id 13 yields a new path with the EVEN_ODD fill type, so overlapping subpaths
                // leave holes.
                ComposePath path = androidx.compose.ui.graphics.a.h();
                path.internalPath.setFillType(Path.FillType.EVEN_ODD);
                return path;
            }
            case 15:
                return obj;
            case 17:
                return obj;
            case 18:
                return obj;
            case 19:
                return obj;
            case 20:
                return obj;
            case 21:
                return obj;
            case 22:
                return obj;
            case 23: {
                return Calendar.getInstance();
            }
            case 7:
            case 9:
                return null;
            case 16:
                // Id 16 has no value to return and always throws IllegalStateException.
                throw new IllegalStateException("No Back Dispatcher provided".toString());
            case 24:
                return createFragment();
            case 25:
                return createFragment();
            case 26:
                return createFragment();
            case 27:
                return createFragment();
            case 28:
                return createFragment();
            // Id 29 and any unlisted id end here and get the createFragment default.
            default:
                return createFragment();
        }
    }

    /**
     * Id 11 builds a tween of 600 and 200 and passes 2 and 4 to repeatable. Any other id, which
     * from invoke means 12, uses 1700 and 200 with 1 and 4.
     */
    public final AnimationSpec2 createSpec() {
        switch (id) {
            case 11:
                return StringUtils.repeatable(StringUtils.tween(600, 200, null, 4), 2, 4);
            default:
                return StringUtils.repeatable(StringUtils.tween(1700, 200, null, 4), 1, 4);
        }
    }

    /**
     * Ids 26 and 27 go through WelcomeRouter with the History and WhoLikesMe routes. The default
     * branch, reached by 29 and by any id not listed, returns a LocationPermissionFragment.
     */
    public final Fragment createFragment() {
        Fragment fragment = null;
        switch (id) {
            case 24:
                fragment = new NotificationComposeFragment();
                break;
            case 25:
                fragment = new ListFragment();
                break;
            case 26: {
                int code = RouteIds.code;
                fragment = WelcomeRouter.create(NavigationRoute.History);
                break;
            }
            case 27: {
                int code = RouteIds.code;
                fragment = WelcomeRouter.create(NavigationRoute.WhoLikesMe);
                break;
            }
            case 28:
                fragment = new HelpFragment();
                break;
            default:
                fragment = new LocationPermissionFragment();
                break;
        }
        return fragment;
    }

    public NavigationEntry(int id) {
        super(0);
        this.id = id;
    }
}
