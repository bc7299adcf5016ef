package contacts;

import H3.v_2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * The ContactsInfoApi codec: a ContactInfo is the custom value 128, its body the list of its eight
 * fields in declaration order.
 */
public final class ContactsCodec extends v_2 {
    public static final ContactsCodec INSTANCE = new ContactsCodec();

    @Override
    public Object f(byte type, ByteBuffer buffer) {
        if (type != -128) {
            return super.f(type, buffer);
        }
        List fields = (List) e(buffer);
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
    public void k(ByteArrayOutputStream stream, Object value) {
        if (!(value instanceof ContactInfo)) {
            super.k(stream, value);
            return;
        }
        ContactInfo info = (ContactInfo) value;
        stream.write(128);
        k(stream, Arrays.asList(info.phone, info.displayName, info.givenName, info.familyName, info.middleName, info.phoneticGivenName, info.phoneticFamilyName, info.phoneticMiddleName));
    }
}
