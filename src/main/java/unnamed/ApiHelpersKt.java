/*
 * Groups one-line static wrappers that forward to Android platform calls: justification mode on a
 * StaticLayout builder, a Typeface builder from a file descriptor, battery and storage
 * requirements on a JobInfo builder, and font variation settings on a Paint, while noOp does
 * nothing.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.StaticLayout;

import java.io.FileDescriptor;

public abstract class ApiHelpersKt {
   public static final void applyJustificationMode(StaticLayout.Builder builder, int mode) {
      builder.setJustificationMode(mode);
   }

   public static final Typeface.Builder createTypefaceBuilder(FileDescriptor descriptor) {
      return new Typeface.Builder(descriptor);
   }

   public static final void noOp() {
   }

   public static final void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
      builder.setRequiresBatteryNotLow(required);
   }

   public static final void requireStorageNotLow(JobInfo.Builder builder, boolean required) {
      builder.setRequiresStorageNotLow(required);
   }

   public static final void setFontVariationSettings(Paint paint, String settings) {
      paint.setFontVariationSettings(settings);
   }
}
