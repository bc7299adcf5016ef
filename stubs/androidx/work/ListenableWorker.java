// Stand-in for WorkManager's ListenableWorker.Result: success(Data) gives a Result.Success holding
// the output data.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        Result() {
        }

        /**
         * Only success exists here; WorkManager also has failure and retry results.
         */
        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public abstract Data getOutputData();

        public static final class Success extends Result {
            private final Data mOutputData;

            public Success(Data outputData) {
                mOutputData = outputData;
            }

            @Override
            public Data getOutputData() {
                return mOutputData;
            }
        }
    }
}
