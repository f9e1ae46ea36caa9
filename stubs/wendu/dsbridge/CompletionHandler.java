// Stand-in for dsbridge (wendu.dsbridge.CompletionHandler): how an asynchronous bridge method answers
// the page: setProgressData may be called any number of times, complete ends the call.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
