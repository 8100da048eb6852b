/*
 * Loops over four activities with parallel arrays of expected screen text. Each page is started by
 * an explicit intent, and its full screen dump must equal the header line plus its text. For the
 * sponsorship page, the web view's last loaded URL is also checked. Each page is closed with the
 * back arrow before the next one starts.
 */
package com.core.ssvapp.ui.main.pr_company_infor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.ui.notice_detail.NoticeDetailActivity;
import com.core.ssvapp.ui.prdetail.PRDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J30: the static pages no screen starts open by their explicit intents, show their texts (the
 * sponsorship page its web page), and close with the back arrow.
 */
@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {

    @Test
    public void staticPagesOpenAndClose() {
        AppRunner app = new AppRunner(null);
        // pages and texts are indexed together, so both arrays must have the same length and
        // order.
        Class<?>[] pages = {NoticeDetailActivity.class, PRDetailActivity.class,
                PRCompanyInforActivity.class, PRCompanyListActivity.class};
        String[] texts = {"Notice\n", "PR\n", "About sponsorship\n", "Sponsors\n学校安心メールへの協賛とは？\n"};
        for (int i = 0; i < pages.length; i++) {
            app.start(new Intent(AppRunner.app(), pages[i]));
            // The comparison is exact, so any extra view text on the page fails it.
            assertEquals("== " + pages[i].getSimpleName() + " ==\n" + texts[i], app.screen());
            if (pages[i] == PRCompanyInforActivity.class) {
                WebView page = app.top().findViewById(R.id.email_content);
                assertEquals("http://www.sponsor-info.example/kyousan/", shadowOf(page).getLastLoadedUrl());
            }
            // null means no activity is left after the back arrow, so each page starts from an
            // empty stack.
            assertNull(app.click(R.id.arrow_back_action));
        }
    }
}
