/*
 * Extends Flutter's StandardMessageCodec with one custom type per instance, written as tag byte
 * 128 followed by a standard-encoded map of its fields. writeValue flattens the object into that
 * map, and readValueOfType rebuilds it when it meets the tag; every other value goes through the
 * standard codec unchanged. All three kinds share tag 128, so the sending and receiving sides must
 * use codecs of the same kind, or a map will decode into the wrong type. The three static
 * instances are the only ones built here and differ only in kind.
 */
package app.geofence.channel;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import jp.norvemex.mb.ichinaviclt.geofence.GeofenceBase;

/**
 * Codec whose custom type under tag 128 depends on kind: geofence entries (0),
 * method results (1) or geofence events (any other kind).
 */
public final class GeofenceMessageCodec extends StandardMessageCodec {
    public static final GeofenceMessageCodec GEOFENCE_CODEC;
    public static final GeofenceMessageCodec METHOD_CODEC;
    public static final GeofenceMessageCodec EVENT_CODEC;

    /**
     * Values 0 and 1 pick entries and method results; any other value, not only 2, selects events.
     */
    public final int kind;

    public GeofenceMessageCodec(int kind) {
        this.kind = kind;
    };

    static {
        GEOFENCE_CODEC = new GeofenceMessageCodec(0);
        METHOD_CODEC = new GeofenceMessageCodec(1);
        EVENT_CODEC = new GeofenceMessageCodec(2);
    }

    @Override
    public final Object readValueOfType(byte type, ByteBuffer buffer) {
        Object result;

        switch(this.kind) {
            case 0: {
                // A byte of -128 is the signed form of the 128 written by writeValue, so this
                // branch reads back what writeValue writes.
                if (type == -128) {
                    // super.readValue reads the next value's own type byte and payload, which is
                    // the map written right after the tag.
                    Map map = (Map) super.readValue(buffer);

                    GeofenceEntry geofenceEntry = new GeofenceEntry();
                    Object value;
                    Object exitValue;

                    value = map.get("id");
                    // A key missing from the map leaves its field null, while a value of another
                    // type throws ClassCastException.
                    geofenceEntry.id = (String) value;

                    value = map.get("latitude");
                    geofenceEntry.latitude = (Double) value;

                    value = map.get("longitude");
                    geofenceEntry.longitude = (Double) value;

                    value = map.get("radius");
                    geofenceEntry.radius = (Double) value;

                    value = map.get("enterNoticeFlag");
                    geofenceEntry.enterNoticeFlag = (Boolean) value;

                    exitValue = map.get("exitNoticeFlag");
                    geofenceEntry.exitNoticeFlag = (Boolean) exitValue;

                    result = geofenceEntry;
                } else {
                    result = super.readValueOfType(type, buffer);
                }
                break;
            }
            case 1: {
                if (type == -128) {
                    Map map = (Map) super.readValue(buffer);
                    MethodResultMessage methodResultMessage = new MethodResultMessage();

                    result = map.get("method");
                    methodResultMessage.method = (String) result;

                    result = map.get("result");
                    methodResultMessage.result = (Boolean) result;

                    // Returning here skips the break but gives the same value as assigning result
                    // would.
                    return methodResultMessage;
                } else {
                    result = super.readValueOfType(type, buffer);
                }
                break;
            }
            default: {
                if (type == -128) {
                    Map map = (Map) super.readValue(buffer);

                    // Event decoding depends on fromMap accepting exactly the keys that toMap
                    // produces in writeValue.
                    result = GeofenceBase.GeofenceEvent.fromMap(map);
                } else {
                    result = super.readValueOfType(type, buffer);
                }
            }
        }

        return result;
    }

    @Override
    public final void writeValue(ByteArrayOutputStream stream, Object value) {
        switch(this.kind) {
            case 0: {
                if (value instanceof GeofenceEntry) {
                    // The tag must come before the map so that readValueOfType sees -128 and
                    // decodes the map into an entry.
                    stream.write(128);

                    GeofenceEntry geofenceEntry = (GeofenceEntry) value;

                    // Key names must match the ones readValueOfType reads, or those fields come
                    // back null after a round trip.
                    Map map = new HashMap();
                    map.put("id",geofenceEntry.id);
                    map.put("latitude",geofenceEntry.latitude);
                    map.put("longitude",geofenceEntry.longitude);
                    map.put("radius",geofenceEntry.radius);
                    map.put("enterNoticeFlag",geofenceEntry.enterNoticeFlag);
                    map.put("exitNoticeFlag",geofenceEntry.exitNoticeFlag);

                    super.writeValue(stream, map);
                } else {
                    super.writeValue(stream, value);
                }
                // Each case returns so that exactly one branch writes the value.
                return;
            }
            case 1: {
                if (value instanceof MethodResultMessage) {
                    // This is the same tag as for entries, so this kind's reader treats a tagged
                    // map as a method result.
                    stream.write(128);

                    MethodResultMessage methodResultMessage = (MethodResultMessage) value;

                    Map map = new HashMap();
                    map.put("method", methodResultMessage.method);
                    map.put("result", methodResultMessage.result);

                    super.writeValue(stream, map);
                } else {
                    super.writeValue(stream, value);
                }
                return;
            }
            default: {
                if (value instanceof GeofenceBase.GeofenceEvent) {
                    stream.write(128);
                    // The event's fields go out through toMap, so the key set is defined by
                    // GeofenceEvent rather than here.
                    super.writeValue(stream, ((GeofenceBase.GeofenceEvent) value).toMap());
                } else {
                    super.writeValue(stream, value);
                }
            }
        }
    }
}
