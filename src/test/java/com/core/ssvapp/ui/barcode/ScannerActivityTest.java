package com.core.ssvapp.ui.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.addgroup.AddGroupAcivity;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J15: the scanner hands the QR code's address back to Add group, which fills its field; its bar's
 * arrow returns to Add group without a code. The barcode detector's part is played: it reports a
 * detection on its own thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    @Test
    public void scannedAddressFillsTheField() throws InterruptedException {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        app.click(R.id.add_group_cmd);
        ScannerActivity scanner = (ScannerActivity) app.click(R.id.layout_scan);

        Barcode code = new Barcode();
        code.rawValue = "news@town.ssv.example";
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, code);
        Thread detector = new Thread(() -> scanner.receiveDetections(
                new Detector.Detections<>(items, new Frame.Metadata(), true)));
        detector.start();
        detector.join();

        assertTrue(app.settle() instanceof AddGroupAcivity);
        assertEquals("news@town.ssv.example", Steps.text(app, R.id.blank_email_edt));
    }

    @Test
    public void arrowReturnsToAddGroup() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        app.click(R.id.add_group_cmd);
        Steps.type(app, R.id.blank_email_edt, "news@");
        app.click(R.id.layout_scan);
        assertTrue(app.screen().startsWith("== ScannerActivity ==\nScan QR code\n"));

        assertTrue(app.click(R.id.arrow_back_action) instanceof AddGroupAcivity);
        assertEquals("news@", Steps.text(app, R.id.blank_email_edt));
    }
}
