/*
 * Declares the application-wide @Singleton injector built from ApplicationModule: it injects the
 * application object and two other classes. Its provision methods for context, application and
 * DataManager are the only bindings that dependent components such as ActivityComponent can reach.
 */
package com.core.ssvapp.di.component;

import android.app.Application;
import android.content.Context;

import com.core.ssvapp.ApplicationImpl;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.di.ApplicationContext;
import com.core.ssvapp.di.module.ApplicationModule;
import com.core.ssvapp.firebase.MyFirebaseMessagingService;
import com.core.ssvapp.service.DeleteTokenService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(ApplicationImpl app);

    void inject(MyFirebaseMessagingService app);

    void inject(DeleteTokenService deleteTokenService);

    @ApplicationContext
    Context context();

    Application application();

    DataManager getDataManager();

}
