/*
 * Opens the FAQ entry from Settings for a new member and checks the URL the web view last loaded,
 * read through its Robolectric shadow.
 */
package com.core.ssvapp.ui.faq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: Settings → FAQ loads the FAQ page the app names. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @Test
    public void opensFaqPage() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.newToken("token-settings");
        app.click(R.id.tab_setting);

        // click returns the new top activity, and its web view is looked up directly.
        WebView page = app.click(R.id.btn_menu_faq).findViewById(R.id.webview);
        assertEquals("https://support.example/app/faq.html", shadowOf(page).getLastLoadedUrl());
    }
}
