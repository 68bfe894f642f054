// Stand-in for the dispatch server the app talks to, which can't be had: its protocol over a data file.
package dispatchserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import cz.sytanor.android.core.utils.CryptUtil;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoDto;
import cz.sytanor.xsd.schema.tramon_mobile_schema.MsgCategoryType;
import cz.sytanor.xsd.schema.tramon_mobile_schema.MsgSenderType;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ResponseCode;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TransportDirectionType;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TransportStateType;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmFcmClientMsg;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmMapItem;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmMsg;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmMsgList;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmOrganization;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmSubject;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmSubjectList;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonSettings;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransport;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportExt;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportList;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportState;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmUserSettings;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmWgsPointExt;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.UuidList;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.XOR;

import org.simpleframework.xml.core.Persister;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves POST /tramon-server/ws/tramon/processRequest (Gson JSON), GET /tramon/app-info.xml and the
 * APK it names. A phone is registered by its SMS text "tramon&sim&imei" posted to /gateway/sms;
 * GET /gateway/push?hash=..&change=transports|messages gives the push payload for that phone.
 * Times in the data file are hours from the moment it is loaded. Nothing outlives the run.
 * Start: java dispatchserver.DispatchServer PORT DATA_JSON
 */
public class DispatchServer {

    public static final String PATH_REQUEST = "/tramon-server/ws/tramon/processRequest";
    public static final String PATH_APP_INFO = "/tramon/app-info.xml";
    public static final String PATH_SMS = "/gateway/sms";
    public static final String PATH_PUSH = "/gateway/push";

    private static final double HOUR = 3600000d;

    /** What one registered phone sent. */
    public static class Device {
        public final String hash;
        public final List<TrmTramonRequest.PushState> stateChanges = new ArrayList<>();
        public final List<TrmWgsPointExt> gpsPoints = new ArrayList<>();
        /** The transport each GPS list was sent for, in the order they came. */
        public final List<UUID> gpsTransports = new ArrayList<>();
        public final Map<UUID, Long> acknowledged = new LinkedHashMap<>();
        public String fcmToken;

        Device(String hash) {
            this.hash = hash;
        }
    }

    private final Gson gson = new Gson();
    private final File dir;
    private final TrmTramonSettings settings;
    private final List<TrmSubject> subjects;
    private final List<TrmTransportExt> transports = new ArrayList<>();
    private final Map<UUID, String> kmlFiles = new HashMap<>();
    private final JsonObject app;
    private final Map<String, Device> devices = new HashMap<>();
    private HttpServer server;

    public DispatchServer(File dataFile) throws IOException {
        dir = dataFile.getAbsoluteFile().getParentFile();
        JsonObject data = gson.fromJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        long now = System.currentTimeMillis();
        settings = gson.fromJson(data.get("settings"), TrmTramonSettings.class);
        List<TrmSubject> subjectList = gson.fromJson(data.get("subjects"), new TypeToken<List<TrmSubject>>() { }.getType());
        subjects = subjectList != null ? subjectList : new ArrayList<TrmSubject>();
        app = data.getAsJsonObject("app");
        Map<String, TrmOrganization> orgs = new HashMap<>();
        for (JsonElement org : array(data, "organizations")) {
            TrmOrganization o = gson.fromJson(org, TrmOrganization.class);
            orgs.put(o.getRegNum(), o);
        }
        for (JsonElement element : array(data, "transports")) {
            JsonObject t = element.getAsJsonObject();
            TrmTransport transport = new TrmTransport();
            transport.setUuid(UUID.fromString(t.get("uuid").getAsString()));
            transport.setAppName(string(t, "appName"));
            transport.setFormId(string(t, "formId"));
            transport.setFormVer(t.has("formVer") ? t.get("formVer").getAsInt() : null);
            transport.setVehicleRegNum(string(t, "vehicleRegNum"));
            transport.setValidFrom(time(t, "validFromHours", now));
            transport.setValidTo(time(t, "validToHours", now));
            transport.setTimeDataModified(now);
            transport.setGpsEnabled(flag(t, "gpsEnabled"));
            transport.setHasReturn(flag(t, "hasReturn"));
            transport.setHasDiversion(flag(t, "hasDiversion"));
            transport.setSourceOrg(orgs.get(string(t, "sourceOrg")));
            transport.setTransportOrg(orgs.get(string(t, "transportOrg")));
            transport.setTargetOrg(orgs.get(string(t, "targetOrg")));
            points(t, "routePoints", transport.getRoutePoints());
            points(t, "returnRoutePoints", transport.getReturnRoutePoints());

            TrmTransportExt ext = new TrmTransportExt();
            ext.setTransport(transport);
            JsonObject s = t.has("state") ? t.getAsJsonObject("state") : new JsonObject();
            TrmTransportState state = new TrmTransportState();
            state.setDirection(TransportDirectionType.valueOf(s.has("direction") ? s.get("direction").getAsString() : "NONE"));
            state.setState(TransportStateType.valueOf(s.has("state") ? s.get("state").getAsString() : "NONE"));
            state.setStateTime(time(s, "timeHours", now));
            ext.setCurrentState(state);
            TrmMsgList msgList = new TrmMsgList();
            for (JsonElement m : array(t, "messages")) {
                JsonObject mo = m.getAsJsonObject();
                TrmMsg msg = new TrmMsg();
                msg.setUuid(UUID.fromString(mo.get("uuid").getAsString()));
                msg.setTransportUuid(transport.getUuid());
                msg.setSender(MsgSenderType.valueOf(mo.has("sender") ? mo.get("sender").getAsString() : "OPERATOR"));
                msg.setCategory(MsgCategoryType.valueOf(mo.has("category") ? mo.get("category").getAsString() : "INFO"));
                msg.setText(string(mo, "text"));
                msg.setTimeCreated(time(mo, "createdHours", now));
                msgList.getMsgList().add(msg);
            }
            ext.setMsgList(msgList);
            for (TrmSubject subject : subjects) {
                if (subject.getSubjectId() != null && subject.getSubjectId().getSubjectCode().equals(string(t, "subject"))) {
                    ext.setSubject(subject);
                }
            }
            if (t.has("kmlFile")) {
                kmlFiles.put(transport.getUuid(), t.get("kmlFile").getAsString());
            }
            transports.add(ext);
        }
    }

    public static DispatchServer start(File dataFile, int port) throws IOException {
        DispatchServer dispatch = new DispatchServer(dataFile);
        dispatch.server = HttpServer.create(new InetSocketAddress(port), 0);
        dispatch.server.createContext(PATH_REQUEST, dispatch.handler("request"));
        dispatch.server.createContext("/tramon/", dispatch.handler("app"));
        dispatch.server.createContext(PATH_SMS, dispatch.handler("sms"));
        dispatch.server.createContext(PATH_PUSH, dispatch.handler("push"));
        dispatch.server.start();
        return dispatch;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java dispatchserver.DispatchServer PORT DATA_JSON");
            System.exit(2);
        }
        start(new File(args[1]), Integer.parseInt(args[0]));
        System.out.println("Dispatch stand-in listening on port " + args[0]);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers the phone of an SMS "tramon&sim&imei" as the gateway hands it on; gives its hash. */
    public synchronized String receiveSms(String text) {
        String[] parts = text.trim().split("&");
        if (parts.length != 3 || !"tramon".equals(parts[0])) {
            return null;
        }
        String hash = CryptUtil.encrypt(parts[1], parts[2]);
        if (!devices.containsKey(hash)) {
            devices.put(hash, new Device(hash));
        }
        return hash;
    }

    public synchronized Device device(String hash) {
        return devices.get(hash);
    }

    /** A push payload as the app decodes it: TrmFcmClientMsg JSON XOR-ed with the hash, Base64. */
    public synchronized String pushPayload(String hash, boolean messagesChanged) {
        UuidList uuids = new UuidList();
        for (TrmTransportExt ext : transports) {
            uuids.add(ext.getTransport().getUuid());
        }
        TrmFcmClientMsg msg = new TrmFcmClientMsg();
        if (messagesChanged) {
            msg.setMsgListChanged(new TrmFcmClientMsg.MsgListChanged());
            msg.getMsgListChanged().setTransportUuidList(uuids);
            msg.getMsgListChanged().setTimeChanged(System.currentTimeMillis());
        } else {
            msg.setTransportListChanged(new TrmFcmClientMsg.TransportListChanged());
            msg.getTransportListChanged().setTransportUuidList(uuids);
            msg.getTransportListChanged().setTimeChanged(System.currentTimeMillis());
        }
        return XOR.encrypt(gson.toJson(msg).getBytes(StandardCharsets.UTF_8), hash.getBytes(StandardCharsets.UTF_8));
    }

    synchronized TrmTramonResponse process(String hash, TrmTramonRequest request) throws IOException {
        long start = System.currentTimeMillis();
        TrmTramonResponse response = new TrmTramonResponse();
        if (request.getClientTime() != null) {
            response.setClientTimeDiff(start - request.getClientTime());
        }
        Device device = hash != null ? devices.get(hash) : null;
        if (device == null) {
            response.setResponseCode(ResponseCode.FAILED);
            response.setFailText("Unknown device");
            return response;
        }
        if (request.getSaveUserSettings() != null && request.getSaveUserSettings().getFcmToken() != null) {
            device.fcmToken = request.getSaveUserSettings().getFcmToken();
        }
        if (request.getPushState() != null) {
            device.stateChanges.add(request.getPushState());
        }
        if (request.getPushGpsList() != null && request.getPushGpsList().getGpsList() != null) {
            device.gpsPoints.addAll(request.getPushGpsList().getGpsList().getGpsList());
            device.gpsTransports.add(request.getPushGpsList().getGpsList().getTransportUuid());
        }
        if (request.getAcknowledgeMsgList() != null && request.getAcknowledgeMsgList().getMsgUuidList() != null) {
            for (UUID uuid : request.getAcknowledgeMsgList().getMsgUuidList()) {
                device.acknowledged.put(uuid, start);
            }
        }
        if (request.getTransportList() != null) {
            response.setTransportList(transportsFor(device));
        }
        if (request.getSubjectList() != null) {
            response.setSubjectList(new TrmSubjectList());
            response.getSubjectList().getSubjectList().addAll(subjects);
        }
        if (request.isReturnTramonSettings()) {
            response.setTramonSettings(settings);
        }
        if (request.isReturnUserSettings()) {
            response.setUserSettings(new TrmUserSettings());
            response.getUserSettings().setFcmToken(device.fcmToken);
        }
        response.setResponseCode(ResponseCode.OK);
        response.setProcessingTime(System.currentTimeMillis() - start);
        return response;
    }

    /** The data file's transports with this phone's last states, acknowledgements and each KML. */
    private TrmTransportList transportsFor(Device device) throws IOException {
        TrmTransportList list = new TrmTransportList();
        for (TrmTransportExt template : transports) {
            UUID uuid = template.getTransport().getUuid();
            TrmTransportExt ext = new TrmTransportExt();
            ext.setTransport(template.getTransport());
            ext.setSubject(template.getSubject());
            ext.setCurrentState(template.getCurrentState());
            for (TrmTramonRequest.PushState change : device.stateChanges) {
                if (uuid.equals(change.getTransportUuid())) {
                    ext.setCurrentState(change.getState());
                }
            }
            ext.setMsgList(new TrmMsgList());
            for (TrmMsg msg : template.getMsgList().getMsgList()) {
                TrmMsg copy = gson.fromJson(gson.toJson(msg), TrmMsg.class);
                copy.setTimeAckn(device.acknowledged.get(msg.getUuid()));
                ext.getMsgList().getMsgList().add(copy);
            }
            String kmlFile = kmlFiles.get(uuid);
            if (kmlFile != null) {
                byte[] kml = Files.readAllBytes(new File(dir, kmlFile).toPath());
                ext.setKml(new TrmMapItem());
                ext.getKml().setTransportUuid(uuid);
                ext.getKml().setKml(kml);
                ext.getKml().setKmlHash(CryptUtil.md5(new String(kml, StandardCharsets.UTF_8)));
            }
            list.getTransportList().add(ext);
        }
        return list;
    }

    private HttpHandler handler(final String kind) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    if ("request".equals(kind)) {
                        TrmTramonRequest request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), TrmTramonRequest.class);
                        TrmTramonResponse response = process(exchange.getRequestHeaders().getFirst("TramonHash"), request);
                        send(exchange, 200, "application/json; charset=UTF-8", gson.toJson(response).getBytes(StandardCharsets.UTF_8));
                    } else if ("sms".equals(kind)) {
                        String hash = receiveSms(new String(readAll(exchange), StandardCharsets.UTF_8));
                        send(exchange, hash != null ? 200 : 400, "text/plain", (hash != null ? "OK" : "Not a registration SMS").getBytes(StandardCharsets.UTF_8));
                    } else if ("push".equals(kind)) {
                        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                        String hash = query.get("hash");
                        boolean known = hash != null && device(hash) != null;
                        send(exchange, known ? 200 : 404, "text/plain",
                                (known ? pushPayload(hash, "messages".equals(query.get("change"))) : "Unknown device").getBytes(StandardCharsets.UTF_8));
                    } else {
                        sendApp(exchange);
                    }
                } catch (Exception e) {
                    send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                }
            }
        };
    }

    private void sendApp(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (app == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else if (PATH_APP_INFO.equals(path)) {
            AppInfoDto info = new AppInfoDto();
            info.setApkFile("/tramon/" + app.get("apkFile").getAsString());
            info.setVersion(new AppInfoDto.VersionDto());
            info.getVersion().setCode(app.get("code").getAsInt());
            info.getVersion().setName(app.get("name").getAsString());
            ByteArrayOutputStream xml = new ByteArrayOutputStream();
            new Persister().write(info, xml);
            send(exchange, 200, "application/xml; charset=UTF-8", xml.toByteArray());
        } else if (path.equals("/tramon/" + app.get("apkFile").getAsString())) {
            send(exchange, 200, "application/vnd.android.package-archive",
                    Files.readAllBytes(new File(dir, app.get("apkFile").getAsString()).toPath()));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    private static Boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static Long time(JsonObject o, String key, long now) {
        return o.has(key) ? now + Math.round(o.get(key).getAsDouble() * HOUR) : null;
    }

    private static void points(JsonObject o, String key, List<TrmWgsPointExt> into) {
        for (JsonElement p : array(o, key)) {
            JsonObject po = p.getAsJsonObject();
            TrmWgsPointExt point = new TrmWgsPointExt();
            point.setGps(new LatLon(po.get("lat").getAsDouble(), po.get("lon").getAsDouble()));
            point.setText(string(po, "text"));
            into.add(point);
        }
    }
}
