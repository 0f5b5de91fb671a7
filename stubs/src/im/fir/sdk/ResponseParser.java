// Stand-in for part of the crash/update SDK (fir.im): checks that an answer is a JSON object.
package im.fir.sdk;

import org.json.JSONException;
import org.json.JSONObject;

final class ResponseParser {
  static String parse(String response) throws BadResponseException {
    try {
      return new JSONObject(response).toString();
    } catch (JSONException | NullPointerException e) {
      throw new BadResponseException();
    }
  }
}
