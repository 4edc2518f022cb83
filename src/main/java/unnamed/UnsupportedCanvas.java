/*
 * qm0 implementation in which every drawing, clipping and transform method throws
 * UnsupportedOperationException, so any use fails at the first call. Some methods first pass their
 * path, image or paint, with the parameter name, to c93.Y. k and m forward a wd6's a, b, c and d
 * fields to n and p, so they fail with the same exception.
 */
package unnamed;

import java.util.ArrayList;

public final class UnsupportedCanvas implements qm0
{
    @Override
    public final void a(final float x, final float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(final float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c(final float radius, final long center, final yk paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d(final kk5 path, final int clipOp) {
        // c93.Y runs on the path first, so whatever it does with a null path happens before the
        // UnsupportedOperationException.
        c93.Y(path, "path");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void e(final kk5 path, final yk paint) {
        c93.Y(path, "path");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(final pg3 image, final long topLeft, final yk paint) {
        c93.Y(image, "image");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void g(final float left, final float top, final float right, final float bottom, final float radiusX, final float radiusY, final yk paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void h(final yk paint, final ArrayList points) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void i() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void j(final long start, long end, final yk paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void k(final wd6 rect, final yk paint) {
        // paint goes to c93.Y here and again inside n.
        c93.Y(paint, "paint");
        // Forwards the rect's four fields to n, which throws UnsupportedOperationException; that
        // is what callers of k see.
        this.n(rect.a, rect.b, rect.c, rect.d, paint);
        throw null;
    }

    @Override
    public final void l() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void m(final wd6 rect, final int clipOp) {
        // Same pattern as k: p receives the rect's fields and clipOp and throws
        // UnsupportedOperationException.
        this.p(rect.a, rect.b, rect.c, rect.d, clipOp);
        throw null;
    }

    @Override
    public final void n(final float left, final float top, final float right, final float bottom, final yk paint) {
        c93.Y(paint, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o(final float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void p(final float left, final float top, final float right, final float bottom, final int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void q(final float x, final float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void r() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void s(final pg3 image, final long srcOffset, final long srcSize, final long dstOffset, final long dstSize, final yk paint) {
        // Only the image is passed to c93.Y; the offsets, sizes and paint are never read.
        c93.Y(image, "image");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void t(final wd6 rect, final yk paint) {
        c93.Y(paint, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void u() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void v(final float left, final float top, final float right, final float bottom, final float radiusX, final float radiusY, final yk paint) {
        throw new UnsupportedOperationException();
    }
}
