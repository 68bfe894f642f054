/*
 * Screen that asks the presenter for the organizations on every resume and shows them in a plain
 * ListView, one two-line row per organization. The presenter answers through showOrganizations.
 * showRoutes belongs to the view interface and does nothing here.
 */
package cz.sytanor.android.tramon.organization.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.organization.domain.Organization;
import cz.sytanor.android.tramon.organization.inject.OrganizationModule;
import cz.sytanor.android.tramon.shared.AbstractSecureActivity;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;

import java.util.ArrayList;

/**
 * Lists the stored organizations by name and registration number.
 */
public class OrganizationActivity extends AbstractSecureActivity<OrganizationPresenter, OrganizationView> implements OrganizationView {

    private ListView lvOrganizations;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent.plus(new OrganizationModule(getApplicationContext())).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization);
        setTitle(R.string.action_organization);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lvOrganizations = (ListView) findViewById(R.id.listViewOrganizations);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume rather than once in onCreate shows organizations that changed while
        // the screen was away.
        getPresenter().loadOrganizations();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showOrganizations(ArrayList<Organization> organizations) {
        ArrayList<String> rows = new ArrayList<>();
        for (Organization organization : organizations) {
            // Each row is the name and the registration number joined by a newline. A null field
            // prints as "null" through string concatenation.
            rows.add(organization.getName() + "\n" + organization.getRegNum());
        }
        // A new adapter is set on every call and replaces the whole list. An empty input gives an
        // empty list with no placeholder text.
        lvOrganizations.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void showRoutes(ArrayList<RoutePoints> routes) {
    }
}
