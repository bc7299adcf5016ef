package app.deviceinfo;

import H3.v_2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/** The sim_info API's codec: a SimCard travels under tag 128 as the map of its fields. */
public final class GeofenceEntry extends v_2 {
    public static final GeofenceEntry INSTANCE = new GeofenceEntry();

    @Override
    public Object f(byte type, ByteBuffer buffer) {
        // 128 reads back as the signed byte -128.
        return type == -128 ? SimCard.fromMap((Map<?, ?>) e(buffer)) : super.f(type, buffer);
    }

    @Override
    public void k(ByteArrayOutputStream stream, Object value) {
        if (value instanceof SimCard) {
            stream.write(128);
            k(stream, ((SimCard) value).toMap());
        } else {
            super.k(stream, value);
        }
    }
}
