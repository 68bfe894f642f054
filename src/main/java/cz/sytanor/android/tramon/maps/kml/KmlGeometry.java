/*
 * Pairs a geometry object of type T with a string naming its type.
 */
package cz.sytanor.android.tramon.maps.kml;

public interface KmlGeometry<T> {

  T getGeometryObject();

  String getGeometryType();

}
