/*
 * Opens Settings → Company information and walks through three pages. Each page's text view is
 * compared with the asset file the app reads through CommonUtils.loadJSONFromAsset.
 */
package com.core.ssvapp.ui.setting.notification.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28: Settings → Company information → each page shows its text from the app's assets; back returns. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    @Test
    public void companyPagesShowAssetTexts() throws Exception {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.newToken("token-settings");
        app.click(R.id.tab_setting);
        app.click(R.id.btn_menu_company_infor);

        // Each row pairs the button on the company screen with the text view on the page it opens.
        // Row i goes with assets[i], so both arrays must keep the same order.
        int[][] pages = {{R.id.company_infor_operating, R.id.company_operating_txt},
                {R.id.company_infor_policy, R.id.company_infor_policy_txt},
                {R.id.company_service, R.id.company_infor_service}};
        String[] assets = {"operation_company.txt", "privacy_policy.txt", "term_of_service.txt"};
        for (int i = 0; i < pages.length; i++) {
            // For i = 2 this taps company_service, reads company_infor_service, and expects it to
            // equal term_of_service.txt.
            TextView text = app.click(pages[i][0]).findViewById(pages[i][1]);
            assertEquals(CommonUtils.loadJSONFromAsset(AppRunner.app(), assets[i]), text.getText().toString());
            assertTrue(app.click(R.id.arrow_back_action) instanceof CompanyActivity);
        }
    }
}
