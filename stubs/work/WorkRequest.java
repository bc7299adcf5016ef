// Stand-in for the worker's success result under a renamed name; SuccessResult is the class.
package work;

public class WorkRequest extends SuccessResult {
    public WorkRequest(WorkData data) {
        super(data);
    }
}
