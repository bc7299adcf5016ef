// Stand-in for Flutter's BasicMessageChannel.MessageHandler: k = onMessage, answered through the
// reply's f.
package H3;

import com.google.android.gms.internal.measurement.H1_2;

public interface b_2 {
    void k(Object message, H1_2 reply);
}
