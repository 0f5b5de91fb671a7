// Stand-in for part of the crash/update SDK (fir.im): data could not reach the server.
package im.fir.sdk;

class UploadFailedException extends Exception {
}
