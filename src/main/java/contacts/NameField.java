package contacts;

/** The name parts of a contact, as readContacts collects them. */
public enum NameField {
    /**
     * Same order as the name fields of ContactInfo, which follow phone.
     */
    DISPLAY, GIVEN, FAMILY, MIDDLE, PHONETIC_GIVEN, PHONETIC_FAMILY, PHONETIC_MIDDLE
}
