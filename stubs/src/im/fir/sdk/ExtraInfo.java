// Stand-in for part of the crash/update SDK (fir.im): extra key/value pairs sent with one crash
// report.
package im.fir.sdk;

import java.util.HashMap;

public class ExtraInfo extends HashMap<String, String> {
}
