package app.deviceinfo;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/** The sim_info API's codec: a SimCard travels under tag 128 as the map of its fields. */
public final class SimInfoApiCodec extends StandardMessageCodec {
    public static final SimInfoApiCodec INSTANCE = new SimInfoApiCodec();

    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        // 128 reads back as the signed byte -128.
        return type == -128 ? SimCard.fromMap((Map<?, ?>) readValue(buffer)) : super.readValueOfType(type, buffer);
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        // The tag byte goes first so readValueOfType can tell a SimCard from a plain map. 128 is
        // outside the tags StandardMessageCodec writes.
        if (value instanceof SimCard) {
            stream.write(128);
            writeValue(stream, ((SimCard) value).toMap());
        } else {
            super.writeValue(stream, value);
        }
    }
}
