/*
 * Defines an application exception that carries only a message, passed straight to AppException.
 */
package unnamed;

public final class MessageException extends AppException
{
    public MessageException(String msg)
    {
        super(msg);
    }
}
