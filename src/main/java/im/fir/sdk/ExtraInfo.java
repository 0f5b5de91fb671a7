package im.fir.sdk;

import java.util.HashMap;

/** Part of the crash/update SDK: extra key/value pairs sent with one crash report. */
public class ExtraInfo extends HashMap<String, String> {
}
