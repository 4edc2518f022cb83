/*
 * Static one-line forwarders to platform APIs, each taking the object it acts on as an argument.
 * They set up keystore key-generation builders, size and place one layer of a LayerDrawable,
 * create image writers and icons, check two permissions, enable a StrictMode check and tint icons.
 * The builder methods change the given builder and return nothing, so callers apply them before
 * building the spec.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.media.ImageWriter;
import android.os.StrictMode;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.Surface;

import java.security.spec.ECGenParameterSpec;

public abstract class PlatformApiCompat {
  public static void doNothing() {
  }

  public static void setDigestAlgorithms(
      KeyGenParameterSpec.Builder builder, String[] digests) {
    builder.setDigests(digests);
  }

  public static void setAlgorithmSpec(
      KeyGenParameterSpec.Builder builder,
      ECGenParameterSpec spec) {
    builder.setAlgorithmParameterSpec(spec);
  }

  public static void setUserAuthRequired(KeyGenParameterSpec.Builder builder) {
    builder.setUserAuthenticationRequired(true);
  }

  /**
   * Once the user has authenticated, the key stays usable for 30 seconds without asking again.
   */
  public static void setAuthValidityDuration(KeyGenParameterSpec.Builder builder) {
    builder.setUserAuthenticationValidityDurationSeconds(30);
  }

  /**
   * Keys made from this builder are stored under the alias "screen_lock" and may only be used to
   * sign.
   */
  public static KeyGenParameterSpec.Builder createScreenLockSpecBuilder() {
    return new KeyGenParameterSpec.Builder(
        "screen_lock", KeyProperties.PURPOSE_SIGN);
  }

  /**
   * Index 1 is the drawable's second layer, and the sizes are in pixels.
   */
  public static void setLayerSize(
      LayerDrawable drawable, int width, int height) {
    drawable.setLayerSize(1, width, height);
  }

  public static void setLayerGravityCenter(LayerDrawable drawable) {
    drawable.setLayerGravity(1, 17);
  }

  /**
   * The second argument lets the writer hold at most one image at a time.
   */
  public static ImageWriter createImageWriter(Surface surface) {
    return ImageWriter.newInstance(surface, 1);
  }

  /**
   * The argument order is the reverse of Icon.createWithResource, which takes the package first.
   */
  public static Icon createIconFromResource(int resourceId, String resourcePackage) {
    return android.graphics.drawable.Icon.createWithResource(resourcePackage, resourceId);
  }

  /**
   * The bytes come last here but first in Icon.createWithData, and only bytes[offset,
   * offset+length) are used.
   */
  public static Icon createIconFromBytes(int offset, int length, byte[] bytes) {
    return android.graphics.drawable.Icon.createWithData(bytes, offset, length);
  }

  /**
   * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling app.
   */
  public static int checkGservicesPermission(Context context) {
    String permission = "com.google.android.providers.gsf.permission.READ_GSERVICES";
    return context.checkSelfPermission(permission);
  }

  public static int checkBluetoothPermission(Context context) {
    String permission = "android.permission.BLUETOOTH";
    return context.checkSelfPermission(permission);
  }

  public static void enableResourceMismatchDetection(android.os.StrictMode.ThreadPolicy.Builder builder) {
    builder.detectResourceMismatches();
  }

  public static void setIconTintList(Icon icon, ColorStateList colorStateList) {
    icon.setTintList(colorStateList);
  }

  public static void setIconTintMode(Icon icon, PorterDuff.Mode mode) {
    icon.setTintMode(mode);
  }
}
