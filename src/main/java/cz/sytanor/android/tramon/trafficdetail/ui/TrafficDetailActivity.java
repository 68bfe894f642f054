/*
 * Screen that shows one traffic event passed in the launching intent, with an action-bar title for
 * a related transport loaded by id. onCreate injects the presenter, sets up the toolbar, binds the
 * views and fills them from the TrafficInfo extra, then reads the transport id. onResume attaches
 * the activity to the presenter and starts the asynchronous transport load, whose result comes
 * back through setTrafficDetailActionBar. onStop detaches the activity again.
 */
package cz.sytanor.android.tramon.trafficdetail.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.sytanor.android.core.utils.DateUtils;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.shared.data.persistence.entity.TrafficInfo;
import cz.sytanor.android.tramon.trafficdetail.inject.TrafficDetailModule;

import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * TrafficItem detail activity
 */
public class TrafficDetailActivity extends AppCompatActivity implements TrafficDetailView {

    @Inject
    TrafficDetailPresenter trafficDetailPresenter;

    @BindView(R.id.textViewType)
    TextView tvType;

    @BindView(R.id.imageViewIcon)
    ImageView ivType;

    @BindView(R.id.textViewTitle)
    TextView tvTitle;

    @BindView(R.id.textViewSubtitle)
    TextView tvSubtitle;

    @BindView(R.id.textViewFrom)
    TextView tvFrom;

    @BindView(R.id.textViewTo)
    TextView tvTo;

    @BindView(R.id.textViewDescription)
    TextView tvDescription;

    public static final String EXTRA_TRAFFIC_ITEM = "ext_traffic_item";
    /**
     * Read from the ext_transport_id extra in onCreate and passed to the presenter on every
     * resume.
     */
    private long transportId;

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching before the load starts lets the presenter reach this view when the result
        // arrives.
        trafficDetailPresenter.attachView(this);
        trafficDetailPresenter.asyncLoadTransport(transportId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        trafficDetailPresenter.detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_traffic_item);

        // Builds the subcomponent with the application context and injects the presenter before
        // any lifecycle method uses it.
        TramonApplication.get(this)
                .component()
                .plus(new TrafficDetailModule(getApplicationContext()))
                .inject(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // The toolbar has to be set as the support action bar before getSupportActionBar()
        // configures it here and in setTrafficDetailActionBar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ButterKnife.bind(this);

        if (getIntent().hasExtra(EXTRA_TRAFFIC_ITEM)) {
            TrafficInfo mTrafficInfo = getIntent().getParcelableExtra(EXTRA_TRAFFIC_ITEM);

            if (mTrafficInfo != null) {
                tvType.setText(mTrafficInfo.getTypeEnum().getStringResId());
                ivType.setBackgroundResource(mTrafficInfo.getTypeEnum().getIconResId());
                tvTitle.setText(mTrafficInfo.getPlace());
                tvSubtitle.setText(mTrafficInfo.getArea());
                // Start and end times are read as epoch milliseconds, wrapped in Date and
                // formatted with the FORMATTER_PRETTY2 pattern from DateUtils.
                tvFrom.setText(DateUtils.toString(new Date(mTrafficInfo.getStartTime()),
                        DateUtils.FORMATTER_PRETTY2));
                tvTo.setText(DateUtils.toString(new Date(mTrafficInfo.getEndTime()),
                        DateUtils.FORMATTER_PRETTY2));
                tvDescription.setText(mTrafficInfo.getDescription());
            }
        } else {
            Timber.w("Missing transport for trafficActivity");
            finish();
        }

        // finish() above does not return from onCreate, so this check runs even when the traffic
        // item is missing; the id falls back to -1 only if the extra cannot be read as a long.
        if (getIntent().hasExtra("ext_transport_id")) {
            transportId = getIntent().getLongExtra("ext_transport_id", -1);
        } else {
            Timber.w("Missing transport for trafficActivity");
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.buttonBack)
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void setTrafficDetailActionBar(String title) {
        getSupportActionBar().setTitle(title);
    }
}
