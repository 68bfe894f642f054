/*
 * Shows one transport's route, vehicle and schedule, and lets the user change its status,
 * including on a return leg, after confirming each change in a dialog. Status buttons open a
 * StatusChangeDialogFragment. Its answer comes back as a StatusChangeDialogClickEvent on the
 * EventBus, and onMessageEvent passes it to the injected TransportMenuPresenter. The presenter in
 * turn calls the TransportMenuView methods here to fill in details and to switch the button set
 * for each state. Injection in onCreate comes before onStart, which attaches the presenter and
 * subscribes to events until onStop. The view fields exist only between onCreateView and
 * onDestroyView.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cz.sytanor.android.core.utils.DateUtils;
import cz.sytanor.android.core.widget.TypefaceButton;
import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.Help.ui.HelpActivity;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.maps.ui.MapsActivity;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.transmenu.domain.StatusChangeDialogClickEvent;
import cz.sytanor.android.tramon.transmenu.inject.TransportMenuModule;
import cz.sytanor.android.tramon.transports.domain.Transport;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment where a transport can be started, paused and finished.
 */
public final class TransportMenuFragment extends Fragment
        implements TransportMenuView {
    /**
     * Bundle key under which newInstance stores the transport id that onCreate reads back.
     */
    private static final String ARG_TRANSPORT_ID = "arg_transport_id";

    /**
     * Fragment-manager tag shared by every status-change dialog, including the second confirmation
     * for ending.
     */
    private static final String TAG_DIALOG = "dialog";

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
    @BindView(R.id.buttonStart)
    TypefaceButton btnStart;
    @BindView(R.id.buttonTechnicalBreak)
    TypefaceButton btnTechnicalBreak;
    @BindView(R.id.buttonEnd)
    TypefaceButton btnEnd;
    @BindView(R.id.buttonHelp)
    TypefaceButton btnHelp;
    @BindView(R.id.buttonInfo)
    TypefaceButton btnInfo;

    private final String FINISH_TRANSPORT_DIALOG = "finish_transport_dialog";
    private Unbinder unbinder;
    private boolean isBackWay;
    /**
     * Id of the transport shown. It is passed unchanged to the presenter and to the map and info
     * screens.
     */
    private long mTransportId;

    /**
     * Assigned by the inject call in onCreate, before any later lifecycle method uses it.
     */
    @Inject
    TransportMenuPresenter transportMenuPresenter;

    /**
     * Android recreates fragments through this no-argument constructor, so the id has to travel in
     * the arguments bundle that newInstance sets.
     */
    public TransportMenuFragment() {
    }

    /**
     * Create the fragment through this method rather than the constructor, so the id lives in the
     * arguments bundle, which is restored along with the fragment.
     */
    public static TransportMenuFragment newInstance(long transportId) {
        TransportMenuFragment fragment = new TransportMenuFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_TRANSPORT_ID, transportId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is attached before the bus subscription starts and detached after it ends
        // in onStop, so event handling always runs with a view attached.
        transportMenuPresenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        transportMenuPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a subcomponent that has a TransportMenuModule on the application context, then
        // injects transportMenuPresenter into this fragment.
        TramonApplication.get(getActivity().getApplicationContext())
                .component()
                .plus(new TransportMenuModule(getActivity().getApplicationContext()))
                .inject(this);

        // Expects creation through newInstance: without an arguments bundle, getArguments returns
        // null and this line throws. A bundle that lacks the key yields -1.
        mTransportId = getArguments().getLong(ARG_TRANSPORT_ID, -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transport_menu, container, false);

        // Fills the @BindView fields and the click handlers; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the presenter reloads the data, the transport and its details
        // each time the screen comes back to the foreground, not only on first creation.
        transportMenuPresenter.onResume(getActivity().getSupportFragmentManager());
        transportMenuPresenter.bindData(mTransportId);
        transportMenuPresenter.bindTransport(mTransportId);
        transportMenuPresenter.setTransportDetails(mTransportId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. onStop, which runs before this, has already detached
        // the presenter, so no presenter call reaches the nulled fields.
        unbinder.unbind();
    }

    /**
     * buttonId tells the dialog, and later onMessageEvent, which action is being confirmed.
     * distance is null for every first confirmation and is set only in the second confirmation for
     * ending, which passes id 0.
     */
    private void startStatusChangeDialog(int buttonId, String distance) {
        StatusChangeDialogFragment statusChangeDialogFragment = StatusChangeDialogFragment.getInstance(buttonId, distance);
        statusChangeDialogFragment.show(getFragmentManager(), TAG_DIALOG);
    }

    @OnClick(R.id.buttonStart)
    public void onClickStart() {
        startStatusChangeDialog(R.id.buttonStart, null);
    }

    @OnClick(R.id.buttonTechnicalBreak)
    public void onClickTechnicalBreak() {
        startStatusChangeDialog(R.id.buttonTechnicalBreak, null);
    }

    @OnClick(R.id.buttonEnd)
    public void onClickEnd() {
        // Ending is confirmed twice. This first dialog has no distance, and a positive answer
        // makes onMessageEvent open a second dialog that shows the remaining distance.
        startStatusChangeDialog(R.id.buttonEnd, null);
    }


    @OnClick(R.id.buttonHelp)
    public void onClickHelp() {
        Intent intent = new Intent(getActivity().getApplicationContext(), HelpActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.buttonMap)
    public void onClickMap() {
        Intent intent = new Intent(getActivity().getApplicationContext(), MapsActivity.class);
        // The map screen gets the same id, including -1 when none was given.
        intent.putExtra("ext_transport_id", mTransportId);
        startActivity(intent);
    }

    @OnClick(R.id.buttonInfo)
    public void onClickMessages() {
        // The presenter looks up the transport's uuid, so the info dialog receives both
        // identifiers.
        String uuid = transportMenuPresenter.getUuid(mTransportId);
        InfoDialogFragment infoDialogFragment = InfoDialogFragment.getInstance(mTransportId, uuid);
        infoDialogFragment.show(getFragmentManager(), InfoDialogFragment.INFO_DIALOG_TAG);
    }

    @Override
    public void finishTransportActivity() {
        getActivity().finish();
    }

    @Override
    public void setBtnInfo(Transport mTransport, long msgCount, long trafficCount) {
        // Arguments fill the format in order, msgCount first and trafficCount second: counts of 3
        // and 1 fill the first and second placeholders in that order.
        btnInfo.setText(String.format(getString(R.string.trans_menu_messages_count),
                msgCount, trafficCount));
    }

    @Override
    public void setButtonsWhenNone() {
        // Each setButtonsWhen method overwrites only the properties it sets, so anything left
        // untouched, such as the button texts here, keeps its value from the state shown before.
        // Before the first start, the break button is visible but greyed out and unclickable, and
        // End is hidden.
        btnStart.setVisibility(View.VISIBLE);
        btnTechnicalBreak.setVisibility(View.VISIBLE);
        btnTechnicalBreak.setClickable(false);
        btnTechnicalBreak.setBackgroundResource(R.drawable.tlacitko_nedostupne);
        btnEnd.setVisibility(View.GONE);
    }

    @Override
    public void setButtonsWhenStarted() {
        // While running, Start disappears, the break button becomes usable with its normal text,
        // and End is shown and enabled.
        btnStart.setVisibility(View.GONE);
        btnTechnicalBreak.setBackgroundResource(R.drawable.layoutbackground);
        btnTechnicalBreak.setClickable(true);
        btnTechnicalBreak.setText(R.string.trans_menu_technical_break);
        ivAction.setImageResource(R.drawable.ic_probiha_bezkruhu);
        ivAction.setVisibility(View.VISIBLE);
        btnEnd.setVisibility(View.VISIBLE);
        btnEnd.setClickable(true);
        btnEnd.setBackgroundResource(R.drawable.layoutbackground);
    }

    @Override
    public void setButtonsWhenPaused() {
        // During a break, the break button offers to end the break, while End is shown but
        // disabled, so a paused transport cannot be finished.
        btnStart.setVisibility(View.GONE);
        btnTechnicalBreak.setVisibility(View.VISIBLE);
        btnTechnicalBreak.setBackgroundResource(R.drawable.layoutbackground);
        btnTechnicalBreak.setText(R.string.stop_technical_break);
        ivAction.setVisibility(View.VISIBLE);
        ivAction.setImageResource(R.drawable.ic_pozastaveno_bezkruhu);
        btnEnd.setVisibility(View.VISIBLE);
        btnEnd.setBackgroundResource(R.drawable.tlacitko_nedostupne);
        btnEnd.setClickable(false);
    }

    @Override
    public void setButtonsWhenEnded() {
        // After the outbound leg ends, Start is reused to begin the return leg. The break button
        // is disabled, the return arrow appears, and resource 0 clears the action icon.
        btnStart.setVisibility(View.VISIBLE);  //start BackWay
        btnStart.setText(R.string.start_back_way);
        btnTechnicalBreak.setVisibility(View.VISIBLE);
        btnTechnicalBreak.setBackgroundResource(R.drawable.tlacitko_nedostupne);
        btnTechnicalBreak.setClickable(false);
        ivActionReturn.setVisibility(View.VISIBLE);  //back way arrow
        ivActionReturn.setImageResource(R.drawable.ic_zpet);
        ivAction.setVisibility(View.VISIBLE);
        ivAction.setImageResource(0);
        btnEnd.setVisibility(View.GONE);  //end backWay
        isBackWay = true;
    }

    @Override
    public void setButtonsWhenBackWayStarted() {
        // Same as the started state, plus the return arrow and an End button whose text ends the
        // return leg.
        btnStart.setVisibility(View.GONE);  //start BackWay
        btnTechnicalBreak.setBackgroundResource(R.drawable.layoutbackground);
        btnTechnicalBreak.setClickable(true);
        btnTechnicalBreak.setText(R.string.trans_menu_technical_break);
        ivActionReturn.setVisibility(View.VISIBLE);  //back way arrow
        ivActionReturn.setImageResource(R.drawable.ic_zpet);
        ivAction.setVisibility(View.VISIBLE);  //in progress
        ivAction.setImageResource(R.drawable.ic_probiha_bezkruhu);
        btnEnd.setVisibility(View.VISIBLE);  //end backWay
        btnEnd.setClickable(true);
        btnEnd.setText(R.string.stop_back_way);
        btnEnd.setBackgroundResource(R.drawable.layoutbackground);
    }

    @Override
    public void setButtonsWhenBackWayPaused() {
        // Same as the paused state, plus the return arrow: the return leg cannot be ended during a
        // break.
        btnStart.setVisibility(View.GONE);  //start backWay dont exists
        btnTechnicalBreak.setBackgroundResource(R.drawable.layoutbackground);
        btnTechnicalBreak.setText(R.string.stop_technical_break);
        ivActionReturn.setVisibility(View.VISIBLE);   //back way arrow
        ivActionReturn.setImageResource(R.drawable.ic_zpet);
        ivAction.setVisibility(View.VISIBLE);  //transport is paused
        ivAction.setImageResource(R.drawable.ic_pozastaveno_bezkruhu);
        btnEnd.setVisibility(View.VISIBLE);   //end backway dont exists
        btnEnd.setText(R.string.stop_back_way);
        btnEnd.setBackgroundResource(R.drawable.tlacitko_nedostupne);
        btnEnd.setClickable(false);
    }

    @Override
    public void setTransportMenuActionBar() {

    }

    @Override
    public void setTransportDetails(Transport mTransport) {
        // Start and end places come from the first and last route points: with 4 points, indices 0
        // and 3. The list must hold at least one point or get(0) throws, and with a single point
        // both labels show the same address.
        ivType.setImageResource(mTransport.getType().getIconResId());
        int size = mTransport.getRoutePoints().size();
        tvStartPlace.setText(mTransport.getRoutePoints().get(0).getTextAddress());
        tvEndPlace.setText(mTransport.getRoutePoints().get(size - 1).getTextAddress());
        tvPlateNo.setText(mTransport.getFormId());
        // Without an organization the label keeps its previous text rather than being cleared.
        if (mTransport.getOrganization() != null) {
            tvOrganization.setText(mTransport.getOrganization().getName());
        }
        // Date and time are both taken from the same validFrom millisecond value.
        tvDate.setText(DateUtils.toString(new Date(mTransport.getValidFrom()),
                DateUtils.FORMATTER_dd_MM_YYYY));
        tvTime.setText(DateUtils.toString(new Date(mTransport.getValidFrom()), DateUtils.FORMATTER_HH_mm_NO_ZERO));
        // The state string is compared with TransportStatus constant names, so it must match a
        // name exactly to select any icon.
        String state = mTransport.getTransportState().getState();

        // The return arrow shows for the three return-leg states. For every other state it is
        // INVISIBLE, so it still takes up its layout space.
        if (state.equals(TransportStatus.RETURN_UNPAUSED.name())
                || state.equals(TransportStatus.RETURN_PAUSED.name())
                || state.equals(TransportStatus.RETURN_STARTED.name())) {
            ivActionReturn.setVisibility(View.VISIBLE);
            ivActionReturn.setImageResource(R.drawable.ic_zpet);
        } else {
            ivActionReturn.setVisibility(View.INVISIBLE);
        }

        // The paused icon covers both legs, and the running icon covers started or unpaused on
        // either leg. FINISHED puts the return-arrow image in the action slot, and any other state
        // hides the icon.
        if (state.equals(TransportStatus.PAUSED.name()) || state.equals(TransportStatus.RETURN_PAUSED.name())) {
            ivAction.setVisibility(View.VISIBLE);
            ivAction.setImageResource(R.drawable.ic_pozastaveno_bezkruhu);
        } else if (state.equals(TransportStatus.STARTED.name())
                || state.equals(TransportStatus.UNPAUSED.name())
                || state.equals(TransportStatus.RETURN_STARTED.name())
                || state.equals(TransportStatus.RETURN_UNPAUSED.name())) {
            ivAction.setImageResource(R.drawable.ic_probiha_bezkruhu);
            ivAction.setVisibility(View.VISIBLE);
        } else if (state.equals(TransportStatus.FINISHED.name())) {
            ivAction.setImageResource(R.drawable.ic_zpet);
            ivAction.setVisibility(View.VISIBLE);
        } else {
            ivAction.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showNoInternetConnectionDialog() {

    }

    @Override
    public void hideNoInternetConnectionDialog() {

    }

    @Override
    public void showNoServerAvailableDialog(String message) {

    }

    @Override
    public void hideNoServerAvailableDialog() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusChangeDialogClickEvent event) {
        // Only positive answers act, and the button id identifies which dialog was confirmed; a
        // negative answer leaves the status unchanged.
        if (event.isPositiveClick()) {
            if (event.getButtonId() == R.id.buttonStart) {
                transportMenuPresenter.whenStartButton();
            } else if (event.getButtonId() == R.id.buttonTechnicalBreak) {
                // One call handles the break button, whatever the break text currently shows.
                transportMenuPresenter.whenPausedButton();
            } else if (event.getButtonId() == R.id.buttonEnd) {
                // ask again, this time showing the remaining distance
                String str = transportMenuPresenter.getTransportDistanceToFinish();
                // Confirming End does not end the transport yet: it opens a second dialog with id
                // 0 that shows the remaining distance.
                startStatusChangeDialog(0, str);
            } else if (event.getButtonId() == StatusChangeDialogFragment.END_CONFIRMED_ID) {
                // Only this branch ends the transport.
                transportMenuPresenter.whenEndButton();
            }
        }
    }

}
