// Stand-in for Firebase Sessions' SessionEvent: a session start, written as JSON for the transport.
package com.google.firebase.sessions;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEvent {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long timestampUs;

    public SessionEvent(String sessionId, String firstSessionId, int sessionIndex, long timestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.timestampUs = timestampUs;
    }

    public String toJson() {
        try {
            JSONObject data = new JSONObject().put("session_id", sessionId).put("first_session_id", firstSessionId)
                    .put("session_index", sessionIndex).put("event_timestamp_us", timestampUs);
            // Only four session fields are written; Firebase's SessionEvent also carries
            // application info and data-collection status.
            return new JSONObject().put("event_type", "SESSION_START").put("session_data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
