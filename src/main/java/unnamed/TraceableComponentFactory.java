/*
 * Component factory whose kind selects one of two jobs. Kind 0 builds a LibraryVersionEntry whose
 * value comes from the Android Context fetched through the lookup. The IndexedLambda kind of
 * source chooses whether that value is the target SDK, the minimum SDK, the device type or the
 * installer name. Any other kind creates the component through source's factory inside a named
 * system trace section.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

public final class TraceableComponentFactory implements ComponentCreator {
   public final int kind;
   public final String name;
   public final Object source;

   @Override
   public final Object create(ComponentLookup lookup) {
      int kind = this.kind;
      String name = this.name;
      Object source = this.source;
      switch(kind) {
      case 0:
         VersionSource versionSource = (VersionSource)source;
         Context context = (Context)((ScopedComponentLookup)lookup).get(Context.class);
         // The empty string stays as the value whenever the chosen fact is unavailable, such as a
         // null ApplicationInfo or no installer package.
         String value = "";
         switch(((IndexedLambda)versionSource).kind) {
         case 21:
            ApplicationInfo targetInfo = context.getApplicationInfo();
            if (targetInfo != null) {
               value = String.valueOf(targetInfo.targetSdkVersion);
            }
            break;
         case 22:
            ApplicationInfo minInfo = context.getApplicationInfo();
            // ApplicationInfo has minSdkVersion only from API 24, so older devices keep the empty
            // value.
            if (minInfo != null && Build.VERSION.SDK_INT >= 24) {
               value = String.valueOf(minInfo.minSdkVersion);
            }
            break;
         case 23:
            int sdkInt = Build.VERSION.SDK_INT;
            // Checks run in a fixed order and the first match wins: tv, then watch from API 20,
            // automotive from API 23 and embedded from API 26. A device with none of these
            // features keeps the empty value.
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
               value = "tv";
               break;
            }

            if (sdkInt >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
               value = "watch";
               break;
            }

            if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
               value = "auto";
               break;
            }

            if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
               value = "embedded";
            }
            break;
         default:
            // When an installer package name is present, it is passed through
            // FirebaseCommonRegistrar.a before being stored.
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installerPackageName != null) {
               value = FirebaseCommonRegistrar.a(installerPackageName);
            }
         }

         return new LibraryVersionEntry(name, value);
      default:
         ComponentSpec component = (ComponentSpec)source;

         Object instance;
         try {
            int sdkInt = Build.VERSION.SDK_INT;
            // Trace sections need API 18. endSection sits in finally, so the section is closed
            // even if the factory throws and each begin stays paired with an end.
            if (sdkInt >= 18) {
               Trace.beginSection(name);
            }

            instance = component.factory.create(lookup);
         } finally {
            if (Build.VERSION.SDK_INT >= 18) {
               Trace.endSection();
            }

         }

         return instance;
      }
   }

   public TraceableComponentFactory(String name, Object source, int kind) {
      this.kind = kind;
      this.name = name;
      this.source = source;
   }
}
