package com.core.ssvapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.core.ssvapp.ApplicationImpl;
import com.core.ssvapp.data.AppDataManager;

import javax.inject.Inject;

/**
 * Throws the device token away and asks for a new one, so that a new or inherited account
 * registers its token again: the new token comes back through
 * MyFirebaseMessagingService.onNewToken, which sends it to each group server.
 */
public class DeleteTokenService extends Service {

    /**
     * Must stay non-private because DeleteTokenService_MembersInjector assigns this field directly.
     */
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationImpl) getApplication()).getComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        appDataManager.forceGetNewToken().subscribe(result -> stopSelf(startId),
                throwable -> stopSelf(startId));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
