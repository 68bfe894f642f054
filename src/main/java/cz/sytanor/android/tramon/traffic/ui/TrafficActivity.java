/*
 * Lists the traffic info records for one transport and opens a detail screen when a row is tapped.
 * onCreate binds views, injects the presenter through a traffic subcomponent, sets up the toolbar
 * and list, then reads the transport id from the intent or finishes. Each onStart attaches the
 * view and loads the transport synchronously. onResume starts the background load, whose result
 * the presenter pushes back through the TrafficView methods, and onStop detaches the view.
 */
package cz.sytanor.android.tramon.traffic.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.shared.data.persistence.entity.TrafficInfo;
import cz.sytanor.android.tramon.shared.recyclerview.AbstractRecyclerViewAdapter;
import cz.sytanor.android.tramon.shared.recyclerview.DividerItemDecoration;
import cz.sytanor.android.tramon.traffic.inject.TrafficModule;
import cz.sytanor.android.tramon.trafficdetail.ui.TrafficDetailActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class TrafficActivity extends AppCompatActivity implements TrafficView {
    @Inject
    TrafficPresenter trafficPresenter;
    /**
     * Package-private so the view binder in this package can assign and clear these three fields.
     */
    RecyclerView rvTraffic;
    TextView tvNoItems;
    TypefaceTextView toolbarTv;

    TrafficAdapter mTrafficAdapter;

    /**
     * Read once in onCreate from the ext_transport_id extra and passed on to the detail screen
     * under the same key.
     */
    private long mTransportId;

    public void setUpRecycleView() {
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvTraffic.setLayoutManager(llm);

        mTrafficAdapter = new TrafficAdapter();
        rvTraffic.setAdapter(mTrafficAdapter);
        rvTraffic.setHasFixedSize(true);
        rvTraffic.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvTraffic.setItemAnimator(new DefaultItemAnimator());

        // The click reads the adapter item and mTransportId at tap time, so it passes on the id
        // that onCreate sets after this method runs.
        mTrafficAdapter.setOnItemClickListener(new AbstractRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent i = new Intent(getApplicationContext(), TrafficDetailActivity.class);
                i.putExtra(TrafficDetailActivity.EXTRA_TRAFFIC_ITEM, mTrafficAdapter.get(position));
                i.putExtra("ext_transport_id", mTransportId);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view is attached before loading, and loadTransport stores the transport that
        // showTraffic later needs for the title.
        trafficPresenter.attachView(this);
        trafficPresenter.loadTransport(mTransportId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        trafficPresenter.detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic);
        // Binding must come before setUpRecycleView and the toolbar text, because both use the
        // bound fields.
        ButterKnife.bind(this);

        // Injection happens here so that trafficPresenter is set before onStart uses it.
        TramonApplication.get(this).component()
                .plus(new TrafficModule(this.getApplicationContext()))
                .inject(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarTv.setText(getString(R.string.traffic_info));

        setUpRecycleView();

        // Without the extra the screen closes; the -1 default is never returned because hasExtra
        // was checked first.
        if (getIntent().hasExtra("ext_transport_id")) {
            mTransportId = getIntent().getLongExtra("ext_transport_id", -1);
        } else {
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on every resume, after onStart has already loaded the transport.
        trafficPresenter.asyncLoadTraffic(mTransportId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setBarTitle(String title ) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void showTrafficInfo(ArrayList<TrafficInfo> trafficInfos) {
        mTrafficAdapter.setItems(trafficInfos);
    }

    @Override
    public void setNoItemsVisibility(int visibility) {
        // The empty-list text is set on every call, whatever the visibility.
        tvNoItems.setVisibility(visibility);
        tvNoItems.setText(getString(R.string.no_traffic_available));
    }
}
