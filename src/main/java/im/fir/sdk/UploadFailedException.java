package im.fir.sdk;

/** Part of the crash/update SDK: data could not reach the server. */
class UploadFailedException extends Exception {
}
