package cz.sytanor.android.tramon.organization.ui;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.mvp.MvpPresenter;
import cz.sytanor.android.tramon.organization.dataaccess.OrganizationDao;
import cz.sytanor.android.tramon.organization.domain.Organization;
import cz.sytanor.android.tramon.organization.domain.OrganizationSchema;
import cz.sytanor.android.tramon.transports.dataaccess.RoutePointsDao;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;

import java.util.ArrayList;

/**
 * Presenter for the organizations screen. It loads organizations and route points from their DAOs,
 * hands each list to the attached OrganizationView, and returns the same list to the caller.
 */
public class OrganizationPresenter extends MvpPresenter<OrganizationView> {


    /**
     * Stored from the constructor; no method of this class reads it.
     */
    private final SharedPreferences prefs;

    public OrganizationPresenter(Context context, SharedPreferences prefs) {
        super(context);
        this.prefs = prefs;
    }

    /**
     * Fetches all organization rows in ascending id order and passes them to the view. getView()
     * is used without a null check, so a view must be attached before this is called.
     */
    public ArrayList<Organization> loadOrganizations() {
        ArrayList<Organization> organizations = createOrganizationDao()
                .findAllBy(null, null, null, null, null, OrganizationSchema.COL_ID + "  ASC ");

        getView().showOrganizations(organizations);

        return organizations;
    }


    /**
     * Each call builds a new DAO, so the DAO keeps no state between loads.
     */
    public OrganizationDao createOrganizationDao() {
        return new OrganizationDao();
    }

    /**
     * Works the same way as loadOrganizations but for route points. The order column is written as
     * the literal "id" instead of a schema constant.
     */
    public ArrayList<RoutePoints> loadRoutes() {
        ArrayList<RoutePoints> routePoints = new RoutePointsDao()
                .findAllBy(null, null, null, null, null, "id  ASC ");
        getView().showRoutes(routePoints);
        return routePoints;
    }

}
