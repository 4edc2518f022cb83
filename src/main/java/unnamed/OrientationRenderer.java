/*
 * Draws frames for a SphericalSurfaceView. Each frame combines a view matrix supplied by
 * orientation updates with a base matrix, a rotation matrix and a perspective projection, then
 * passes the product to the SceneRenderer. Orientation updates and the first two multiplications
 * in onDrawFrame both lock on the renderer, so a frame never mixes a half-copied view matrix with
 * an old rotation. The projection is filled in onSurfaceChanged.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class OrientationRenderer implements GLSurfaceView.Renderer, OrientationListener {

    public final SphericalSurfaceView surfaceView;
    public final float[] projectionMatrix;
    public float angle;
    public final float[] mvpMatrix;
    public final float[] viewMatrix;
    public final float[] rotationMatrix;
    public final float[] baseMatrix;
    public final float[] combinedMatrix;
    public final float[] tempMatrix;
    public final SceneRenderer frameListener;
    public float tilt;

    public OrientationRenderer(SphericalSurfaceView surfaceView, SceneRenderer frameListener) {
        this.surfaceView = surfaceView;
        this.projectionMatrix = new float[16];
        this.mvpMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.rotationMatrix = new float[16];
        this.baseMatrix = new float[16];
        this.combinedMatrix = new float[16];
        this.tempMatrix = new float[16];
        this.frameListener = frameListener;
        Matrix.setIdentityM(this.viewMatrix, 0);
        Matrix.setIdentityM(this.rotationMatrix, 0);
        Matrix.setIdentityM(this.baseMatrix, 0);
        this.tilt = 3.1415927f;
    }

    @Override
    public final synchronized void onOrientationChanged(float[] matrix, float tilt) {
        System.arraycopy(matrix, 0, this.viewMatrix, 0, this.viewMatrix.length);
        this.tilt = -tilt;
        // Rotates by -angle degrees about an axis in the x-y plane set by the negated tilt; with
        // angle at 0 the result is the identity.
        Matrix.setRotateM(this.rotationMatrix, 0, -this.angle, (float) Math.cos(this.tilt), (float) Math.sin(this.tilt), 0.0f);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        synchronized (this) {
            // Order matters: the combined matrix is rotation times view times base, so base
            // applies first; the projection is applied last, below.
            Matrix.multiplyMM(this.tempMatrix, 0, this.viewMatrix, 0, this.baseMatrix, 0);
            Matrix.multiplyMM(this.combinedMatrix, 0, this.rotationMatrix, 0, this.tempMatrix, 0);
        }
        // This step runs outside the lock because, in the code shown, only onSurfaceChanged writes
        // projectionMatrix.
        Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.combinedMatrix, 0);
        this.frameListener.draw(this.mvpMatrix);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        float aspectRatio = ((float) width) / ((float) height);
        // Widen the vertical field of view in landscape so the horizontal one stays at 90 degrees.
        float vFov = (aspectRatio > 1 ? 1 : 0) != 0 ? (float) (Math.toDegrees(Math.atan(Math.tan(Math.toRadians((double) 45.0f)) / ((double) aspectRatio))) * 2.0d) : 90.0f;
        // For example, a 2:1 surface gives about 53.1 degrees vertically, while a portrait or
        // square surface keeps 90; the near and far planes are 0.1 and 100.
        Matrix.perspectiveM(this.projectionMatrix, 0, vFov, aspectRatio, 0.1f, 100.0f);
    }

    @Override
    public final synchronized void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Hands the scene renderer's SurfaceTexture to the view through its handler, so the work
        // runs on the handler's thread rather than inside this callback.
        this.surfaceView.mainHandler.post(new TaggedRunnable(22, this.surfaceView, this.frameListener.getSurfaceTexture()));
    }
}
