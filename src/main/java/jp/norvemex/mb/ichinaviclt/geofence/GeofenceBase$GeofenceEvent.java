package jp.norvemex.mb.ichinaviclt.geofence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Pigeon data class sent to Dart: a transition (1 enter, 2 exit, 4 dwell) of some geofences. */
public final class GeofenceBase$GeofenceEvent {
    public Long transition;
    public List<String> geofenceIds;

    public static GeofenceBase$GeofenceEvent fromMap(Map map) {
        GeofenceBase$GeofenceEvent event = new GeofenceBase$GeofenceEvent();
        Object transition = map.get("transition");
        event.transition = transition == null ? null : ((Number) transition).longValue();
        event.geofenceIds = (List<String>) map.get("geofenceIds");
        return event;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("transition", transition);
        map.put("geofenceIds", geofenceIds == null ? null : new ArrayList<>(geofenceIds));
        return map;
    }
}
