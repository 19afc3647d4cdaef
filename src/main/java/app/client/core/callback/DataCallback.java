/*
 * Result callback: onSuccess carries the payload and onError carries a response code and message.
 */
package app.client.core.callback;

public interface DataCallback<T> {

    void onSuccess(T data);

    void onError(int code, String msg);
}
