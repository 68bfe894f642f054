/*
 * Screen for one message, chosen by the id in the launching intent. On each resume the presenter
 * fills in the sender, date and text through setMessageTexts. The message is marked as read only
 * when loadMessage finds a stored row for that id.
 */
package cz.sytanor.android.tramon.messagedetail.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.messagedetail.inject.MessageDetailModule;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionActivity;

/**
 * Shows the message given by its id and acknowledges it to the server the first time it is read.
 */
public class MessageDetailActivity extends ConnectionActivity<MessageDetailPresenter, MessageDetailView> implements MessageDetailView {

    /**
     * Intent extra key for the message id. The id must be put as a long, because getLongExtra
     * falls back to -1 for an extra of another type.
     */
    public static final String EXTRA_MESSAGE_ID = "ext_message_id";

    private TextView tvSender;
    private TextView tvDate;
    private TextView tvText;
    private long mMessageId;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent.plus(new MessageDetailModule()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        setTitle(R.string.title_activity_message_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvSender = (TextView) findViewById(R.id.textViewSender);
        tvDate = (TextView) findViewById(R.id.textViewDate);
        tvText = (TextView) findViewById(R.id.textViewText);
        // -1 stands for a missing id. It is still passed to the presenter, and the loadMessage
        // check in onResume decides whether anything is acknowledged.
        mMessageId = getIntent().getLongExtra(EXTRA_MESSAGE_ID, -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter receives this screen's fragment manager before the message calls below
        // run.
        getPresenter().onResume(getSupportFragmentManager());
        getPresenter().setMessageTexts(mMessageId);
        // the placeholder message of an empty list has no row
        if (getPresenter().loadMessage(mMessageId) != null) {
            getPresenter().setMessageAsRead(mMessageId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called back by the presenter. The three views are bound in onCreate, so this must not run
     * before onCreate.
     */
    @Override
    public void setMessageTexts(String sender, String date, String text) {
        tvSender.setText(sender);
        tvDate.setText(date);
        tvText.setText(text);
    }

    @Override
    public void allOk() {
    }
}
