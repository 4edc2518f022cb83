/*
 * obtain() reuses an instance from the shared POOL or creates one when it returns null; obtain()
 * itself does not reset index, first or second.
 */
package unnamed;

public final class PooledPayload {
    public static final InstancePool POOL = new InstancePool(20, 1);
    public int index;
    public PayloadNode first;
    public PayloadNode second;

    public static PooledPayload obtain() {
        PooledPayload pooledPayloadTaken = (PooledPayload) POOL.acquire();
        return pooledPayloadTaken == null ? new PooledPayload() : pooledPayloadTaken;
    }
}
