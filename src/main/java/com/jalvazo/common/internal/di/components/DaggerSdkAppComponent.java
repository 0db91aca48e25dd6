/*
 * Wires the app-wide object graph from a ConfigModule and opens a per-activity graph on request.
 * The app component builds the config, HTTP, device and file bindings, and its nested activity
 * component reads those same providers and adds the activity, QR and marker parsers, location,
 * bridge and GL view. The config flows from bear_config.json into the base URL, Retrofit and every
 * service, and into the bridge's timeouts and OCR flag. Builder.configModule must be set before
 * build(), and activity components come only from provideARComponent.
 */
package com.jalvazo.common.internal.di.components;

import android.content.Context;

import com.jalvazo.common.core.di.modules.AppModule;
import com.jalvazo.common.core.di.modules.CryptFactory;
import com.jalvazo.common.core.di.modules.CustomConfigModule;
import com.jalvazo.common.core.di.modules.DataSenderFactory;
import com.jalvazo.common.core.di.modules.JsonConfigFactory;
import com.jalvazo.common.core.di.modules.SdkConfigLoaderFactory;
import com.jalvazo.common.core.di.modules.SenderModule;
import com.jalvazo.common.core.di.modules.activity.ActivityModule;
import com.jalvazo.common.core.di.modules.activity.ArActivityFactory;
import com.jalvazo.common.core.di.modules.data.AssetProviderFactory;
import com.jalvazo.common.core.di.modules.data.DataModule;
import com.jalvazo.common.core.di.modules.data.MarkerInfoFactory;
import com.jalvazo.common.data.remote.markers.ArProvider;
import com.jalvazo.common.di.*;
import com.jalvazo.common.di.dagger.modules.ActionsModule;
import com.jalvazo.common.di.dagger.modules.BridgeModule;
import com.jalvazo.common.di.dagger.modules.ConfigModule;
import com.jalvazo.common.di.dagger.modules.scan.ScanModule;
import com.jalvazo.common.di.dagger.modules.scan.systeminfo.SystemInfoModule;
import com.jalvazo.common.di.systeminfo.*;
import com.jalvazo.common.internal.bridge.ArBridge;
import com.jalvazo.common.internal.bridge.abs.IActionsBridge;
import com.jalvazo.common.internal.bridge.abs.IBridge;
import com.jalvazo.common.internal.config.SdkConfigLoader;
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.jalvazo.common.internal.data.network.services.OCRService;
import com.jalvazo.common.internal.data.network.services.TrackingService;
import com.jalvazo.common.internal.data.providers.abs.IAssetProvider;
import com.jalvazo.common.internal.data.providers.abs.IRegistrationProvider;
import com.jalvazo.common.internal.data.providers.abs.ISystemAppInfoProvider;
import com.jalvazo.common.internal.scanning.ArScanHandler;
import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.internal.utils.DeviceInfo;
import com.jalvazo.common.internal.utils.GeolocationChecker;
import com.jalvazo.common.internal.utils.file.IFilePathManager;
import com.jalvazo.common.internal.utils.network.IContentDownloader;
import com.jalvazo.common.internal.utils.parsers.qrcode.IQRCodeParser;
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.address.AddressBookParser;
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser;
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils;
import com.jalvazo.common.internal.vuforia.abs.IBearGlView;
import com.jalvazo.common.internal.vuforia.abs.IJniHandler;
import com.jalvazo.common.sdk.ui.activities.main.ArActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * SdkAppComponent joined by hand from the modules' factories, in the style Dagger generates.
 * Singleton bindings are held in DoubleCheck providers for the life of the component.
 */
public final class DaggerSdkAppComponent implements SdkAppComponent {
  /**
   * Fields keep only the providers that the getters or the nested activity component read;
   * providers needed only during wiring stay local to the constructor.
   */
  private final Provider<Context> contextProvider;
  private final Provider<SdkConfigLoader> sdkConfigLoaderProvider;
  private final Provider<IJsonConfig> jsonConfigProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<IBearFileUtils> bearFileUtilsProvider;
  private final Provider<IContentDownloader> contentDownloaderProvider;
  private final Provider<ISystemAppInfoProvider> systemAppInfoProviderProvider;
  private final Provider<IRegistrationProvider> registrationProviderProvider;

  /**
   * Providers are chained in dependency order: each is passed the providers it needs, so a
   * provider must be assigned before anything that takes it.
   */
  private DaggerSdkAppComponent(Builder builder) {
    AppModule appModule = new AppModule();
    NetworkModule networkModule = new NetworkModule();
    FileModule fileModule = new FileModule();
    SystemInfoModule systemInfoModule = new SystemInfoModule();
    // A method reference to the module, so every Context request returns the one Context given to
    // the builder; configModule is non-null here because build() checks it.
    this.contextProvider = builder.configModule::provideContext;
    // The Crypt provider is not kept in a field; it enters the graph only through the loader
    // factory.
    this.sdkConfigLoaderProvider = DoubleCheck.provider(
        SdkConfigLoaderFactory.create(appModule, CryptFactory.create(appModule), contextProvider));
    // DoubleCheck runs the underlying factory at most once per component, so every later binding
    // sees the same IJsonConfig instance; if loading throws, nothing is stored and the next get()
    // tries again.
    this.jsonConfigProvider = DoubleCheck.provider(JsonConfigFactory.create(appModule, sdkConfigLoaderProvider));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule));
    // Local and uncached; only the cached Retrofit below receives it.
    Provider<HttpUrl> apiUrlProvider = ApiUrlFactory.create(networkModule, jsonConfigProvider);
    // One Retrofit, and so one OkHttpClient and base URL, is shared by every service created in
    // both the app and the activity components.
    this.retrofitProvider = DoubleCheck.provider(
        RetrofitFactory.create(networkModule, okHttpClientProvider, apiUrlProvider));
    // A lambda instead of a factory: it reads ANDROID_ID through the Context on first use and
    // caches the DeviceInfo for the component's life.
    this.deviceInfoProvider = DoubleCheck.provider(() -> systemInfoModule.provideDeviceInfo(contextProvider.get()));
    Provider<IFilePathManager> filePathManagerProvider = DoubleCheck.provider(
        FilePathManagerFactory.create(fileModule, contextProvider));
    this.bearFileUtilsProvider = DoubleCheck.provider(
        BearFileUtilsFactory.create(fileModule, filePathManagerProvider, contextProvider));
    // The downloader receives the same cached OkHttpClient that Retrofit uses.
    this.contentDownloaderProvider = DoubleCheck.provider(
        ContentDownloaderFactory.create(fileModule, okHttpClientProvider));
    // The system-app-info and registration providers are not wrapped in DoubleCheck, so whether
    // getter calls share an instance depends only on their factories.
    SystemAppInfoModule systemAppInfoModule = new SystemAppInfoModule();
    this.systemAppInfoProviderProvider = SystemAppInfoProviderFactory.create(systemAppInfoModule,
        SystemAppInfoServiceFactory.create(systemAppInfoModule, retrofitProvider), jsonConfigProvider);
    RegistrationModule registrationModule = new RegistrationModule();
    // Registration reuses the cached DeviceInfo and IJsonConfig, so it sees the same device id and
    // config as the activity bindings.
    this.registrationProviderProvider = RegistrationProviderFactory.create(registrationModule,
        RegistrationServiceFactory.create(registrationModule, retrofitProvider), deviceInfoProvider, jsonConfigProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public SdkConfigLoader getConfigLoader() {
    return sdkConfigLoaderProvider.get();
  }

  @Override
  public ISystemAppInfoProvider getSystemAppProvider() {
    return systemAppInfoProviderProvider.get();
  }

  @Override
  public IRegistrationProvider getRegistrationProvider() {
    return registrationProviderProvider.get();
  }

  @Override
  public IContentDownloader getContentDownloader() {
    // The same downloader instance on every call, also handed to each activity's ArBridge.
    return contentDownloaderProvider.get();
  }

  @Override
  public SdkARActivityComponent provideARComponent(
      ActivityModule arActivityModule, CustomConfigModule customConfigModule) {
    return new SdkARActivityComponentImpl(arActivityModule);
  }

  public static final class Builder {
    private ConfigModule configModule;

    private Builder() {
    }

    public Builder configModule(ConfigModule configModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here rather than
      // in build().
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public SdkAppComponent build() {
      // Without a ConfigModule there is no Context binding, so build() refuses with an
      // IllegalStateException naming the module.
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSdkAppComponent(this);
    }
  }

  /**
   * One per AR activity. The bridge, the marker parser and the GL view are built once per activity, so the
   * engine, the permission results and the lifecycle all reach the same instances.
   */
  private final class SdkARActivityComponentImpl implements SdkARActivityComponent {
    private final Provider<ArBridge> arBridgeProvider;
    private final Provider<VuforiaMarkerParser> markerParserProvider;
    private final Provider<IAssetProvider> assetProviderProvider;
    private final Provider<IBearGlView> glViewProvider;
    private final BridgeModule bridgeModule = new BridgeModule();
    private final ActionsModule actionsModule = new ActionsModule();
    private final ScanModule scanModule = new ScanModule();

    /**
     * Wiring runs in dependency order: activity, data sender, QR parsers, marker lookup and
     * location, marker parser, services, then bridge, assets and GL view.
     */
    private SdkARActivityComponentImpl(ActivityModule activityModule) {
      SenderModule senderModule = new SenderModule();
      ParserModule parserModule = new ParserModule();
      QrResultParserModule qrModule = new QrResultParserModule();
      LocationModule locationModule = new LocationModule();
      ServiceModule serviceModule = new ServiceModule();
      DataModule dataModule = new DataModule();

      // Every binding that needs the activity reads it through this provider, so all of them get
      // the instance held by activityModule.
      Provider<ArActivity> arActivityProvider = ArActivityFactory.create(activityModule);
      // The data sender provider is not cached; whether the QR parsers and the bridge share one
      // sender depends on DataSenderFactory.
      Provider<IDataSender> dataSenderProvider = DataSenderFactory.create(senderModule, arActivityProvider);
      // The vCard parser comes from ParserModule while the other address-book parts come from
      // QrResultParserModule.
      Provider<AddressBookParser> addressBookParserProvider = AddressBookParserFactory.create(qrModule,
          AddContactResultHandlerFactory.create(qrModule, dataSenderProvider),
          AddressBookDoCoMoParserFactory.create(qrModule),
          AddressBookAuParserFactory.create(qrModule),
          VCardResultParserFactory.create(parserModule));
      // The QR parser gets one parser per content type plus the data sender; the e-mail and SMS
      // parsers also take the sender themselves.
      Provider<IQRCodeParser> qrCodeParserProvider = QrCodeParserFactory.create(parserModule,
          addressBookParserProvider,
          EmailAddressParserFactory.create(qrModule, EmailDoCoMoParserFactory.create(qrModule),
              EmailAddressResultParserFactory.create(qrModule), dataSenderProvider),
          ProductResultParserFactory.create(parserModule),
          URIResultParserFactory.create(parserModule),
          GeoResultParserFactory.create(qrModule),
          TelResultParserFactory.create(parserModule),
          SmsParserFactory.create(parserModule, SMSTOMMSTOResultParserFactory.create(parserModule),
              SMSMMSResultParserFactory.create(parserModule), dataSenderProvider),
          ISBNResultParserFactory.create(parserModule),
          dataSenderProvider);
      // Marker lookups use the app component's cached Retrofit and DeviceInfo, so the device id
      // sent with them matches that of other requests.
      Provider<ArProvider> markerProviderProvider = MarkerInfoFactory.create(dataModule,
          MarkersServiceFactory.create(serviceModule, retrofitProvider), deviceInfoProvider);
      // The location provider is built on the builder's Context, not on the activity.
      Provider<GeolocationChecker> geolocationCheckerProvider = GeolocationCheckerFactory.create(locationModule,
          ReactiveLocationProviderFactory.create(locationModule, contextProvider),
          LocationRequestFactory.create(locationModule));
      // Method reference to the module; provideScanHandler returns the same ArScanHandler value on
      // every call.
      Provider<ArScanHandler> scanHandlerProvider = scanModule::provideScanHandler;
      // getMarkerParser() and the bridge's markerParser are this one cached object, which receives
      // marker lookup, the geolocation check, the activity and the scan handler.
      this.markerParserProvider = DoubleCheck.provider(VuforiaParserFactory.create(parserModule, markerProviderProvider,
          geolocationCheckerProvider, arActivityProvider, scanHandlerProvider));
      // The tracking and OCR services are fetched only inside the bridge lambda below, which
      // DoubleCheck runs once.
      Provider<TrackingService> trackingServiceProvider = TrackingServiceFactory.create(serviceModule, retrofitProvider);
      Provider<OCRService> ocrServiceProvider = OcrServiceFactory.create(serviceModule, retrofitProvider);
      // The tracker and OCR handler are built inline and reach no object but this bridge, and
      // jsonConfigProvider.get() returns the same cached config all three times.
      this.arBridgeProvider = DoubleCheck.provider(() -> bridgeModule.provideArBridge(
          qrCodeParserProvider.get(),
          markerParserProvider.get(),
          bridgeModule.provideTracker(trackingServiceProvider.get(), deviceInfoProvider.get(), jsonConfigProvider.get()),
          dataSenderProvider.get(),
          contentDownloaderProvider.get(),
          bridgeModule.provideOcrHandler(ocrServiceProvider.get(), jsonConfigProvider.get()),
          jsonConfigProvider.get()));
      this.assetProviderProvider = AssetProviderFactory.create(dataModule,
          AssetsServiceFactory.create(serviceModule, retrofitProvider));
      // Built lazily on the first getGlView(), with the activity and the app component's cached
      // file utils.
      this.glViewProvider = DoubleCheck.provider(
          () -> scanModule.provideGlView(arActivityProvider.get(), bearFileUtilsProvider.get()));
    }

    @Override
    public IBridge getMainBridge() {
      // getMainBridge, getActionsBridge and getJniHandler all return the one cached ArBridge, each
      // typed to a different interface, so engine events and UI actions reach the same object.
      return bridgeModule.provideMainBridge(arBridgeProvider.get());
    }

    @Override
    public IActionsBridge getActionsBridge() {
      return actionsModule.provideActionsBridge(arBridgeProvider.get());
    }

    @Override
    public IAssetProvider getAssetProvider() {
      return assetProviderProvider.get();
    }

    @Override
    public IBearGlView getGlView() {
      return glViewProvider.get();
    }

    @Override
    public VuforiaMarkerParser getMarkerParser() {
      return markerParserProvider.get();
    }

    @Override
    public IJniHandler getJniHandler() {
      return scanModule.provideJniHandler(arBridgeProvider.get());
    }

    @Override
    public IJsonConfig getJsonConfig() {
      // The same app-wide IJsonConfig that set the bridge's timeouts and OCR flag.
      return jsonConfigProvider.get();
    }
  }
}
