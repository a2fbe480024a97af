/*
 * Provides one shared list of countdown records, created on the first call to getInstance and kept
 * through ListRepository under the key count_down.
 */
package manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import data.ListRepository;
import flc.ast.bean.CountDownBean;

/**
 * The countdowns.
 */
public class CountDownRepository extends ListRepository<CountDownBean> {

    private static CountDownRepository sInstance;

    private CountDownRepository() {
        // The TypeToken carries the full List<CountDownBean> type, which a plain class literal
        // cannot express because of erasure.
        super("count_down", new TypeToken<List<CountDownBean>>() {}.getType());
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized CountDownRepository getInstance() {
        if (sInstance == null) {
            sInstance = new CountDownRepository();
        }
        return sInstance;
    }
}
