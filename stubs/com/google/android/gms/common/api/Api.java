// Stand-in for Google Play services' Api (Play services are absent here): names an API a client
// is built for.
package com.google.android.gms.common.api;

public final class Api {
}
