// Stand-in for part of the crash/update SDK (fir.im): info sources whose pairs are merged into one
// map.
package im.fir.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class InfoSet {
  final List<InfoSource> sources = new ArrayList<>();

  final void add(InfoSource source) {
    sources.add(source);
  }

  final Map<String, String> merged() {
    Map<String, String> info = new LinkedHashMap<>();
    for (InfoSource source : sources) {
      info.putAll(source.getInfo());
    }
    return info;
  }
}
