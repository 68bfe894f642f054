/*
 * Persists route points in the "routepoints" table and reads back one transport's outward or
 * return leg, selected by transport UUID and the return flag.
 */
package cz.sytanor.android.tramon.transports.dataaccess;

import cz.sytanor.android.tramon.transports.domain.RoutePoints;
import cz.draderex.android.dbvarna.dao.AbstractDao;
import cz.draderex.android.dbvarna.mapper.AbstractMapper;

import java.util.ArrayList;

public class RoutePointsDao extends AbstractDao<RoutePoints, Long> {

    public RoutePointsDao() {
        super("routepoints");
    }

    public ArrayList<RoutePoints> findAllFirstWay(String uuid){
        // Rows with returnroutepoint 0 are the outward points, which TransportExtMapper builds
        // with the return flag false.
        return findAllBy(null, "transportuuid='" + uuid + "' AND returnroutepoint=0", null,null, null, null);
    }

    public ArrayList<RoutePoints> findAllBackWay(String uuid){
        // Flag 1 selects the return-leg points, which are built with the return flag true.
        return findAllBy(null, "transportuuid='" + uuid + "' AND returnroutepoint=1", null,null, null, null);
    }

    @Override
    protected AbstractMapper<RoutePoints> getMapper() {
        // database mapper from the domain package, not the DTO mapper of this package
        return new cz.sytanor.android.tramon.transports.domain.RoutePointsMapper();
    }
}
