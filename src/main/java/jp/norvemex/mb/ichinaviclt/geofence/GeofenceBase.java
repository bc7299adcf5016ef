package jp.norvemex.mb.ichinaviclt.geofence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The geofence API's Pigeon data classes. */
public final class GeofenceBase {
    /** Pigeon data class sent to Dart: a transition (1 enter, 2 exit, 4 dwell) of some geofences. */
    public static final class GeofenceEvent {
        public Long transition;
        public List<String> geofenceIds;

        public static GeofenceEvent fromMap(Map map) {
            GeofenceEvent event = new GeofenceEvent();
            Object transition = map.get("transition");
            // Dart integers arrive as Integer or Long, so the value goes through Number. A missing
            // key stays null.
            event.transition = transition == null ? null : ((Number) transition).longValue();
            event.geofenceIds = (List<String>) map.get("geofenceIds");
            return event;
        }

        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("transition", transition);
            // The ids are copied, so a later change to geofenceIds does not alter a map already
            // built.
            map.put("geofenceIds", geofenceIds == null ? null : new ArrayList<>(geofenceIds));
            return map;
        }
    }
}
