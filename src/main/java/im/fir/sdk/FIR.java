package im.fir.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FIR {
    private static FIRClient client;
    private static HashMap map = new HashMap();

    private FIR() {
    }

    public static void addCustomizeValue(String key, String value) {
        // The key is stored before getClient runs, so it stays in the map even if init was never
        // called and an exception follows.
        map.put(key, value);
        // Every add wraps the whole static map in a new CustomValues and replaces the client's
        // values, so all keys added so far are sent again.
        CustomValues customValues = new CustomValues(map);
        FIR.getClient().setCustomValues(customValues);
    }

    // type 1: check in the app store
    public static void checkForUpdateInAppStore(VersionCheckCallback callback) {
        FIR.getClient().checkForUpdate(null, 1, callback);
    }

    // type 0: check in FIR
    public static void checkForUpdateInFIR(String token, VersionCheckCallback callback) {
        FIR.getClient().checkForUpdate(token, 0, callback);
    }

    /**
     * Enable Exception Handler
     */
    public static void enableExceptionHandler() {
        CrashHandlerRegistry.register(FIR.getClient());
    }

    /**
     * Every public method except init goes through here, so each one throws IllegalStateException
     * until some init overload has run.
     */
    private static FIRClient getClient() {
        if (client == null) {
            throw new IllegalStateException("You must call BugHD.init before any other BugHD methods");
        }
        return client;
    }

    /**
     * Get custom values from BugHD.im
     */
    public static Map getCustomizeValue() {
        return FIR.getClient().getCustomValues().get("customize");
    }

    /**
     * Initialize fir.im SDK with Your GeneralKey and new ExceptionHandler
     *
     * @param context your local context
     */
    public static FIRClient init(Context context) {
        // Only the first init call builds the client. Later calls return it unchanged and ignore
        // their arguments, including the key and the handler switch.
        if (client == null) {
            client = new FIRClient(context);
        }
        return client;
    }

    /**
     * Initialize fir.im SDK with Your GeneralKey and new ExceptionHandler
     *
     * @param context    your local context
     * @param GeneralKey your BugHD GeneralKey
     */
    public static FIRClient init(Context context, String GeneralKey) {
        if (client == null) {
            client = new FIRClient(context, GeneralKey);
        }
        return client;
    }

    /**
     * Initialize fir.im SDK with Your GeneralKey and ExceptionHandler
     *
     * @param context                 your local context
     * @param GeneralKey              your BugHD GeneralKey
     * @param enableExceptionHandler  switch to control use or not use ExceptionHandler
     */
    public static FIRClient init(Context context, String GeneralKey, boolean enableExceptionHandler) {
        if (client == null) {
            client = new FIRClient(context, GeneralKey, enableExceptionHandler);
        }
        return client;
    }

    public static void removeAllCustomizeValue() {
        FIR.getClient().getCustomValues().clear("customize");
    }


    public static void removeCustomizeValue(String value) {
        FIR.getClient().getCustomValues().get("customize").remove(value);
    }

    public static void sendCrashManually(Throwable crash) {
        FIR.getClient().sendCrash(crash);
    }

    public static void disableExceptionHandler() {
        CrashHandlerRegistry.unregister(FIR.getClient());
    }

}
