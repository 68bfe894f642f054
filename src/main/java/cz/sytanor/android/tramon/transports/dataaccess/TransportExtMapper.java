/*
 * Converts the server's extended transport records into Transport entities. Each entity is built
 * with its outward and return route points, organizations, state and messages through sub-mappers
 * shared across the list. Records whose validity began more than two days ago are dropped before
 * mapping. For each kept record that carries a KML map, the map bytes are also written to a file
 * under the tracks directory on external storage, named by the map's hash.
 */
package cz.sytanor.android.tramon.transports.dataaccess;

import android.content.Context;
import android.os.Environment;

import cz.sytanor.android.tramon.messages.dataaccess.MessageDtoMapper;
import cz.sytanor.android.tramon.organization.dataaccess.SourceOrganizationMapper;
import cz.sytanor.android.tramon.organization.dataaccess.TargetOrganizationMapper;
import cz.sytanor.android.tramon.organization.dataaccess.TransportOrganizationMapper;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmMapItem;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmMsg;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransport;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportExt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TransportExtMapper {

    private Context context;

    public TransportExtMapper(Context context) {
        this.context = context;
    }

    private static final int MINUTE_IN_MILLIS = 60000;
    private static final int HOUR_IN_MILLIS = 3600000;
    /**
     * 24 × 60 × 60 × 1000 = 86400000 milliseconds, the unit of the two-day cutoff below.
     */
    private static final int DAY_IN_MILLIS = 86400000;

    public ArrayList<Transport> mapFrom(List<TrmTransportExt> trmTransportExts) {
        // One instance of each sub-mapper is made per call and reused for every record in the
        // loop.
        TransportMapper transportMapper = new TransportMapper();
        RoutePointsMapper routePointsMapper = new RoutePointsMapper();
        TransportStateDtoMapper transportStateMapper = new TransportStateDtoMapper();
        MessageDtoMapper messageDtoMapper = new MessageDtoMapper();
        SourceOrganizationMapper sourceOrganizationMapper = new SourceOrganizationMapper();
        TargetOrganizationMapper targetOrganizationMapper = new TargetOrganizationMapper();
        TransportOrganizationMapper transportOrganizationMapper = new TransportOrganizationMapper();

        ArrayList<Transport> transports = new ArrayList<>();
        for (TrmTransportExt transportExt : trmTransportExts) {

            long currentTime = System.currentTimeMillis();

            // Keeps records whose validFrom is later than two days before now. With now at 10 days
            // in milliseconds the cutoff is 8 days, so validFrom at 7 days is dropped and at 9
            // days is kept. Dropped records produce neither an entity nor a file.
            if (transportExt.getTransport().getValidFrom() > currentTime - (2 * DAY_IN_MILLIS)) {
                transports.add(
                        mapFrom(
                                transportExt,
                                transportMapper,
                                routePointsMapper,
                                transportStateMapper,
                                messageDtoMapper,
                                sourceOrganizationMapper,
                                targetOrganizationMapper,
                                transportOrganizationMapper
                        )
                );
                // The map file is written after the entity is added. A failed write only returns
                // false, which is not checked here, so the transport is still returned.
                TrmMapItem kml = transportExt.getKml();
                if (kml != null) {
                    writeObjectToFile(context, kml);
                }
            }
        }

        return transports;
    }

    /**
     * Creates the directory and any missing parents under external storage; returns false only
     * when it was absent and mkdirs failed.
     */
    public boolean createDirIfNotExists(String path) {
        boolean ret = true;

        File file = new File(Environment.getExternalStorageDirectory(), path);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * Writes the map bytes and reports success. The target is the relative path mapa.kml if such a
     * file already exists, otherwise tracksDir/<kmlHash>.kml; an existing file at the target is
     * overwritten.
     */
    public boolean writeObjectToFile(Context context, TrmMapItem kml) {

        String dirName = "/tramonTracks";
        createDirIfNotExists(dirName);
        String fileName = "mapa.kml";
        File kmlFile = new File(fileName);
        if (!kmlFile.exists()) {
            File tracksDir = new File(Environment.getExternalStorageDirectory().toString() + dirName + "/");
            kmlFile = new File(tracksDir, kml.getKmlHash() + ".kml");
            try {
                // A hash that resolves outside the tracks directory, for instance one containing
                // "..", makes the method return false without writing.
                if (!isInsideDirectory(tracksDir, kmlFile)) {
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        // Any exception while opening or writing is printed and turned into false;
        // try-with-resources closes the stream either way.
        try (OutputStream os = new FileOutputStream(kmlFile)) {
            os.write(kml.getKml());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The trailing separator
     * keeps a sibling directory from matching. With base <ext>/tramonTracks/, the file
     * <ext>/tramonTracksOld/a.kml fails, while <ext>/tramonTracks/a.kml passes.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Writes the whole array to the given path, replacing any existing content; I/O errors reach
     * the caller and the stream is closed in every case.
     */
    public void writeToFile(byte[] data, String fileName) throws IOException {
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            out.write(data);
        }
    }

    /**
     * Returns null when the record has no inner transport; otherwise it extends the entity from
     * TransportMapper with route points, places, organizations, state and messages.
     */
    public Transport mapFrom(TrmTransportExt trmTransportExt,
                             TransportMapper transportMapper,
                             RoutePointsMapper routePointsMapper,
                             TransportStateDtoMapper transportStateMapper,
                             MessageDtoMapper messageDtoMapper,
                             SourceOrganizationMapper sourceOrganizationMapper,
                             TargetOrganizationMapper targetOrganizationMapper,
                             TransportOrganizationMapper transportOrganizationMapper) {

        Transport entity = null;
        if (trmTransportExt.getTransport() != null) {

            entity = transportMapper.mapFrom(trmTransportExt);
            TrmTransport trmTransport = trmTransportExt.getTransport();

            ArrayList<RoutePoints> routePoints = new ArrayList<>();
            ArrayList<RoutePoints> returnRoutePoints = new ArrayList<>();
            RoutePoints routePoint = null;
            RoutePoints returnRoutePoint = null;

            // first way in list

            for (int i = 0; i < trmTransport.getRoutePoints().size(); i++) {

                // Point order is the index in the server list, so the outward points keep their
                // order as 0, 1, 2 and so on; the false flag is what findAllFirstWay selects.
                routePoint = routePointsMapper.mapFrom(trmTransport.getRoutePoints().get(i));
                routePoint.setTransportUuid(trmTransport.getUuid().toString());
                routePoint.setPointOrder(i);
                routePoint.setReturnRoutePoint(false);
                routePoints.add(routePoint);

            }

            // back way in list

            for (int i = 0; i < trmTransport.getReturnRoutePoints().size(); i++) {

                // Return points get their own order starting from 0 and the true flag, so both
                // legs share one transport UUID and are still told apart.
                returnRoutePoint = routePointsMapper.mapFrom(trmTransport.getReturnRoutePoints().get(i));
                returnRoutePoint.setTransportUuid(trmTransport.getUuid().toString());
                returnRoutePoint.setPointOrder(i);
                returnRoutePoint.setReturnRoutePoint(true);
                returnRoutePoints.add(returnRoutePoint);

            }

            entity.setRoutePoints(routePoints);
            entity.setReturnRoutePoints(returnRoutePoints);
            // the transport's places are the first and last outward route points
            if (!routePoints.isEmpty()) {
                // For example, points A, B, C give start A and end C; with one point both are its
                // address, and with none both stay unset.
                entity.setStartPlaceText(routePoints.get(0).getTextAddress());
                entity.setEndPlaceText(routePoints.get(routePoints.size() - 1).getTextAddress());
            }
            entity.setOrganization(transportOrganizationMapper.mapFrom(trmTransport.getTransportOrg()));
            entity.setTargetOrganization(targetOrganizationMapper.mapFrom(trmTransport.getTargetOrg()));
            entity.setSourceOrganization(sourceOrganizationMapper.mapFrom(trmTransport.getSourceOrg()));
            // State is read from the outer record, where the current direction and state are held,
            // not from the inner transport.
            entity.setTransportState(transportStateMapper.mapFrom(trmTransportExt));

            // messages mapping
            ArrayList<Message> messages = new ArrayList<>();
            // Either level of the message list may be missing; then the transport gets an empty
            // list rather than null.
            if (trmTransportExt.getMsgList() != null) {
                if (trmTransportExt.getMsgList().getMsgList() != null) {
                    for (TrmMsg trmMsg : trmTransportExt.getMsgList().getMsgList()) {
                        messages.add(messageDtoMapper.mapFrom(trmMsg));
                    }
                }
            }
            entity.setMessagesList(messages);
        }

        return entity;
    }
}
