/*
 * Stores and reads one object per tag through RetainFragment instances held by the given
 * FragmentManager. Every read goes through find, and setObject either updates the fragment already
 * under the tag or adds a new one.
 */
package cz.sytanor.android.core.retainfragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Keeps an object under a tag in a RetainFragment, so it outlives the activity's recreation.
 */
public final class RetainFragmentHelper {

    public static boolean isNotNull(String tag, FragmentManager fragmentManager) {
        return getObjectOrNull(tag, fragmentManager) != null;
    }

    /**
     * Returns null both when no RetainFragment is under the tag and when the stored object is
     * null, so isNotNull cannot tell these cases apart.
     */
    public static Object getObjectOrNull(String tag, FragmentManager fragmentManager) {
        RetainFragment<Object> fragment = find(tag, fragmentManager);
        return fragment == null ? null : fragment.getObject();
    }

    /**
     * Adds the fragment on first use and runs the transaction at once, so the object can be read
     * back straight away.
     */
    public static void setObject(String tag, FragmentManager fragmentManager, Object object) {
        RetainFragment<Object> fragment = find(tag, fragmentManager);
        if (fragment != null) {
            fragment.setObject(object);
            return;
        }
        fragment = RetainFragment.newInstance();
        fragment.setObject(object);
        fragmentManager.beginTransaction().add(fragment, tag).commit();
        fragmentManager.executePendingTransactions();
    }

    @SuppressWarnings("unchecked")
    private static RetainFragment<Object> find(String tag, FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // Any other kind of fragment under the tag is treated as absent.
        return fragment instanceof RetainFragment ? (RetainFragment<Object>) fragment : null;
    }

    private RetainFragmentHelper() {
    }
}
