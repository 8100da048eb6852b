/*
 * Opens the PR tab's sponsor entry three times as the member joins more groups. With no group it
 * opens the sponsorship web page; with only LIBRARY, an empty sponsor list; with the school group,
 * a list whose Green Bakery row opens an HTML detail page. Finally, sponsor_web opens the
 * sponsorship page.
 */
package com.core.ssvapp.ui.sponsor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.custom.sponsor.ItemSponsor;
import com.core.ssvapp.ui.sponsordetail.SponsorDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J29: PR tab → Sponsors. With no group: the sponsorship web page; with only a group without sponsors:
 * no list; with Sakura Elementary too: its sponsors and the default sponsor; a sponsor opens its detail
 * from the group's server, "What is sponsorship?" the sponsorship page.
 */
@RunWith(RobolectricTestRunner.class)
public class SponsorTest {

    private static final String ABOUT = "https://www.sponsors.example/kyousan/";

    @Test
    public void sponsorListDetailAndWebPage() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.newToken("token-settings");
        app.click(R.id.tab_pr);

        WebView web = app.click(Steps.shown(app, R.id.layout_pr)).findViewById(R.id.webview);
        assertEquals(ABOUT, shadowOf(web).getLastLoadedUrl());
        // back() leaves the web page so the next steps run from the previous screen.
        app.back();

        Steps.join(app, Steps.LIBRARY);
        app.click(Steps.shown(app, R.id.layout_pr));
        // The whole screen text is just the title, so no sponsor row is shown.
        assertEquals("== SponsorActivity ==\nSponsors\n", app.screen());
        app.back();

        Steps.join(app, "all@school.ssv.example");
        app.click(Steps.shown(app, R.id.layout_pr));
        assertTrue(app.screen().endsWith("What is sponsorship?\nSakura Elementary：残り2社募集中\n"
                + "Sakura Bookstore\nGreen Bakery\nSakura Bookstore\n"));
        Activity detail = null;
        // Rows are matched by their name text; if none is Green Bakery, detail stays null and the
        // next assert fails.
        for (ItemSponsor row : Steps.views(app.top(), ItemSponsor.class)) {
            if (((TextView) row.findViewById(R.id.item_sponsor_name)).getText().toString().equals("Green Bakery")) {
                detail = app.click(row.findViewById(R.id.item_sponsor_root));
            }
        }
        assertTrue(detail instanceof SponsorDetailActivity);
        // The detail page loads HTML data into its WebView rather than a URL.
        assertEquals("<h3>Green Bakery</h3><p>Open from 7:00. Lunch sets for school trips.</p>",
                shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        app.back();

        // The activity opened by sponsor_web also has a WebView under that id, and it must have
        // loaded ABOUT.
        web = app.click(R.id.sponsor_web).findViewById(R.id.sponsor_web);
        assertEquals(ABOUT, shadowOf(web).getLastLoadedUrl());
    }
}
