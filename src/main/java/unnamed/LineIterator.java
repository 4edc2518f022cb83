/*
 * Lazily walks the lines of a reader: hasNext reads ahead one line into nextLine and records end
 * of input in eof, and next hands that cached line out and clears it so the following hasNext
 * reads again. Removal is refused.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, MappedMarker {
    
    public String nextLine;
    public final ReaderSource source;
    public boolean eof;
    
    public LineIterator(ReaderSource source) {
        this.source = source;
    }
    
    
    @Override
    public final boolean hasNext() {
        try {
            // Reading only when nothing is cached keeps repeated hasNext calls from skipping
            // lines, and eof stops further reads once readLine has returned null.
            if (this.nextLine == null && !this.eof) {
                this.nextLine = ((BufferedReader) this.source.reader).readLine();
                if (this.nextLine == null) {
                    this.eof = true;
                }
            }
            
            return this.nextLine != null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    
    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw (new NoSuchElementException());
        } else {
            String line = this.nextLine;
            // Clearing the cache forces the next hasNext to read a fresh line.
            this.nextLine = null;
            AccountScreens.throwIfNull(line);
            
            return line;
        }
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    // Rethrows a checked exception from readLine() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
