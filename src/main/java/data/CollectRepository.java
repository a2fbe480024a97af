/*
 * Keeps the memorial days as one list shared app-wide and saved under the key collect;
 * getInstance() builds it on first use.
 */
package data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import bean.CollectItem;

/**
 * The memorial days.
 */
public class CollectRepository extends ListRepository<CollectItem> {

    private static CollectRepository sInstance;

    private CollectRepository() {
        // The anonymous TypeToken keeps the element type, so Gson reads back CollectItem objects.
        super("collect", new TypeToken<List<CollectItem>>() {}.getType());
    }

    public static synchronized CollectRepository getInstance() {
        if (sInstance == null) {
            sInstance = new CollectRepository();
        }
        return sInstance;
    }
}
