package com.core.ssvapp.testing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command: starts the app as a phone's launcher does, against the replacement
 * server on its sample world, and prints each screen that shows until the app rests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        new AppRunner(System.out).launch();
    }
}
