/*
 * Injection entry point: a component implementing this interface fills the injected members of a
 * LocationService.
 */
package cz.sytanor.android.tramon.shared.location.inject;

import cz.sytanor.android.tramon.shared.location.platform.LocationService;

public interface LocationComponent {
    void inject(LocationService service);
}
