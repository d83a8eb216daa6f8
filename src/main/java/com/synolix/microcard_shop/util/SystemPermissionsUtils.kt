/*
 * Checks and requests Android runtime permissions for location, network state and storage, and
 * reports whether device location is switched on. Each has-check tests one permission or ANDs
 * several, stopping at the first one missing. Each request method asks for the matching set
 * through ActivityCompat. The three grouped checks ask for exactly the permissions their
 * same-named grouped requests ask for, so a result can be confirmed with the paired check. Results
 * arrive in the caller's Activity, which can pass the grant array to onRequestPermissionsResult to
 * choose a granted or denied branch.
 */
package com.synolix.microcard_shop.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object SystemPermissionsUtils {

    /**
     * True only when all four permissions requested by requestGpsAndNetworkPermissions are held.
     */
    fun hasGpsAndNetworkPermissions(context: Context) : Boolean {
        return hasWifiStatePermission(context) && hasNetworkStatePermission(context)
                && hasFineLocationPermission(context) && hasCoarseLocationPermission(context)
    }

    /**
     * Needs both fine and coarse location, the same pair requestGpsPermission asks for.
     */
    fun hasGpsPermission(context: Context) : Boolean {
        return hasFineLocationPermission(context) && hasCoarseLocationPermission(context)
    }

    /**
     * Includes fine location but not coarse, matching the set in requestNetworkPermissions.
     */
    fun hasNetworkPermissions(context: Context) : Boolean{
        return hasWifiStatePermission(context) && hasNetworkStatePermission(context)
                && hasFineLocationPermission(context)
    }

    fun hasStoragePermission(context: Context): Boolean {
        return when {
            // On API 33 and later, only permission to read images is checked.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
            }
            // On API 29 through 32, nothing is checked and access is reported as held.
            // requestStoragePermission asks for nothing on these versions either.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                true
            }
            else -> {
                // Before API 29, write access to external storage is the test.
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    fun isLocationEnabled(activity: Activity): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // On API 28 and later, LocationManager.isLocationEnabled is used. Older versions count
        // location as on when either the GPS or the network provider is enabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        // Every result must be granted. An empty array, for example from a cancelled request,
        // counts as denied. requestCode is not consulted here.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            onDenied()
        }
    }

    /**
     * Opens the system location settings without waiting for a result. Call isLocationEnabled
     * again when the user comes back to see any change.
     */
    fun openLocationSettings(activity: Activity) {
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(intent)
    }

    /**
     * The outcome arrives in the Activity's own onRequestPermissionsResult under the requestCode
     * given here.
     */
    fun requestCoarseLocationPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            requestCode
        )
    }

    fun requestFineLocationPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            requestCode
        )
    }

    fun requestGpsAndNetworkPermissions(
        activity: Activity,
        requestCode: Int
    ) {
        // onRequestPermissionsResult requires every entry in this array to be granted.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            requestCode
        )
    }

    /**
     * Asks for fine and coarse location together, the pair that hasGpsPermission checks.
     */
    fun requestGpsPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), requestCode
        )
    }

    /**
     * Asks for the three permissions hasNetworkPermissions checks, including fine location but not
     * coarse.
     */
    fun requestNetworkPermissions(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            requestCode
        )
    }

    fun requestNetworkStatePermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_NETWORK_STATE),
            requestCode
        )
    }

    fun requestStoragePermission(activity: Activity, requestCode: Int) {
        val permissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            else -> arrayOf<String>()
        }
        // On API 29 through 32 the array is empty and no request is made. The Activity then gets
        // no result callback for this requestCode.
        if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    fun requestWifiStatePermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_WIFI_STATE),
            requestCode
        )
    }

    /**
     * The single-permission checks below are the building blocks the grouped checks combine with
     * short-circuit AND.
     */
    fun hasCoarseLocationPermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    fun hasFineLocationPermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    fun hasNetworkStatePermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_NETWORK_STATE
        ) == PackageManager.PERMISSION_GRANTED

    fun hasWifiStatePermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_WIFI_STATE
        ) == PackageManager.PERMISSION_GRANTED
}
