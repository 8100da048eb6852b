/*
 * Implements ApplicationComponent by wiring ApplicationModule factories into a graph of providers.
 * The Builder takes the module, build() constructs the component, and the constructor runs
 * initialize once to create every provider in dependency order; later calls only read those
 * providers. Providers wrapped in DoubleCheck create their object on the first get() and return
 * that same object afterwards, so Retrofit, preferences, the Realm helper and the data manager are
 * shared for the component's lifetime. Unwrapped providers ask the module again on every get().
 */
package com.core.ssvapp.di.component;

import android.app.Application;
import android.content.Context;

import com.core.ssvapp.ApplicationImpl;
import com.core.ssvapp.ApplicationImpl_MembersInjector;
import com.core.ssvapp.data.AppDataManager;
import com.core.ssvapp.data.AppDataManager_Factory;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.network.ApiHelper;
import com.core.ssvapp.data.prefs.AppPreferencesHelper;
import com.core.ssvapp.data.prefs.AppPreferencesHelper_Factory;
import com.core.ssvapp.data.prefs.PreferencesHelper;
import com.core.ssvapp.data.realm.AppRealmHelper;
import com.core.ssvapp.data.realm.AppRealmHelper_Factory;
import com.core.ssvapp.data.realm.RealmHelper;
import com.core.ssvapp.di.module.ApplicationModule;
import com.core.ssvapp.di.module.ApplicationModule_ProvideApplicationFactory;
import com.core.ssvapp.di.module.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import com.core.ssvapp.di.module.ApplicationModule_ProvideContextFactory;
import com.core.ssvapp.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.core.ssvapp.di.module.ApplicationModule_ProvideDomainInfoFactory;
import com.core.ssvapp.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.core.ssvapp.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.core.ssvapp.di.module.ApplicationModule_ProvideRealmHelperFactory;
import com.core.ssvapp.di.module.ApplicationModule_ProvideRestRequestFactory;
import com.core.ssvapp.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.core.ssvapp.di.module.ApplicationModule_ProviderGsonFactory;
import com.core.ssvapp.di.module.ApplicationModule_ProviderOkhttpClientFactory;
import com.core.ssvapp.firebase.MyFirebaseMessagingService;
import com.core.ssvapp.firebase.MyFirebaseMessagingService_MembersInjector;
import com.core.ssvapp.service.DeleteTokenService;
import com.core.ssvapp.service.DeleteTokenService_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field below is assigned once in initialize and then only read by the inject and
   * getter methods.
   */
  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  private Provider<Context> provideContextProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<Gson> providerGsonProvider;

  private Provider<OkHttpClient> providerOkhttpClientProvider;

  private Provider<String> provideDomainInfoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiHelper> provideRestRequestProvider;

  private Provider<AppRealmHelper> appRealmHelperProvider;

  private Provider<RealmHelper> provideRealmHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Kept so that context() and application() can call the module directly instead of going through
   * a stored provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * The module is copied before initialize runs, while initialize reads it from the builder; both
   * refer to the same module object.
   */
  private DaggerApplicationComponent(Builder builder) {
    this.applicationModule = builder.applicationModule;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("MissingCasesInEnumSwitch")
  private void initialize(final Builder builder) {
    // Order matters: each create call captures the provider fields passed to it at that moment. A
    // provider must therefore be assigned before any line that uses it, or the dependent factory
    // would hold null.
    this.provideCalligraphyDefaultConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(
                builder.applicationModule));
    // Context, preference name and domain info are unscoped: each get() calls the module method
    // again, so whatever it returns is never cached here.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                provideContextProvider, providePreferenceNameProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                builder.applicationModule, appPreferencesHelperProvider));
    this.providerGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProviderGsonFactory.create(builder.applicationModule));
    this.providerOkhttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProviderOkhttpClientFactory.create(builder.applicationModule));
    this.provideDomainInfoProvider =
        ApplicationModule_ProvideDomainInfoFactory.create(builder.applicationModule);
    // Retrofit is built from the cached Gson and OkHttpClient plus the domain string, so the
    // single cached ApiHelper below always uses that one client.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(
                builder.applicationModule,
                providerGsonProvider,
                providerOkhttpClientProvider,
                provideDomainInfoProvider));
    this.provideRestRequestProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRestRequestFactory.create(
                builder.applicationModule, provideRetrofitProvider));
    this.appRealmHelperProvider =
        DoubleCheck.provider(AppRealmHelper_Factory.create(provideContextProvider));
    this.provideRealmHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRealmHelperFactory.create(
                builder.applicationModule, appRealmHelperProvider));
    // AppDataManager combines the context with the preferences, REST and Realm helpers. Because
    // every dependency except the context is cached, and the manager itself is wrapped in
    // DoubleCheck, one manager instance is built and then reused.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideContextProvider,
                providePreferencesHelperProvider,
                provideRestRequestProvider,
                provideRealmHelperProvider));
    // The DataManager binding is built through the module from the cached AppDataManager, and it
    // is cached itself, so getDataManager returns the same object on every call.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule, appDataManagerProvider));
  }

  @Override
  public void inject(ApplicationImpl app) {
    injectApplicationImpl(app);
  }

  @Override
  public void inject(MyFirebaseMessagingService app) {
    injectMyFirebaseMessagingService(app);
  }

  @Override
  public void inject(DeleteTokenService deleteTokenService) {
    injectDeleteTokenService(deleteTokenService);
  }

  @Override
  public Context context() {
    // Calls the module on each invocation rather than through provideContextProvider; both paths
    // end in the same module method.
    return ApplicationModule_ProvideContextFactory.provideContext(this.applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(this.applicationModule);
  }

  @Override
  public DataManager getDataManager() {
    // On the first call, get() builds AppDataManager and whichever of its cached dependencies
    // nobody has requested yet, such as Retrofit and the Realm helper. A second call touches none
    // of them and returns the stored object.
    return provideDataManagerProvider.get();
  }

  private ApplicationImpl injectApplicationImpl(ApplicationImpl instance) {
    // Sets the application's calligraphy config field; the config is created on the first inject
    // and reused on any later one.
    ApplicationImpl_MembersInjector.injectMCalligraphyConfig(
        instance, provideCalligraphyDefaultConfigProvider.get());
    return instance;
  }

  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    // The services receive the concrete AppDataManager from appDataManagerProvider rather than the
    // DataManager binding. That is the same cached instance the DataManager binding is built from.
    MyFirebaseMessagingService_MembersInjector.injectAppDataManager(
        instance, appDataManagerProvider.get());
    return instance;
  }

  private DeleteTokenService injectDeleteTokenService(DeleteTokenService instance) {
    DeleteTokenService_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Building without a module fails fast with IllegalStateException, instead of letting
      // initialize pass a null module to every factory.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected right here, so the check in build only fires when this setter was never
      // called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
