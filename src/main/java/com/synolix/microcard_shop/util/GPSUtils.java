package com.synolix.microcard_shop.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.dorralor.common.base.BaseApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Where the phone is (the shop's place when the shop is set up): the last fix the system knows,
 * turned into region names and an address. The caller holds the location permission.
 */
public class GPSUtils {

    /** Region names (province, city, district), as far as known, and the coordinates. */
    public static class ProvinceInfo {
        public List<String> region;
        public double latitude;
        public double longitude;
    }

    private static GPSUtils instance;

    private final Context context;

    private GPSUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GPSUtils getInstance() {
        if (instance == null) {
            instance = new GPSUtils(BaseApplication.getContext());
        }
        return instance;
    }

    /** region stays null when no fix or no address is known. */
    public ProvinceInfo getProvince() {
        ProvinceInfo info = new ProvinceInfo();
        Location location = getLastLocation();
        if (location == null) {
            return info;
        }
        info.latitude = location.getLatitude();
        info.longitude = location.getLongitude();
        Address address = getAddress(location);
        if (address != null) {
            List<String> region = new ArrayList<>();
            addIfPresent(region, address.getAdminArea());
            addIfPresent(region, address.getLocality());
            addIfPresent(region, address.getSubLocality());
            info.region = region;
        }
        return info;
    }

    /** The street address of the last fix, or "" when none is known. */
    public String getProvinceDetail() {
        Location location = getLastLocation();
        Address address = location == null ? null : getAddress(location);
        if (address == null) {
            return "";
        }
        StringBuilder detail = new StringBuilder();
        if (address.getThoroughfare() != null) {
            detail.append(address.getThoroughfare());
        }
        if (address.getSubThoroughfare() != null) {
            detail.append(address.getSubThoroughfare());
        }
        if (address.getFeatureName() != null && !address.getFeatureName().equals(address.getSubThoroughfare())) {
            detail.append(address.getFeatureName());
        }
        if (detail.length() == 0 && address.getMaxAddressLineIndex() >= 0) {
            detail.append(address.getAddressLine(0));
        }
        return detail.toString();
    }

    private static void addIfPresent(List<String> list, String value) {
        if (value != null && !value.isEmpty() && !list.contains(value)) {
            list.add(value);
        }
    }

    @SuppressLint("MissingPermission")
    private Location getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private Address getAddress(Location location) {
        try {
            List<Address> list = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
