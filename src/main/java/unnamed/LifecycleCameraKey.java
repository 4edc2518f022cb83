/*
 * Value key pairing a lifecycle owner with a camera id. Both are required, and equality, hashing
 * and the text form all use both.
 */
package unnamed;

public final class LifecycleCameraKey {
    public final LifecycleOwner lifecycleOwner;
    public final CameraId cameraId;

    public LifecycleCameraKey(LifecycleOwner lifecycleOwner, CameraId cameraId) {
        // A null in either argument throws NullPointerException naming the field, so equals and
        // hashCode never see null.
        if (lifecycleOwner != null) {
            this.lifecycleOwner = lifecycleOwner;
            if (cameraId != null) {
                this.cameraId = cameraId;
            } else {
                throw new NullPointerException("Null cameraId");
            }
        } else {
            throw new NullPointerException("Null lifecycleOwner");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof LifecycleCameraKey)
        {
            LifecycleCameraKey other = (LifecycleCameraKey) obj;
            return (this.lifecycleOwner.equals(other.lifecycleOwner) && this.cameraId.equals(other.cameraId));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XORs the owner hash with 1000003, multiplies by 1000003, then XORs in the camera hash.
        // Int overflow wraps, and equal keys always get equal hashes.
        return this.cameraId.hashCode() ^ ((this.lifecycleOwner.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwner=" + this.lifecycleOwner + ", cameraId=" + this.cameraId + "}";
    }
}
