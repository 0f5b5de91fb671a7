// Stand-in for part of the crash/update SDK (fir.im): the server answered with something unusable.
package im.fir.sdk;

class BadResponseException extends Exception {
}
