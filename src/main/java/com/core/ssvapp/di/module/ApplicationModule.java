/*
 * Builds the application-wide objects for dependency injection. The Application passed to the
 * constructor is served both as itself and as the @ApplicationContext Context. The network chain
 * runs from a shared Gson and an OkHttpClient fitted by RetrofitUrlManager into one Retrofit built
 * on the @DomainInfo address, and from that Retrofit into the ApiHelper implementation. Interface
 * bindings such as PreferencesHelper, RealmHelper and DataManager are met by returning the
 * injected App* implementations. Methods marked @Singleton give one shared instance per component.
 */
package com.core.ssvapp.di.module;

import android.app.Application;
import android.content.Context;

import com.core.ssvapp.R;
import com.core.ssvapp.data.AppDataManager;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.network.ApiHelper;
import com.core.ssvapp.data.prefs.AppPreferencesHelper;
import com.core.ssvapp.data.prefs.PreferencesHelper;
import com.core.ssvapp.data.realm.AppRealmHelper;
import com.core.ssvapp.data.realm.RealmHelper;
import com.core.ssvapp.di.ApplicationContext;
import com.core.ssvapp.di.DomainInfo;
import com.core.ssvapp.di.PreferenceInfo;
import com.core.ssvapp.di.WebDomainInfo;
import com.core.ssvapp.utils.AppConstants;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Singleton;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {

    /**
     * The app server: the calls marked "new_server" go to this address.
     */
    private static final String APP_SERVER_URL = AppConstants.PREFIX_HTTP + "app.ssv.example/";

    /**
     * The only state in the module; it is set once in the constructor and returned by both context
     * providers.
     */
    private final Application mApplication;

    /**
     * The Application must exist before the module is built, because the context bindings just
     * hand back this reference.
     */
    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        // The Application is returned as a Context under the @ApplicationContext qualifier, so it
        // lives as long as the app rather than any single screen.
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        // The same object as provideContext, but exposed under its own Application type without a
        // qualifier.
        return mApplication;
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        // Views name their font through the R.attr.fontPath attribute; @Singleton means one config
        // is built and shared per component.
        return new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        // Bound under @PreferenceInfo so a String parameter with that qualifier receives this
        // preferences name rather than some other String.
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        // Binds the PreferencesHelper interface to AppPreferencesHelper; @Singleton makes every
        // user share one helper.
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    Gson providerGson() {
        // A default Gson; being @Singleton, it is the same instance that provideRetrofit hands to
        // GsonConverterFactory.
        return new Gson();
    }

    /**
     * Each call's "Domain-Name" header is turned into the address put for that name.
     */
    @Provides
    @Singleton
    OkHttpClient providerOkhttpClient() {
        // Because with() is applied to the builder before build(), the Domain-Name rewriting
        // covers every Retrofit call made through this client.
        return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
    }

    @Provides
    @DomainInfo
    String provideDomainInfo() {
        // Both address bindings return APP_SERVER_URL, so @DomainInfo and @WebDomainInfo currently
        // point to one server.
        return APP_SERVER_URL;
    }

    @Provides
    @WebDomainInfo
    String provideWebDomainInfo() {
        // Kept as a separate qualifier so web-page addresses can differ from the API base without
        // touching provideRetrofit.
        return APP_SERVER_URL;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, @DomainInfo String domain) {
        // Retrofit requires a base URL that ends in '/'; APP_SERVER_URL ends with
        // "app.ssv.example/", so build() accepts it. RxJava2CallAdapterFactory lets ApiHelper
        // methods return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(domain)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiHelper provideRestRequest(Retrofit retrofit) {
        // retrofit.create builds a runtime implementation of the ApiHelper interface whose calls
        // go through this Retrofit's client, converter and call adapter.
        return retrofit.create(ApiHelper.class);
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper(AppRealmHelper appRealmHelper) {
        // Binds RealmHelper to AppRealmHelper as a single shared instance.
        return appRealmHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        // Binds DataManager to AppDataManager; @Singleton means each injected DataManager is the
        // same object.
        return appDataManager;
    }
}
