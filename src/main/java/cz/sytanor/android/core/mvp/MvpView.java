/*
 * Marker type with no methods for views that presenters attach to.
 */
package cz.sytanor.android.core.mvp;

public interface MvpView {

}
