/*
 * Abstract base that is both a Subscriber and a Mapper and leaves error handling to subclasses.
 */
package unnamed;

public abstract class ErrorHandler implements Subscriber, Mapper {

    public abstract void onError(Throwable e);

}
