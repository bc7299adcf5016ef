// Stand-in for Flutter's BasicMessageChannel under another renamed name; M2.A_2 does the work.
package messages;

public class MeasurementTarget extends M2.A_2 {
    public MeasurementTarget(H3.f_2 messenger, String name, H3.v_2 codec, Object taskQueue) {
        super(messenger, name, codec, taskQueue);
    }

    public void setMessageHandler(H3.b_2 handler) {
        k(handler);
    }
}
