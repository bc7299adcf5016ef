// Stand-in for WorkManager's ListenableWorker.Result.Success: the output data.
package work;

public class SuccessResult {
    public final WorkData data;

    public SuccessResult(WorkData data) {
        this.data = data;
    }
}
