package phone;

import android.telephony.PhoneNumberUtils;

/** Phone numbers as the contacts API sends them. */
public final class PhoneNumbers {
    private PhoneNumbers() {
    }

    /** Keeps the digits and a leading '+', as Android's normalizeNumber does. */
    public static String normalize(String number) {
        return PhoneNumberUtils.normalizeNumber(number);
    }
}
