// Stand-in for WorkManager's Data.Builder under a renamed name; WorkDataBuilder does the work.
package data;

public class DataBuilder extends workdata.WorkDataBuilder {
    public DataBuilder(int capacity) {
        super(capacity);
    }
}
