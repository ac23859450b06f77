package com.ixlavia.androidbase.map;

import com.ixlavia.androidbase.location.GeocoderResult;

/**
 * The geocoder answer under the name some callers use; all of it is {@link GeocoderResult}.
 */
public class LocationResult extends GeocoderResult {
}
