/*
 * Screen contract that OrganizationPresenter calls to display the organization and route lists it
 * has loaded.
 */
package cz.sytanor.android.tramon.organization.ui;

import cz.sytanor.android.core.mvp.MvpView;
import cz.sytanor.android.tramon.organization.domain.Organization;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;

import java.util.ArrayList;

/**
 * Organizations screen view.
 */
public interface OrganizationView extends MvpView {

    /**
     * Receives the list loadOrganizations read, in ascending id order.
     */
    void showOrganizations(ArrayList<Organization> organizations);

    void showRoutes(ArrayList<RoutePoints> routes);
}
