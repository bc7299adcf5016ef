package contacts;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * The ContactsInfoApi codec: a ContactInfo is the custom value 128, its body the list of its eight
 * fields in declaration order.
 */
public final class ContactsCodec extends StandardMessageCodec {
    public static final ContactsCodec INSTANCE = new ContactsCodec();

    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        // -128 is tag 128 read as a signed byte; every other tag goes to the standard codec.
        if (type != -128) {
            return super.readValueOfType(type, buffer);
        }
        // The list needs at least eight entries; a shorter one throws IndexOutOfBoundsException,
        // and extra entries are ignored.
        List fields = (List) readValue(buffer);
        ContactInfo info = new ContactInfo();
        info.phone = (String) fields.get(0);
        info.displayName = (String) fields.get(1);
        info.givenName = (String) fields.get(2);
        info.familyName = (String) fields.get(3);
        info.middleName = (String) fields.get(4);
        info.phoneticGivenName = (String) fields.get(5);
        info.phoneticFamilyName = (String) fields.get(6);
        info.phoneticMiddleName = (String) fields.get(7);
        return info;
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (!(value instanceof ContactInfo)) {
            super.writeValue(stream, value);
            return;
        }
        ContactInfo info = (ContactInfo) value;
        stream.write(128);
        // The list order must match the indexes 0 to 7 in readValueOfType. Arrays.asList keeps
        // null fields as null entries.
        writeValue(stream, Arrays.asList(info.phone, info.displayName, info.givenName, info.familyName, info.middleName, info.phoneticGivenName, info.phoneticFamilyName, info.phoneticMiddleName));
    }
}
