/*
 * Turns one server route point into a RoutePoints entity, copying only latitude, longitude and
 * address text.
 */
package cz.sytanor.android.tramon.transports.dataaccess;

import cz.sytanor.android.tramon.transports.domain.RoutePoints;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmWgsPointExt;

public class RoutePointsMapper {

    /**
     * Transport UUID, point order and return flag stay unset here; the caller fills them in.
     */
    public RoutePoints mapFrom(TrmWgsPointExt trmWgsPointExt){
        RoutePoints entity = new RoutePoints();

        entity.setLat(trmWgsPointExt.getGps().getLat());
        entity.setLon(trmWgsPointExt.getGps().getLon());
        entity.setTextAddress(trmWgsPointExt.getText());

        return entity;
    }
}
