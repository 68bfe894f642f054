/*
 * Shows a map screen for one transport. It displays the transport's route ends, organization,
 * plate number, date, time and state icons, along with a map that can follow the current location.
 * onCreate gets its presenter from Dagger, binds views with ButterKnife, requests the map
 * asynchronously and reads the transport id from the intent. onResume attaches the view, registers
 * on the EventBus and asks the presenter for the action bar and transport details by that id.
 * Location events reach onMessageEvent and, while the follow toggle is on, go to the presenter to
 * move the camera.
 */
package cz.sytanor.android.tramon.maps.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import cz.sytanor.android.core.utils.DateUtils;
import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.maps.domain.LocationChangedEvent;
import cz.sytanor.android.tramon.maps.inject.MapsModule;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.transports.domain.Transport;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback, MapsView {


  @Inject
  MapsPresenter mapsPresenter;

  @BindView(R.id.imageButton1)
  ImageButton btnMoveCamera;
  @BindView(R.id.toolbarTv)
  TypefaceTextView toolbarTv;
  @BindView(R.id.imageViewType)
  ImageView ivType;
  @BindView(R.id.textViewStartPlace)
  TypefaceTextView tvStartPlace;
  @BindView(R.id.textViewEndPlace)
  TypefaceTextView tvEndPlace;
  @BindView(R.id.textViewOrganization)
  TypefaceTextView tvOrganization;
  @BindView(R.id.textViewPlateNo)
  TypefaceTextView tvPlateNo;
  @BindView(R.id.textViewDate)
  TypefaceTextView tvDate;
  @BindView(R.id.textViewTime)
  TypefaceTextView tvTime;
  @BindView(R.id.imageViewAction)
  ImageView ivAction;
  @BindView(R.id.imageViewActionReturn)
  ImageView ivActionReturn;
  /**
   * Whether location events move the camera. It starts true and is flipped by the camera button.
   */
  private boolean moveCamera = true;

  /**
   * Transport to show. It stays 0 when the intent has no extra, and becomes -1 when the extra is
   * present but is not a long.
   */
  private long mTransportId;

  @Override
  protected void onResume() {
    super.onResume();
    // Attached on each resume and detached in onStop, so a resume after a pause without a stop
    // attaches again without a detach in between.
    mapsPresenter.attachView(this);
    mapsPresenter.setMapsActionBar(mTransportId);
    // Location events reach onMessageEvent only between this registration and the unregister in
    // onStop; a resume after a pause without a stop finds it still registered.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    mapsPresenter.setTransportDetails(mTransportId);
  }

  @Override
  protected void onStop() {
    super.onStop();
    mapsPresenter.detachView();
    // Pairs with the guarded register in onResume, so no location events arrive while the activity
    // is stopped.
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_maps);
    // Builds a maps subcomponent from the application component with a new MapsModule, which fills
    // mapsPresenter. This must happen before any presenter call.
    TramonApplication.get(this).component()
        .plus(new MapsModule(getApplicationContext())).inject(this);

    // Bound after setContentView so that the annotated views already exist in the inflated layout.
    ButterKnife.bind(this);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // getSupportActionBar is not null here because the toolbar was just set as the action bar.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
        .findFragmentById(R.id.map);
    // The map arrives later through onMapReady, which hands it to the presenter.
    mapFragment.getMapAsync(this);

    // Read in onCreate, before onResume passes the id to the presenter.
    if (getIntent() != null && getIntent().hasExtra("ext_transport_id")) {
      mTransportId = getIntent().getLongExtra("ext_transport_id", -1);
    }

    // toggles whether the camera follows location updates
    btnMoveCamera.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // Example: the first tap sets moveCamera to false and dims the button to 15% opacity, and
        // the next tap restores both.
        if (moveCamera) {
          moveCamera = false;
          btnMoveCamera.setAlpha(0.15f);
        } else {
          moveCamera = true;
          btnMoveCamera.setAlpha(1f);
        }
      }
    });

  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    mapsPresenter.setMap(googleMap);
  }

  protected GoogleMap getMap() {
    // The activity keeps no map of its own and reads the one stored in the presenter.
    return mapsPresenter.getmMap();
  }

  @Override
  public void moveCameraToCurrentPosition(Double lat, Double lon) {
    // Centres on the given coordinates at zoom level 15. animateCamera moves there smoothly
    // instead of jumping.
    CameraUpdate yourLocation = CameraUpdateFactory
        .newLatLngZoom(new LatLng(lat, lon), 15);
    getMap().animateCamera(yourLocation);
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow, enabled in onCreate, closes this screen.
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The map is there only once onMapReady has run.
    if (mapsPresenter.getmMap() != null) {
      // Turns off the map's own my-location layer.
      mapsPresenter.getmMap().setMyLocationEnabled(false);
    }
  }

  @Override
  public void setMapsActionBar(String title) {
    toolbarTv.setText( "MAPA");
  }


  /**
   * Delivered on the main thread, so the camera move can touch the map and views directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(LocationChangedEvent event) {
    // When following is switched off, location events are ignored rather than queued.
    if (moveCamera) {
      mapsPresenter.moveCameraToCurrentPosition(event.getLocation());
    }
  }

  @Override public void setTransportDetails(Transport mTransport) {
    ivType.setImageResource(mTransport.getType().getIconResId());
    // Needs at least one route point. With a single point, the start and end show the same
    // address.
    int size = mTransport.getRoutePoints().size();
    tvStartPlace.setText(mTransport.getRoutePoints().get(0).getTextAddress());
    tvEndPlace.setText(mTransport.getRoutePoints().get(size - 1).getTextAddress());
    tvPlateNo.setText(mTransport.getFormId());
    // The organization is optional; when it is null, the field keeps whatever text it already had.
    if (mTransport.getOrganization() != null) {
      tvOrganization.setText(mTransport.getOrganization().getName());
    }
    // validFrom is read as milliseconds since the epoch. The same instant is shown twice, once as
    // a date and once as a time.
    tvDate.setText(DateUtils.toString(new Date(mTransport.getValidFrom()),
        DateUtils.FORMATTER_dd_MM_YYYY));
    tvTime.setText(DateUtils.toString(new Date(mTransport.getValidFrom()),
        DateUtils.FORMATTER_HH_mm_NO_ZERO));

    // hide - show actions
    String state = mTransport.getTransportState().getState();
    // States are compared by enum constant name, so the stored state string must match a
    // TransportStatus name exactly. Any of the three return states shows the return icon.
    if (state.equals(TransportStatus.RETURN_UNPAUSED.name())
        || state.equals(TransportStatus.RETURN_PAUSED.name()) || state.equals(TransportStatus
        .RETURN_STARTED.name())) {
      ivActionReturn.setVisibility(View.VISIBLE);
      ivActionReturn.setImageResource(R.drawable.ic_zpet);
    } else {
      ivActionReturn.setVisibility(View.INVISIBLE);
    }

    // Example: RETURN_PAUSED shows both the return icon above and the paused icon here, while
    // PAUSED alone shows only the paused icon.
    if (state.equals(TransportStatus.PAUSED.name())
        || state.equals(TransportStatus.RETURN_PAUSED.name())) { // pozastaveno
      ivAction.setVisibility(View.VISIBLE);
      ivAction.setImageResource(R.drawable.ic_pozastaveno_bezkruhu);
    } else if (state.equals(TransportStatus.STARTED.name())
        || state.equals(TransportStatus.UNPAUSED.name())
        || state.equals(TransportStatus.RETURN_STARTED.name())
        || state.equals(TransportStatus.RETURN_UNPAUSED.name())) { // probiha
      ivAction.setImageResource(R.drawable.ic_probiha_bezkruhu);
      ivAction.setVisibility(View.VISIBLE);
    } else if (state.equals(TransportStatus.FINISHED.name())) {
      // A finished transport reuses the return icon in the main action slot.
      ivAction.setImageResource(R.drawable.ic_zpet);
      ivAction.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
      ivAction.setVisibility(View.INVISIBLE);
    }
  }
}
