/*
 * Drives SyncController.sync against DispatchServer instances and checks how local tables, the KML
 * file and the reload broadcast follow the server's answer. startServer wires the controller from
 * the SyncModule and RestModule factories with the authenticated client, which sends the hash
 * saved by storeHash; a restarted server knows no hash until receiveSms is called on it again. A
 * full sync replaces transports, route points, organizations, subjects, settings and messages with
 * the server's, writes the route KML to external storage and broadcasts one reload. A request that
 * fails keeps the stored transports and sends no reload, while a FAILED answer without transports
 * empties the tables.
 */
package cz.sytanor.android.tramon.shared.sync.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.preference.PreferenceManager;

import cz.draderex.android.dbvarna.DatabaseManager;
import cz.sytanor.android.core.rest.RestException;
import cz.sytanor.android.tramon.organization.dataaccess.OrganizationDao;
import cz.sytanor.android.tramon.settings.dataaccess.TramonSettingsDao;
import cz.sytanor.android.tramon.settings.domain.TramonSettings;
import cz.sytanor.android.tramon.shared.data.persistence.DatabaseHelper;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvideAuthOkHttpClientFactory;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvideAuthRetrofitFactory;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvideUniversalConverterFactory;
import cz.sytanor.android.tramon.shared.subject.Subject;
import cz.sytanor.android.tramon.shared.subject.SubjectDao;
import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestService;
import cz.sytanor.android.tramon.shared.sync.inject.SyncModule;
import cz.sytanor.android.tramon.shared.sync.inject.SyncModule_ControllerFactory;
import cz.sytanor.android.tramon.shared.sync.inject.SyncModule_RestApiFactory;
import cz.sytanor.android.tramon.shared.sync.inject.SyncModule_RestServiceFactory;
import cz.sytanor.android.tramon.transports.dataaccess.RoutePointsDao;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ResponseCode;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import dispatchserver.DispatchServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncControllerTest {

    private static final String RELOAD = "cz.sytanor.android.tramon.transports.reload";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One application context serves the database, the preferences and the controller's context
     * provider.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private DispatchServer server;
    private SyncRestService restService;
    private SyncController controller;

    @Before
    public void setUp() throws Exception {
        DatabaseManager.initializeInstance(new DatabaseHelper(context));
        startServer(new File(getClass().getResource("/dispatchserver/sync.json").toURI()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The stand-in on a free port and the controller built as SyncModule and RestModule join it. */
    private void startServer(File data) throws Exception {
        // Stopping the previous instance lets a test switch server data mid-test; tearDown stops
        // only the last one.
        if (server != null) {
            server.stop();
        }
        server = DispatchServer.start(data, 0);
        // Set before the modules are built so the Retrofit created below points at this server.
        System.setProperty(RestModule.PROP_SERVER_URL, server.url());
        Provider<Context> contextProvider = () -> context;
        RestModule rest = new RestModule();
        Provider<Retrofit> retrofit = RestModule_ProvideAuthRetrofitFactory.create(rest,
                RestModule_ProvideAuthOkHttpClientFactory.create(rest, contextProvider),
                RestModule_ProvideUniversalConverterFactory.create(rest));
        SyncModule sync = new SyncModule();
        Provider<SyncRestService> service = SyncModule_RestServiceFactory.create(sync, SyncModule_RestApiFactory.create(sync, retrofit));
        restService = service.get();
        // The lambda reads the restService field each time it is called.
        controller = SyncModule_ControllerFactory.create(sync, contextProvider, () -> restService).get();
    }

    private void storeHash(String hash) {
        // commit writes synchronously, so the next request already carries this hash.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("HASH_TOKEN", hash).commit();
    }

    private int reloadCount() {
        int count = 0;
        for (Intent intent : shadowOf((Application) context).getBroadcastIntents()) {
            count += RELOAD.equals(intent.getAction()) ? 1 : 0;
        }
        return count;
    }

    /**
     * Rows the server never sent: a subject, a settings row and a message of an unknown transport,
     * which a full sync must remove.
     */
    private void seedStaleData() {
        Subject subject = new Subject();
        subject.setUuid("stale-subject");
        new SubjectDao().insert(subject);
        TramonSettings settings = new TramonSettings();
        settings.setSmsGateway("+420000");
        new TramonSettingsDao().insert(settings);
        Message message = new Message();
        message.setUuid("stale-message");
        message.setTransportUuid("stale-transport");
        message.setSender("OPERATOR");
        new MessageDao().insert(message);
    }

    @Test
    public void fullSyncReplacesLocalDataWithTheServers() throws Exception {
        // receiveSms registers the device with this server and returns the hash it will accept.
        storeHash(server.receiveSms("tramon&8942011234567890&356938035643809"));
        seedStaleData();

        // Two full syncs in a row: the counts below show the second adds no duplicates, and each
        // sync broadcasts one reload, hence 2 at the end.
        controller.sync(context, new Intent());
        controller.sync(context, new Intent());

        List<String> transports = new ArrayList<>();
        String kmlHash = null;
        for (Transport transport : new TransportDao().findAll()) {
            transports.add(transport.getUuid());
            // Keeps the last non-null KML hash, from which the file name under tramonTracks is
            // built.
            kmlHash = transport.getKmlHash() != null ? transport.getKmlHash() : kmlHash;
        }
        assertEquals(2, transports.size());
        assertTrue(transports.contains("dff880d7-2138-4a63-9f12-3ea998f9fad6"));
        assertTrue(transports.contains("72b1f875-8348-40f2-acd1-0b7348f91a3e"));
        assertEquals(5, new RoutePointsDao().findAll().size());
        assertEquals(3, new OrganizationDao().findAll().size());
        List<Subject> subjects = new SubjectDao().findAll();
        assertEquals(1, subjects.size());
        assertEquals("2fd24742-3bed-4efc-8be6-7ab7da5751bc", subjects.get(0).getUuid());
        List<TramonSettings> settings = new TramonSettingsDao().findAll();
        assertEquals(1, settings.size());
        assertEquals("+420555000111", settings.get(0).getSmsGateway());
        List<String> messages = new ArrayList<>();
        for (Message message : new MessageDao().findAll()) {
            messages.add(message.getUuid());
        }
        assertEquals(3, messages.size());
        assertFalse(messages.contains("stale-message"));
        // The written KML file must match route.kml byte for byte.
        File kml = new File(Environment.getExternalStorageDirectory(), "tramonTracks/" + kmlHash + ".kml");
        assertArrayEquals(Files.readAllBytes(new File(getClass().getResource("/dispatchserver/route.kml").toURI()).toPath()),
                Files.readAllBytes(kml.toPath()));
        assertEquals(2, reloadCount());
    }

    @Test
    public void serverErrorKeepsLocalDataAndUnknownHashGetsNoTransports() throws Exception {
        File data = new File(getClass().getResource("/dispatchserver/sync.json").toURI());
        storeHash(server.receiveSms("tramon&8942011234567890&356938035643809"));
        controller.sync(context, new Intent());
        // Baseline after one good sync, for comparison with the failing and emptying syncs below.
        int reloads = reloadCount();

        // A server failing on the request (its data names a missing KML file) answers 500.
        File broken = tmp.newFile("broken.json");
        // Only uuid and a nonexistent kmlFile are given; the missing file is what makes the server
        // fail.
        Files.write(broken.toPath(), "{\"transports\":[{\"uuid\":\"dff880d7-2138-4a63-9f12-3ea998f9fad6\",\"kmlFile\":\"missing.kml\"}]}"
                .getBytes(StandardCharsets.UTF_8));
        startServer(broken);
        // The new server has learned no hash, so one is obtained from it again.
        storeHash(server.receiveSms("tramon&8942011234567890&356938035643809"));
        try {
            // Calling the REST service directly exposes the failure as a RestException carrying
            // the HTTP code.
            restService.getAll();
            fail("500 must fail");
        } catch (RestException e) {
            assertEquals(500, e.getCode());
        }
        // The same failure inside sync broadcasts no reload and keeps the 2 transports of the
        // earlier sync.
        controller.sync(context, new Intent());
        assertEquals(reloads, reloadCount());
        assertEquals(2, new TransportDao().findAll().size());

        // A hash the server never learned by SMS: FAILED without transports, so the sync empties the tables.
        startServer(data);
        // A hash that receiveSms never returned.
        storeHash("0123456789abcdef");
        TrmTramonResponse response = restService.getAll();
        assertEquals(ResponseCode.FAILED, response.getResponseCode());
        // The transport list is null, not empty.
        assertNull(response.getTransportList());
        controller.sync(context, new Intent());
        assertEquals(0, new TransportDao().findAll().size());
        assertEquals(0, new MessageDao().findAll().size());
        // Emptying the tables is a change, so exactly one more reload is broadcast.
        assertEquals(reloads + 1, reloadCount());
    }
}
