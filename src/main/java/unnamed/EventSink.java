/*
 * Receiver for a stream of track events: format changes, packets that may fail with
 * ShapeDataException, seeks by index and position, and start and stop.
 */
package unnamed;

public abstract interface EventSink
{
    public abstract void onFormatChanged(TrackFormat format, IdGenerator idGenerator);

    public abstract void onPacket(ShapeData shapeData)
            throws ShapeDataException;

    public abstract void onSeek(int index, long position);

    public abstract void onStart();

    public abstract void onStop();
}
