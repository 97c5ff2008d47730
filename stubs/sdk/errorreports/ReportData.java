// Stand-in for the Facebook SDK's error-report InstrumentData (R8-renamed into errorreports): one error report read from JSON.
package errorreports;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportData {
    public final String message;
    public final Long timestamp;
    public final String fileName;

    public ReportData(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        this.message = object.optString("error_message", null);
        this.timestamp = object.has("timestamp") ? object.getLong("timestamp") : null;
        this.fileName = "error_log_" + timestamp + ".json";
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("error_message", message).put("timestamp", timestamp).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
