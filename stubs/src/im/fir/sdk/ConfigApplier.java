// Stand-in for part of the crash/update SDK (fir.im): puts the fetched settings into the client's
// Config.
package im.fir.sdk;

final class ConfigApplier {
  final Config config;
  ConfigFetcher source;

  ConfigApplier(Config config) {
    this.config = config;
  }

  void setSource(ConfigFetcher source) {
    this.source = source;
  }

  void apply() {
    config.featureOptions.putAll(source.fetch());
  }
}
