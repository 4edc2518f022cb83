/*
 * Builds the list of Android runtime permissions the SDK still needs, based on LanroVia's
 * configuration flags, and asks for them in one prompt. It also starts advertising ID capture,
 * which writes into the caller's form. Permission names and toString text come from a static table
 * filled when the class loads. Instances only hold three boxed flags with value-based equals and
 * hashCode.
 */
package com.lanrovia.FraudEngine.Utilities;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.lanrovia.FraudEngine.LanroVia;

import java.util.ArrayList;

import okhttp3.FormBody;

import unnamed.StringDecoder;

public class PermissionHandler extends BaseAPI {
    public static final String[] permissionNames;
    /**
     * Boxed Booleans can be set to null, so equals and hashCode treat null as its own value.
     */
    public Boolean allowedLocation = false;
    public Boolean allowedAdvertisingID = false;
    public Boolean allowedNetworkState = false;

    public static int checkPermission(String permission) {
        // Below API 23 this returns 0, which equals PERMISSION_GRANTED, so every permission counts
        // as granted on older devices.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? LanroVia.getInstance().getContext().checkSelfPermission(permission) : 0;
    }

    /**
     * The SDK's configuration flags on LanroVia decide which groups are checked, and only missing
     * permissions end up in the request.
     */
    public static void handlePermissions(FormBody.Builder data) {
        ArrayList<String> permissions = new ArrayList<>();

        if (LanroVia.getInstance().getAskLocationPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The checked name and the requested name are separate table entries: index 0 is
                // checked and index 1 is requested, and the same holds for 2 and 3.
                if (checkPermission(permissionNames[0]) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(permissionNames[1]);
                }

                if (checkPermission(permissionNames[2]) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(permissionNames[3]);
                }
            } else {
                // On older releases both location entries are added without a check, so a prompt
                // is always requested when location is enabled.
                permissions.add(permissionNames[4]);
                permissions.add(permissionNames[5]);
            }
        }

        if (LanroVia.getInstance().getAskLocalNetworkPermission()) {
            // On older releases checkPermission reports granted, so this group never adds anything
            // there.
            if (checkPermission(permissionNames[6]) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permissionNames[7]);
            }

            if (checkPermission(permissionNames[8]) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permissionNames[9]);
            }
        }

        if (LanroVia.getInstance().getCaptureAdvertisingID()){
            // Capture runs on its own thread, so the form may get the advertising ID after this
            // method has returned.
            AdvertisingIdHelper.getAdvertisingIdInfo(LanroVia.getInstance().getContext(), new AdvertisingIdFormCallback(data));
        }

        if (!permissions.isEmpty()) {
            // Request code 250 lets the activity's onRequestPermissionsResult pick out this
            // prompt. An empty list skips the call entirely.
            ActivityCompat.requestPermissions(LanroVia.getInstance().getActivity(), permissions.toArray(new String[0]), 250);
        }

    }

    public PermissionHandler() {

    }

    public Boolean getAllowedLocation() {
        return this.allowedLocation;
    }
    public Boolean getAllowedAdvertisingID() { return this.allowedAdvertisingID; }
    public Boolean getAllowedNetworkState() { return this.allowedNetworkState; }

    public void setAllowedLocation(Boolean allowedLocation) {
        this.allowedLocation = allowedLocation;
    }
    public void setAllowedAdvertisingID(Boolean allowedAdvertisingID) {
        this.allowedAdvertisingID = allowedAdvertisingID;
    }
    public void setAllowedNetworkState(Boolean allowedNetworkState) {
        this.allowedNetworkState = allowedNetworkState;
    }

    /**
     * Table entries 10 to 13 go around the three flags in order: location, advertising ID, network
     * state.
     */
    public String toString() {
        return permissionNames[10] + this.getAllowedLocation() + permissionNames[11] + this.getAllowedAdvertisingID() + permissionNames[12] + this.getAllowedNetworkState() + permissionNames[13];
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse to be
     * equal to a plain PermissionHandler.
     */
    public boolean canEqual(Object other) {
        return other instanceof PermissionHandler;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PermissionHandler)) {
            return false;
        } else {
            PermissionHandler other = (PermissionHandler)o;
            // Checks from the other side, so equality holds only when both classes agree.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Boolean this$allowedLocation = this.getAllowedLocation();
                Boolean other$allowedLocation = other.getAllowedLocation();


                // Two nulls count as equal, and a null never equals a non-null value. The same
                // test then runs for the advertising ID and network state flags, reusing one local
                // variable.
                if (this$allowedLocation == null ? other$allowedLocation != null : !((Object)this$allowedLocation).equals(other$allowedLocation)) {

                    return false;
                } else {
                    this$allowedLocation = this.getAllowedAdvertisingID();
                    other$allowedLocation = other.getAllowedAdvertisingID();
                    if (this$allowedLocation == null ? other$allowedLocation != null : !((Object)this$allowedLocation).equals(other$allowedLocation)) {
                        return false;
                    } else {
                        this$allowedLocation = this.getAllowedNetworkState();
                        other$allowedLocation = other.getAllowedNetworkState();
                        if (this$allowedLocation == null ? other$allowedLocation != null : !((Object)this$allowedLocation).equals(other$allowedLocation)) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
    }

    public int hashCode() {
        int result = 1;
        Boolean $allowedLocation = this.getAllowedLocation();
        // Each flag adds its Boolean hash, or 43 if null, to a running value times 59. With all
        // three false (hash 1237): 59+1237=1296, 1296*59+1237=77701, 77701*59+1237=4585596.
        result = result * 59 + ($allowedLocation == null ? 43 : ((Object)$allowedLocation).hashCode());
        $allowedLocation = this.getAllowedAdvertisingID();
        result = result * 59 + ($allowedLocation == null ? 43 : ((Object)$allowedLocation).hashCode());
        $allowedLocation = this.getAllowedNetworkState();
        result = result * 59 + ($allowedLocation == null ? 43 : ((Object)$allowedLocation).hashCode());
        return result;
    }
    static {
        // Initialize the permissionNames array
        permissionNames = new String[]{
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
        };
    }

}
