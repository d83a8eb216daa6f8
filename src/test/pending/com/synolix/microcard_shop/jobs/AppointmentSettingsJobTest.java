package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * PENDING (job 34): the save is refused on the screen by AppointmentValidator while the stand-in's
 * seed appointment setting has no employees/services/shop address; the test must first fill those
 * through the Staff/Services/ShopInfo sub-pages (or the seed must carry them).
 */
public class AppointmentSettingsJobTest extends JobTest {

    @Before
    public void owner() throws Exception {
        signIn();
    }

    /** Job 34: switching bookings off and saving all settings reaches appAppointment/appAppointmentSave. */
    @Test
    public void turnAppointmentsOff() {
        Activity a = Robolectric.buildActivity(AppointmentSettingsActivity.class).setup().get();
        settle();
        android.widget.CompoundButton on = a.findViewById(R.id.switch_compat);
        assertTrue(on.isChecked());
        on.performClick();
        a.findViewById(R.id.tv_done).performClick();
        settle();
        assertTrue(server.requests().contains("POST /mc-wechat/appAppointment/appAppointmentSave -> 200 ACK"));
        assertTrue(a.isFinishing());

        Activity again = Robolectric.buildActivity(AppointmentSettingsActivity.class).setup().get();
        settle();
        assertTrue(!((android.widget.CompoundButton) again.findViewById(R.id.switch_compat)).isChecked());
    }

}
