package im.fir.sdk;

/** Part of the crash/update SDK: the server answered with something unusable. */
class BadResponseException extends Exception {
}
