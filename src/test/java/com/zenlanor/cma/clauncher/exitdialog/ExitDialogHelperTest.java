/*
 * Shows the exit dialog on a bare Robolectric activity, then clicks its two buttons in turn,
 * checking window height, the launched intent's scheme and that the activity finishes.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zenlanor.cma.clauncher.theme.v5924186138310e12a5de4205.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogHelperTest {

    @Test
    public void squareDialogOpensMarketAndQuits() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The assertion at the end expects the quit click to run this callback, which finishes the
        // activity.
        ExitDialogHelper.showExitDialog(activity, activity::finish);
        var dialog = ShadowDialog.getLatestDialog();
        assertEquals(310, dialog.getWindow().getAttributes().height);

        dialog.findViewById(R.id.bt_get_more_theme).performClick();
        // Robolectric records started activities instead of launching them, so the intent is read
        // back here.
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getScheme());

        dialog.findViewById(R.id.bt_quit).performClick();
        assertTrue(activity.isFinishing());
    }
}
