package cz.sytanor.android.core.rest;

/**
 * Rest callback
 *
 * @param <T> type of response item
 */
public interface RestCallback<T> {

    /**
     * T is the type delivered here; failures arrive as a Throwable instead.
     */
    void onSuccess(T response);

    void onFailure(Throwable throwable);
}
