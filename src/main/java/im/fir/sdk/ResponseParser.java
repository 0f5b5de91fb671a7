package im.fir.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/** Part of the crash/update SDK: checks that an answer is a JSON object. */
final class ResponseParser {
  static String parse(String response) throws BadResponseException {
    try {
      return new JSONObject(response).toString();
    } catch (JSONException | NullPointerException e) {
      throw new BadResponseException();
    }
  }
}
