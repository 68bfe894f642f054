package cz.sytanor.android.core.retainfragment;

import android.support.v4.app.Fragment;

/**
 * Retain fragment for Android's Activity lifecycle to survive in case of screen rotation or other changes
 *
 * @param <T> any type of object
 */
public class RetainFragment<T> extends Fragment {

    private T object;

    public static <T> RetainFragment<T> newInstance() {

        RetainFragment<T> retainFragment = new RetainFragment<>();
        // Keeps this instance, and its object, while the activity is recreated on configuration
        // changes, but not across process restarts.
        retainFragment.setRetainInstance(true);

        return retainFragment;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
