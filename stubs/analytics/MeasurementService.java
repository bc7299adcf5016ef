// Stand-in for Play services measurement's service-side object: its scion and the scion's worker.
package analytics;

public class MeasurementService {
    public final SettingsHolder scion;

    public MeasurementService(SettingsHolder scion) {
        this.scion = scion;
    }

    public WorkerScheduler getScheduler() {
        return scion.scheduler;
    }
}
