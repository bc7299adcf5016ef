package contacts;

/** One phone number of a contact, with the contact's names (pigeon data class). */
public final class ContactInfo {
    /**
     * The field order here is the wire order ContactsCodec uses; change both together.
     */
    public String phone;
    public String displayName;
    public String givenName;
    public String familyName;
    public String middleName;
    public String phoneticGivenName;
    public String phoneticFamilyName;
    public String phoneticMiddleName;
}
