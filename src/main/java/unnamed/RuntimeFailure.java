/*
 * Abstract unchecked exception base whose three constructors pass a message, a message with a
 * cause, or only a cause on to RuntimeException.
 */
package unnamed;

public abstract class RuntimeFailure extends RuntimeException
{
    static final long serialVersionUID = -4086729973971783390L;
    
    public RuntimeFailure(final String s) {
        super(s);
    }
    
    public RuntimeFailure(final String s, final Exception ex) {
        super(s, ex);
    }
    
    public RuntimeFailure(final Exception ex) {
        super(ex);
    }
}
