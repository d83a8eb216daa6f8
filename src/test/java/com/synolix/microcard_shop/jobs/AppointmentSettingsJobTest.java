/*
 * Drives the appointment settings screen, opened from the board's settings button, through two
 * round trips that each save and then reopen the settings. Each test opens the shop-info screen
 * from row 3 of the settings list as a for-result start, hands its result back with receiveResult,
 * and saves with tv_done. It then opens a fresh settings screen and reads the Shop parcel passed
 * on to the shop-info screen to see what was kept. Before each test, the owner is signed in and
 * one staff row is added to the store's staff table.
 */
package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.synolix.microcard_shop.beans.Shop;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentFormActivity;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentSettingsActivity;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentShopInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Job 34: the appointment settings, from the Workbench tile 预约管理 and the board's settings button. */
public class AppointmentSettingsJobTest extends JobTest {

    @Before
    public void owner() throws Exception {
        Entries.mainScreen(); // signs in; the owner's permissions as the main screen loads them
        server.table(STORE, "staff").add(json("name", "小李", "status", "1", "position", "发型师"));
    }

    /** The shop's region picked from the assets' region list, bookings switched off, all saved. */
    @Test
    public void pickTheRegionAndTurnAppointmentsOff() {
        AppointmentFormActivity board = open(AppointmentFormActivity.class, tapTile("预约管理"));
        AppointmentSettingsActivity settings = settings(board);

        // Row 3 of the settings list starts the shop-info screen for a result, so the intent is
        // taken with getNextStartedActivityForResult; the same intent is matched again in
        // receiveResult below.
        row(settings.findViewById(R.id.rv), 3).performClick();
        ShadowActivity.IntentForResult shopInfo = shadowOf(settings).getNextStartedActivityForResult();
        Activity shop = open(AppointmentShopInfoActivity.class, shopInfo.intent);
        TextView region = shop.findViewById(R.id.tv_select_city);
        // The region the shop starts with. Clicking it opens the picker, and its submit with no
        // wheel moved gives 北京市-市辖区-东城区, checked two lines down.
        assertEquals("广东省-深圳市-南山区", region.getText().toString());
        region.performClick();
        // Searched from the decor view rather than the content view, so a picker laid over the
        // screen's layout is found too.
        shop.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        assertEquals("北京市-市辖区-东城区", region.getText().toString());
        // Back on the shop screen sets its result, but Robolectric does not deliver it to the
        // caller, so the code and intent are passed to the settings screen by hand.
        shop.onBackPressed();
        shadowOf(settings).receiveResult(shopInfo.intent, shadowOf(shop).getResultCode(), shadowOf(shop).getResultIntent());

        // Bookings start switched on; one click turns them off before the save.
        CompoundButton on = settings.findViewById(R.id.switch_compat);
        assertTrue(on.isChecked());
        on.performClick();
        settings.findViewById(R.id.tv_done).performClick();
        settle();
        // Each request the server handled is logged as "METHOD path -> status code", so this entry
        // shows the save call reached the server and returned ACK.
        assertTrue(server.requests().contains("POST /mc-wechat/appAppointment/appAppointmentSave -> 200 ACK"));
        assertTrue(settings.isFinishing());

        // A new settings screen loads its values again. The unchecked switch and the region below
        // therefore reflect what was saved, not state left on the first screen.
        AppointmentSettingsActivity again = settings(board);
        assertTrue(!((CompoundButton) again.findViewById(R.id.switch_compat)).isChecked());
        row(again.findViewById(R.id.rv), 3).performClick();
        // The Shop sent as "data" to the shop-info screen holds the saved region as a
        // three-element list, province, city, district.
        Shop kept = shadowOf(again).getNextStartedActivityForResult().intent.getParcelableExtra("data");
        assertEquals(java.util.Arrays.asList("北京市", "市辖区", "东城区"), kept.getRegion());
    }

    /** The shop's note typed in and left by the title's back arrow is saved with the settings. */
    @Test
    public void shopNoteKeptThroughTheBackArrow() {
        AppointmentFormActivity board = open(AppointmentFormActivity.class, tapTile("预约管理"));
        AppointmentSettingsActivity settings = settings(board);
        row(settings.findViewById(R.id.rv), 3).performClick();
        ShadowActivity.IntentForResult shopInfo = shadowOf(settings).getNextStartedActivityForResult();
        Activity shop = open(AppointmentShopInfoActivity.class, shopInfo.intent);
        ((EditText) shop.findViewById(R.id.edit_shop_note)).setText("周一店休");
        // Leaves by the title's back arrow instead of the system back; the typed note must still
        // be in the result handed to the settings screen.
        shop.findViewById(R.id.common_title).findViewById(R.id.btn_back).performClick();
        shadowOf(settings).receiveResult(shopInfo.intent, shadowOf(shop).getResultCode(), shadowOf(shop).getResultIntent());
        settings.findViewById(R.id.tv_done).performClick();
        settle();

        AppointmentSettingsActivity again = settings(board);
        row(again.findViewById(R.id.rv), 3).performClick();
        Shop kept = shadowOf(again).getNextStartedActivityForResult().intent.getParcelableExtra("data");
        // 周一店休 comes back from the server after the save, so the note went out with the settings.
        assertEquals("周一店休", kept.getShopIntroduce());
    }

    /** The board's settings button opens the appointment settings. */
    private static AppointmentSettingsActivity settings(AppointmentFormActivity board) {
        board.findViewById(R.id.btn_to_appointment_settings).performClick();
        // The board starts the settings screen with a plain start, not for a result, so
        // getNextStartedActivity picks it up.
        return open(AppointmentSettingsActivity.class, shadowOf(board).getNextStartedActivity());
    }
}
