/*
 * Reads the newest last-known fix across the enabled providers on the IO dispatcher, then
 * reverse-geocodes it into an AddressInfo. A returned info always carries coordinates; the address
 * fields are filled only when the geocoder gives a result.
 */
package com.synolix.microcard_shop.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.dorralor.common.base.BaseApplication
import com.synolix.microcard_shop.bean.AddressInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The phone's current place for check-in and attendance addresses. The caller holds the location
 * permission and has checked that location is on.
 */
object LocationUtil {

    /**
     * The newest fix the system knows, with its address; null when there is no fix.
     */
    @SuppressLint("MissingPermission")
    suspend fun getCurrentAddressInfo(): AddressInfo? = withContext(Dispatchers.IO) {
        val context = BaseApplication.getContext()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return@withContext null
        // No fresh fix is requested: each enabled provider's cached fix is read, providers with
        // none are skipped, and the one with the latest time wins.
        val location: Location = manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?: return@withContext null
        val info = AddressInfo(
            latitude = location.latitude.toString(),
            longitude = location.longitude.toString()
        )
        // A throwing geocoder leaves the address fields unset instead of failing the whole call.
        val address = try {
            Geocoder(context, Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        if (address != null) {
            info.province = address.adminArea
            info.city = address.locality
            // Road name then house number, joined without a separator; empty when both are null.
            info.street = listOfNotNull(address.thoroughfare, address.subThoroughfare).joinToString("")
            info.fullAddress = if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else null
            // City, district and street run together, e.g. 杭州市, 西湖区 and 文三路 give 杭州市西湖区文三路; an
            // empty street is dropped.
            info.combinedAddress = listOfNotNull(address.locality, address.subLocality, info.street.takeIf { !it.isNullOrEmpty() })
                .joinToString("")
        }
        info
    }
}
