/*
 * Stateless helpers for image requests. The static initializer fixes bitmap configuration choices
 * from the SDK level once, at class load. The methods share no state except view tags, where
 * getRequestManager keeps one ViewTargetTracker per View under R.id.coil_request_manager. When no
 * result exists, getMimeTypeFromUrl returns null, while getSafeCacheDir and resolveDimension
 * throw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.selvevan.zoe.R;

import java.io.Closeable;
import java.io.File;

import okhttp3.Headers;

public abstract class ImageUtils {
   public static final Bitmap.Config[] VALID_CONFIGS;
   public static final Bitmap.Config DEFAULT_CONFIG;
   public static final Headers EMPTY_HEADERS;

   static {
      int sdkInt = Build.VERSION.SDK_INT;
      // RGBA_F16 counts as valid only from SDK 26, alongside ARGB_8888.
      VALID_CONFIGS = sdkInt >= 26 ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
         : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
      // HARDWARE is the default from SDK 26; earlier levels fall back to ARGB_8888.
      DEFAULT_CONFIG = sdkInt >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
      // One shared Headers instance with no entries.
      EMPTY_HEADERS = new Headers.Builder().build();
   }

   /**
    * Checked exceptions from close are dropped, but RuntimeExceptions are rethrown so programming
    * errors still surface.
    */
   public static final void closeQuietly(Closeable closeable) {
      try {
         closeable.close();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         return;
      }
   }

   /**
    * A null or blank url returns null without consulting the map; otherwise the map's answer for
    * the extracted extension is returned, which may itself be null.
    */
   public static final String getMimeTypeFromUrl(MimeTypeMap map, String url) {
      boolean blank;
      if (url == null || Strings.isBlank(url)) {
         blank = true;
      } else {
         blank = false;
      }

      String mimeType = null;
      if (!blank) {
         // Drop the fragment and query before taking the file extension
         String path = Strings.substringBeforeLast(Strings.substringBeforeLast(url, '#'), '?');
         mimeType = map.getMimeTypeFromExtension(Strings.substringAfterLast('.', Strings.substringAfterLast('/', path, path), ""));
      }

      return mimeType;
   }

   /**
    * The first tag read takes no lock; on a miss it locks on the view and reads again, so two
    * racing callers end up with the same tracker instead of each creating one.
    */
   public static final ViewTargetTracker getRequestManager(View view) {
      Object tag = view.getTag(R.id.coil_request_manager);
      ViewTargetTracker manager = tag instanceof ViewTargetTracker ? (ViewTargetTracker)tag : null;
      if (manager == null) {
         synchronized(view) {
            Object currentTag = view.getTag(R.id.coil_request_manager);
            ViewTargetTracker existing = null;
            if (currentTag instanceof ViewTargetTracker) {
               existing = (ViewTargetTracker)currentTag;
            }

            if (existing != null) {
               manager = existing;
            } else {
               // A new tracker is registered for attach and detach callbacks before it is stored,
               // and a tag of any other type is overwritten.
               manager = new ViewTargetTracker(view);
               view.addOnAttachStateChangeListener(manager);
               view.setTag(R.id.coil_request_manager, manager);
            }
         }
      }
      return manager;
   }

   public static final File getSafeCacheDir(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir != null) {
         // The mkdirs result is ignored, so the directory is returned whether or not it already
         // existed.
         cacheDir.mkdirs();
         return cacheDir;
      } else {
         throw new IllegalStateException("cacheDir == null".toString());
      }
   }

   /**
    * A RangeBoundValue yields its own value; otherwise scale is read as a 1-based code, where 1
    * gives Integer.MIN_VALUE, 2 gives Integer.MAX_VALUE, any other nonzero value throws
    * NoWhenBranchError and 0 reaches throw null, a NullPointerException.
    */
   public static final int resolveDimension(RangeBound dimension, int scale) {
      if (dimension instanceof RangeBoundValue) {
         scale = ((RangeBoundValue)dimension).value;
      } else {
         if (scale != 0) {
            switch(scale - 1) {
               case 0:
                  return Integer.MIN_VALUE;
               case 1:
                  return Integer.MAX_VALUE;
               default:
                  throw new NoWhenBranchError((Object)null);
            }
         }

         throw null;
      }

      return scale;
   }
}
