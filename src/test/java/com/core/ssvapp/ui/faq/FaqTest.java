package com.core.ssvapp.ui.faq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.ui.setting.notification.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: Settings → FAQ loads the FAQ page the app names. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @Test
    public void opensFaqPage() {
        AppRunner app = Member.start();
        app.click(R.id.tab_setting);

        WebView page = app.click(R.id.btn_menu_faq).findViewById(R.id.webview);
        assertEquals("https://support.example/app/faq.html", shadowOf(page).getLastLoadedUrl());
    }
}
