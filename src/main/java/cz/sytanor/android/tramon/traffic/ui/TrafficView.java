/*
 * Defines the three display calls the presenter makes on the traffic screen: the title, the list
 * contents and the visibility of the empty-list text.
 */
package cz.sytanor.android.tramon.traffic.ui;

import cz.sytanor.android.core.mvp.MvpView;
import cz.sytanor.android.tramon.shared.data.persistence.entity.TrafficInfo;

import java.util.ArrayList;

public interface TrafficView extends MvpView {
    void setBarTitle(String title);
    void showTrafficInfo(ArrayList<TrafficInfo> trafficInfos);
    void setNoItemsVisibility(int visibility);
}
