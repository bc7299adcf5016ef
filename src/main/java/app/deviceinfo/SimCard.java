package app.deviceinfo;

import java.util.HashMap;
import java.util.Map;

/** One SIM of the sim_info pigeon API, sent to Dart as a map of its fields. */
public final class SimCard {
    public String mcc;
    public String mnc;
    public String networkMcc;
    public String networkMnc;
    public String phoneNumber;
    public boolean isActive;

    /**
     * Keys must match fromMap and the Dart side. A null string field is sent as null, not left
     * out.
     */
    Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("mcc", mcc);
        map.put("mnc", mnc);
        map.put("networkMcc", networkMcc);
        map.put("networkMnc", networkMnc);
        map.put("phoneNumber", phoneNumber);
        map.put("isActive", isActive);
        return map;
    }

    static SimCard fromMap(Map<?, ?> map) {
        SimCard card = new SimCard();
        // An absent key gives null; a value of another type throws ClassCastException.
        card.mcc = (String) map.get("mcc");
        card.mnc = (String) map.get("mnc");
        card.networkMcc = (String) map.get("networkMcc");
        card.networkMnc = (String) map.get("networkMnc");
        card.phoneNumber = (String) map.get("phoneNumber");
        // A missing or non-Boolean isActive reads as false instead of throwing.
        card.isActive = Boolean.TRUE.equals(map.get("isActive"));
        return card;
    }
}
