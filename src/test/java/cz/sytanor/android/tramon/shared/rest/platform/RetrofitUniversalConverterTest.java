/*
 * Builds the unauthenticated Retrofit stack from RestModule's factories, pointed at a
 * DispatchServer loaded from sync.json, and checks that one converter factory handles both a
 * parsed version response and a raw APK download. The server URL goes into a system property
 * before RestModule is created so the Retrofit built from it targets this server. getVersion
 * yields the version code, name and APK path, and downloadApk on that path must return the exact
 * bytes of tramon.apk stored beside sync.json.
 */
package cz.sytanor.android.tramon.shared.rest.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoDto;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestApi;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestService;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvideOkHttpClientFactory;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvideRetrofitFactory;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvideUniversalConverterFactory;

import dispatchserver.DispatchServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetrofitUniversalConverterTest {

    @Test
    public void xmlVersionCheckAndRawApk() throws Exception {
        File data = new File(getClass().getResource("/dispatchserver/sync.json").toURI());
        DispatchServer server = DispatchServer.start(data, 0);
        System.setProperty(RestModule.PROP_SERVER_URL, server.url());
        try {
            RestModule rest = new RestModule();
            Retrofit retrofit = RestModule_ProvideRetrofitFactory.create(rest, RestModule_ProvideOkHttpClientFactory.create(rest),
                    RestModule_ProvideUniversalConverterFactory.create(rest)).get();
            AppInfoRestService service = new AppInfoRestService(retrofit.create(AppInfoRestApi.class));

            AppInfoDto info = service.getVersion();
            assertEquals(7, info.getVersion().getCode());
            assertEquals("1.2.3", info.getVersion().getName());
            assertEquals("/tramon/tramon.apk", info.getApkFile());
            // Compared byte for byte, so any change the converter made to the body would fail the
            // test.
            assertArrayEquals(Files.readAllBytes(new File(data.getParentFile(), "tramon.apk").toPath()),
                    service.downloadApk(info.getApkFile()).bytes());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
