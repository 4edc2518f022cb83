/*
 * Declares the operations of a drawing layer. These cover setting its many transform and
 * appearance properties, size, pivot and clip, a visibility check and a transform that take packed
 * long values, drawing into canvases, invalidating, and discarding or destroying it.
 */
package unnamed;

public interface GraphicsLayerImpl
{
    void invalidate();
    
    void setProperties(final float p0, final float p1, final float p2, final float p3, final float p4, final float p5, final float p6, final float p7, final float p8, final float p9, final long p10, final ComposeShape p11, final boolean p12, final long p13, final long p14, final int p15, final LayoutOrientation p16, final DensityScale p17);
    
    boolean isVisible(final long p0);
    
    void discard();
    
    long transform(final long p0, final boolean p1);
    
    void destroy();
    
    void setClip(final ClipBounds p0, final boolean p1);
    
    void draw(final LayerCanvas p0, final Mapper p1);
    
    void setSize(final long p0);
    
    void drawInto(final DrawCanvas p0);
    
    void setPivot(final long p0);
}
