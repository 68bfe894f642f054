package cz.sytanor.android.tramon.trafficdetail.ui;

import cz.sytanor.android.core.mvp.MvpView;

/**
 * View for {@link TrafficDetailActivity}
 */
public interface TrafficDetailView extends MvpView {
    /**
     * Set action bar traffic detail title
     * @param title action bar title
     */
    void setTrafficDetailActionBar(String title);
}
