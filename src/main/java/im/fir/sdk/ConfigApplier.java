package im.fir.sdk;

/** Part of the crash/update SDK: puts the fetched settings into the client's Config. */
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
