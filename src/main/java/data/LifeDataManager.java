/*
 * Keeps the daily record's entries as one list shared app-wide and saved under the key life;
 * getInstance() builds it on first use.
 */
package data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import flc.ast.bean.LifeBean;

/**
 * The entries of the daily record.
 */
public class LifeDataManager extends ListRepository<LifeBean> {

    private static LifeDataManager sInstance;

    private LifeDataManager() {
        // The anonymous TypeToken keeps the element type, so Gson reads back LifeBean objects.
        super("life", new TypeToken<List<LifeBean>>() {}.getType());
    }

    public static synchronized LifeDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new LifeDataManager();
        }
        return sInstance;
    }
}
