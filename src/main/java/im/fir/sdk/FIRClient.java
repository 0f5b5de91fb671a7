/*
 * Builds and holds the SDK's shared state (config, app info, device info and the crash uploader)
 * and starts background work from the constructor. Construction resolves the general key,
 * optionally registers the crash handler, starts the uploader, then queues config and version
 * tasks, plus a feature task when features are enabled. Crash reports get device, app and extra
 * info attached and go out through CrashSendTask. Version checks run in VersionCheckTask, with
 * errors posted back on the main thread.
 */
package im.fir.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * This is a helper class to initialize BugHD SDK
 */
public final class FIRClient {

  final Config config;
  final AppInfoProvider appInfo;
  final CrashUploader uploader;
  private final Context context;
  private final DeviceInfo deviceInfo;

  FIRClient(Context context) {
    this(context, null);
  }

  FIRClient(Context context, String generalKey) {
    this(context, generalKey, true);
  }

  FIRClient(Context context, String generalKey, boolean enableExceptionHandler) {
    if (context == null) {
      throw new NullPointerException("You must set a non-null context");
    }

    // Stores the application context, which every helper built below receives instead of the
    // caller's context.
    this.context = context.getApplicationContext();

    String GeneralKey = generalKey;
    // A null or empty key falls back to the manifest meta-data entry; any lookup failure,
    // including absent meta-data, is printed and leaves the key unchanged.
    if (TextUtils.isEmpty(GeneralKey)) {
      try {
        ApplicationInfo ai = this.context.getPackageManager().getApplicationInfo(
            this.context.getPackageName(),
            PackageManager.GET_META_DATA);
        GeneralKey = ai.metaData.getString("BUG_HD_SDK_GENERAL_KEY");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (GeneralKey == null) {
      throw new NullPointerException("You must provide a BugHD General key");
    }

    config = new Config(GeneralKey);
    appInfo = new AppInfoProvider(this.context, config);

    deviceInfo = new DeviceInfo(this.context);

    uploader = new CrashUploader(config, this.context);

    // Registration happens before the uploader starts and before any background task is queued.
    if (enableExceptionHandler) {
      CrashHandlerRegistry.register(this);
    }

    uploader.start();

    // Config is fetched with device and app info attached, then applied to the shared config
    // through a queued task.
    ConfigFetcher configFetcher = new ConfigFetcher(this.context, config);
    configFetcher.add(deviceInfo);
    configFetcher.add(appInfo);
    ConfigApplier configApplier = new ConfigApplier(config);
    configApplier.setSource(configFetcher);
    TaskRunner.execute(new ConfigTask(this, configApplier));

    // A separate collector sends version data using the same device and app info providers.
    ReportCollector versionCollector = new ReportCollector(config);
    versionCollector.add(deviceInfo);
    versionCollector.add(appInfo);
    ReportCollectorTask versionCollectorTask = new ReportCollectorTask(config);
    versionCollectorTask.setCollector(versionCollector);
    TaskRunner.execute(new VersionTask(this, versionCollectorTask));

    // The feature task is queued only when the features built from the config's flags and options
    // report enabled.
    SdkFeatures sdkFeatures = new SdkFeatures(this.context);
    sdkFeatures.add(config.featureFlags);
    sdkFeatures.add(config.featureOptions);
    if (sdkFeatures.isEnabled()) {
      FeatureTask featureTask = new FeatureTask(this.context, config);
      featureTask.setFeatures(sdkFeatures);
      TaskRunner.execute(new DeviceTask(this, featureTask));
    }
  }

  /**
   * Send a crash report to BugHD.im
   */
  private void submitReport(CrashReport report) {
    // Every report, whether from sendCrash or sendCrashWith, gets device, app and extra info
    // before its sender is built; the task also keeps the report so a failed upload can be saved.
    report.add(deviceInfo);
    report.add(appInfo);
    report.add(new ReportExtras(context));
    ReportSender sender = new ReportSender(config);
    sender.setReport(report);
    TaskRunner.execute(new CrashSendTask(this, sender, report));
  }

  /**
   *  Get custom values from SDK
   *
   *  @return the CustomValues(Map class) from SDK
   */
  public final CustomValues getCustomValues() {
    return this.config.customValues;
  }

  /**
   * Set custom values to SDK
   *
   * @param customValues custom values to store
   */
  public final void setCustomValues(CustomValues customValues) {
    this.config.customValues = customValues;
  }

  /**
   * Checks whether a newer version is available in BugHD or in the app store
   *
   * @param token check token
   * @param type  0 to check in BugHD, 1 to check in the app store
   * @param callback see {@link VersionCheckCallback}
   */
  public final void checkForUpdate(final String token, final int type, final VersionCheckCallback callback) {
    // onStart runs on the calling thread before the check is queued; with a null callback the
    // check still runs but its result and errors are dropped.
    if (callback != null) {
      callback.onStart();
    }
    TaskRunner.execute(new VersionCheckTask(this, token, type, callback));
  }

  /**
   * Report a Throwable to BugHD.im
   *
   * @param t Throwable something you want to send the server
   */
  public final void sendCrash(Throwable t) {
    CrashReport report = new CrashReport(config, t);
    report.collect();
    submitReport(report);
  }

  /**
   * Unlike sendCrash, this skips collect() and attaches the given extra info instead.
   */
  public final void sendCrashWith(Throwable t, ExtraInfo extraInfo) {
    CrashReport report = new CrashReport(config, t);
    report.setExtraInfo(extraInfo);
    submitReport(report);
  }

  final void reportVersionCheckError(final Exception exception, final VersionCheckCallback callback) {
    if (callback == null) return;

    // Errors are delivered on the main looper, so the callback runs on the main thread.
    new Handler(Looper.getMainLooper()).post(new VersionErrorTask(this, callback, exception));
  }

  /**
   * Returns the upload's response text, or null after logging any failure.
   */
  static String sendInstallInfo(Upload upload) {
    try {
      return upload.send();
    } catch (UploadFailedException e) {
      Log.w("FIR", "Could not send install info to BugHD, saving to disk to send later");
    } catch (BadResponseException e) {
      Log.w("FIR", "Bad response when sending data to BugHD");
    } catch (Exception e) {
      ErrorLogger.log("Problem sending error to BugHD", e);
    }
    return null;
  }
}
