// Stand-in for ML Kit's FaceDetection (com.google.mlkit:face-detection is not served). The client
// it hands out finds faces with the platform's android.media.FaceDetector, off the main thread,
// and delivers the result through a Task (listeners run on the main thread).
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceDetection {
    private static final int MAX_FACES = 10;

    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return new PlatformFaceDetector();
    }

    private static final class PlatformFaceDetector implements FaceDetector {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        @Override
        public Task<List<Face>> process(InputImage image) {
            return Tasks.call(executor, () -> detect(image.uprightBitmap()));
        }

        @Override
        public void close() {
            executor.shutdown();
        }

        private static List<Face> detect(Bitmap source) {
            // The platform detector takes RGB_565 bitmaps of even width.
            int width = source.getWidth() - (source.getWidth() % 2);
            Bitmap bitmap = Bitmap.createBitmap(width, source.getHeight(), Bitmap.Config.RGB_565);
            new android.graphics.Canvas(bitmap).drawBitmap(source, 0f, 0f, null);
            android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
            int count = new android.media.FaceDetector(width, bitmap.getHeight(), MAX_FACES).findFaces(bitmap, found);
            List<Face> faces = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                if (found[i] != null) faces.add(new Face());
            }
            return faces;
        }
    }
}
