// Stand-in for part of the crash/update SDK (fir.im): custom values kept by group; the app's own
// ones under "customize".
package im.fir.sdk;

import java.util.HashMap;
import java.util.Map;

public class CustomValues extends HashMap<String, Map> {
  public CustomValues(HashMap customize) {
    put("customize", customize);
  }

  public void clear(String group) {
    get(group).clear();
  }
}
