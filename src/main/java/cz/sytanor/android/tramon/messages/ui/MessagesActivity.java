/*
 * Lists messages in a RecyclerView below a spinner of transports, and tapping a row opens that
 * message's detail screen. Each resume asks the presenter to load the spinner items
 * asynchronously. When they arrive in setSpinnerItems, the starting filter position is chosen and
 * selected. From then on every selection is stored and starts an asynchronous message load, whose
 * result comes back through showMessages and setNoItemsVisibility.
 */
package cz.sytanor.android.tramon.messages.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.messagedetail.ui.MessageDetailActivity;
import cz.sytanor.android.tramon.messages.inject.MessagesModule;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionActivity;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.android.tramon.shared.recyclerview.AbstractRecyclerViewAdapter;
import cz.sytanor.android.tramon.shared.recyclerview.DividerItemDecoration;

import java.util.ArrayList;

/**
 * Messages of the active transports, filtered by transport through the spinner. The filter
 * position is kept in the prefs under "filterPosition"; -1 there means take it from the intent
 * ("ext_transport_id" uuid, or all messages). The unread-messages notification opens all messages.
 */
public class MessagesActivity extends ConnectionActivity<MessagesPresenter, MessagesView> implements MessagesView {

    /**
     * Key under which the presenter stores and reads the spinner position.
     */
    private static final String FILTER_POSITION = "filterPosition";

    private Spinner spinner;
    private TextView tvNoItems;
    private MessagesAdapter mMessagesAdapter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent.plus(new MessagesModule(getApplicationContext())).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        spinner = (Spinner) findViewById(R.id.spinnerTransports);
        tvNoItems = (TextView) findViewById(R.id.textViewNoItems);
        RecyclerView rvMessages = (RecyclerView) findViewById(R.id.recyclerViewMessages);
        rvMessages.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvMessages.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mMessagesAdapter = new MessagesAdapter();
        rvMessages.setAdapter(mMessagesAdapter);
        mMessagesAdapter.setOnItemClickListener(new AbstractRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent i = new Intent(getApplicationContext(), MessageDetailActivity.class);
                // The id is read from the adapter's current list at click time, so the message
                // opened is the one shown at that position now.
                i.putExtra(MessageDetailActivity.EXTRA_MESSAGE_ID, mMessagesAdapter.get(position).getId());
                startActivity(i);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The messages themselves are loaded from the spinner's selection listener, which
        // setSpinnerItems installs once the items arrive.
        getPresenter().asyncLoadAllSpinnerItems();
        getPresenter().showMessagesNotification();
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
    public void setSpinnerItems(ArrayList<String> spinnerArray) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // A launch from the notification forces position 0, meaning all messages, and ignores the
        // saved filter. For example, a saved 3 with the flag present still gives 0.
        int position = getIntent().hasExtra("filterAllCauseNotification")
                ? 0 : getPresenter().loadInstanceStatePreferences(FILTER_POSITION);
        // Removing the flag makes it apply to the first load only, so later resumes of the same
        // intent fall back to the saved position.
        getIntent().removeExtra("filterAllCauseNotification");
        if (position == -1) {
            String uuid = getIntent().getStringExtra("ext_transport_id");
            // An absent uuid is passed as an empty string, so getNewPosition never receives null.
            position = getPresenter().getNewPosition(uuid != null ? uuid : "");
        }
        // Out-of-range positions fall back to 0, for example a saved 5 when only 3 items remain,
        // or a negative result from getNewPosition. This keeps setSelection from ever getting an
        // index outside the list.
        if (position < 0 || position >= spinnerArray.size()) {
            position = 0;
        }
        spinner.setSelection(position);
        // A new adapter and listener are set every time the items arrive, so each resume replaces
        // both.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The position is stored before the load starts, so a reopened screen restores the
                // last chosen filter even if that load never finished.
                getPresenter().saveInstanceStatePreferences(FILTER_POSITION, pos);
                getPresenter().asyncLoadTransportMessages(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setBarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showMessages(ArrayList<Message> msgs) {
        mMessagesAdapter.setItems(msgs);
    }

    @Override
    public void setNoItemsVisibility(int i) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE and passes it through
        // unchanged.
        tvNoItems.setVisibility(i);
    }

    @Override
    public void allOk() {
    }
}
