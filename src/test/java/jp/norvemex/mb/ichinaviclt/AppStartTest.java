/*
 * Starts MainActivity under Robolectric and checks what its startup wires: four attached plugins
 * and their channels, the contacts pigeon call over a fake contacts provider, and the stored
 * Firebase messaging records that PluginBridge reads from shared preferences. The contacts tests
 * register the nested Contacts provider under the contacts authority and set its static denied
 * flag. They then send the pigeon message with ContactsCodec and inspect the decoded reply list.
 */
package jp.norvemex.mb.ichinaviclt;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.bridge.PluginBridge;

import contacts.ContactInfo;
import contacts.ContactsCodec;

import io.flutter.embedding.engine.dart.DartMessenger;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.DartSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String CONTACTS = "dev.flutter.pigeon.ContactsInfoApi.fetchContactsList";

    /**
     * Each call sets up a new MainActivity and returns its engine's messenger.
     */
    private static DartMessenger start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().engine.messenger;
    }

    @Test
    public void startAttachesPluginsAndTheirChannelsAnswer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(4, activity.engine.plugins.size());
        DartMessenger messenger = activity.engine.messenger;
        assertTrue(messenger.channels().containsAll(Arrays.asList("ua_client_hints", "current_position_helper", CONTACTS,
                "dev.flutter.pigeon.sim_info.SimInfoApi.fetchSimList", "flutter/keyboard", "flutter/platform_views")));
        // The hints report the application's own package name.
        assertEquals("jp.norvemex.mb.ichinaviclt", ((Map) DartSide.invoke(messenger, "ua_client_hints", "getInfo", null)).get("packageName"));
    }

    /** Contacts: 1 has a name row and two numbers, 2 has no name row and numbers "0" and one more, 3 has no display name. */
    public static class Contacts extends ContentProvider {
        /**
         * Static, so it outlives a single test: each contacts test sets it before sending, and
         * while it is true every query throws SecurityException.
         */
        static boolean denied;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (denied) {
                throw new SecurityException("READ_CONTACTS not granted");
            }
            MatrixCursor cursor;
            // The URI path picks the table: /contacts holds ids and display names, /data holds
            // name parts for contact 1 only, and any other path gives the phone numbers keyed by
            // contact id.
            switch (uri.getPath()) {
                case "/contacts":
                    cursor = new MatrixCursor(new String[]{"_id", "display_name"});
                    cursor.addRow(new Object[]{"1", "Ann Lee"});
                    cursor.addRow(new Object[]{"2", "Bob"});
                    cursor.addRow(new Object[]{"3", null});
                    return cursor;
                case "/data":
                    cursor = new MatrixCursor(new String[]{"contact_id", "data2", "data3", "data5", "data7", "data8", "data9"});
                    cursor.addRow(new Object[]{"1", "Ann", "Lee", null, "An", null, "Ri"});
                    return cursor;
                default:
                    cursor = new MatrixCursor(new String[]{"data1", "contact_id"});
                    cursor.addRow(new Object[]{"090-1234-5678", "1"});
                    cursor.addRow(new Object[]{"+81 3 1234 5678", "1"});
                    cursor.addRow(new Object[]{"0", "2"});
                    cursor.addRow(new Object[]{"(03) 1111-2222", "2"});
                    cursor.addRow(new Object[]{"080-0000-0000", "3"});
                    return cursor;
            }
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactsAreOneEntryPerNumber() {
        // Registers the fake provider under the com.android.contacts authority so the plugin's
        // queries reach it.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        Contacts.denied = false;
        List contacts = (List) ((List) DartSide.message(start(), CONTACTS, ContactsCodec.INSTANCE, null)).get(0);
        // Three entries come out: Ann's two numbers and Bob's "(03) 1111-2222"; Bob's lone "0" and
        // contact 3, which has no display name, yield none.
        assertEquals(3, contacts.size());
        ContactInfo first = (ContactInfo) contacts.get(0);
        ContactInfo bob = (ContactInfo) contacts.get(2);
        // Numbers lose spaces, dashes and brackets but keep a leading plus, so "090-1234-5678"
        // becomes "09012345678"; null columns in a name row become empty strings, while Bob, who
        // has no name row, gets a null givenName.
        assertEquals(Arrays.asList("09012345678", "Ann Lee", "Ann", "Lee", "", "An", "Ri", ""), Arrays.asList(first.phone,
                first.displayName, first.givenName, first.familyName, first.middleName, first.phoneticGivenName, first.phoneticFamilyName, first.phoneticMiddleName));
        assertEquals("+81312345678", ((ContactInfo) contacts.get(1)).phone);
        assertEquals(Arrays.asList("0311112222", "Bob", null), Arrays.asList(bob.phone, bob.displayName, bob.givenName));
    }

    @Test
    public void contactsFailureIsWrapped() {
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        Contacts.denied = true;
        List reply = (List) DartSide.message(start(), CONTACTS, ContactsCodec.INSTANCE, null);
        // The error reply starts with the exception's simple class name, followed by its toString.
        assertEquals(Arrays.asList("SecurityException", "java.lang.SecurityException: READ_CONTACTS not granted"), reply.subList(0, 2));
    }

    @Test
    public void storedMessages() {
        start();
        PluginBridge.instance = null; // a store over this test's application
        SharedPreferences prefs = io.flutter.plugins.firebase.messaging.ContextHolder.applicationContext.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0);
        // m1 holds a JSON message, m2 holds text that cannot be parsed, and notification_ids lists
        // both with a trailing comma.
        prefs.edit().putString("m1", "{\"data\":{\"k\":\"v\"},\"ttl\":5}").putString("m2", "not json").putString("notification_ids", "m1,m2,").commit();
        Map message = (Map) PluginBridge.getInstance().getStoredMessage("m1").get("message");
        // The stored id comes back as the message's "to" value.
        assertEquals("m1", message.get("to"));
        assertEquals("v", ((Map) message.get("data")).get("k"));
        // An unparsable record and an absent one both give null.
        assertNull(PluginBridge.getInstance().getStoredMessage("m2"));
        assertNull(PluginBridge.getInstance().getStoredMessage("m3"));
        PluginBridge.getInstance().removeStoredMessage("m1");
        // Removing m1 takes it out of the id list, which keeps its trailing comma, and deletes its
        // record.
        assertEquals("m2,", prefs.getString("notification_ids", null));
        assertTrue(!prefs.contains("m1"));
    }
}
