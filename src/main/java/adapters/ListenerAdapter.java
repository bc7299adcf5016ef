package adapters;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/** An OnSuccessListener that hands the task's result to a Kotlin function (kind 26). */
public final class ListenerAdapter implements OnSuccessListener {
    public final Object function;

    /**
     * The kind is ignored; function must be a kotlin Function1, or onSuccess throws
     * ClassCastException.
     */
    public ListenerAdapter(int kind, Object function) {
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) function).invoke(result);
    }
}
