// Stand-in for the maker's base framework RxUtil: runs work off the main thread and hands the
// results back on it.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    private static final String TAG = "RxUtil";

    private RxUtil() {
    }

    /** Runs doBackground on the io scheduler; each emitted value reaches accept on the main thread. */
    public static <T> Disposable create(Callback<T> callback) {
        return Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, error -> Log.e(TAG, "background work failed", error));
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
