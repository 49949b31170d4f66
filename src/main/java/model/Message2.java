/*
 * Holds one timestamped text message with a kind (normal, open or close) and converts it to and
 * from a flat JSON object keyed timeMs, message and type.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

public class Message2 {

    public static final String TYPE_NORMAL = "normal";
    public static final String TYPE_OPEN   = "open";
    public static final String TYPE_CLOSE  = "close";

    public String message;
    public String type;
    public long   timeMs;

    public Message2(String message, String type) {
        this.timeMs = System.currentTimeMillis();
        this.message = message;
        // A null type falls back to TYPE_NORMAL, so the constructor never leaves type null.
        this.type = type != null ? type : TYPE_NORMAL;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("timeMs", timeMs);
        o.put("message", message);
        o.put("type", type);
        return o;
    }

    public static Message2 fromJson(JSONObject o) {
        Message2 msg = new Message2(
                o.optString("message", ""),
                o.optString("type",    TYPE_NORMAL));
        // The constructor stamped the current time; a stored timeMs replaces it, while a missing
        // one keeps that current time.
        msg.timeMs = o.optLong("timeMs", System.currentTimeMillis());
        return msg;
    }
}
