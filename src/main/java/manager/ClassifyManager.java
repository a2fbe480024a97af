package manager;

import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import cylxx.kjhu.hgys.R;
import data.ListRepository;
import flc.ast.App;

/**
 * The countdown categories by name. Until one is added they are the defaults, whose add_text entry
 * is the settings grid's add cell.
 */
public class ClassifyManager extends ListRepository<String> {

    private static ClassifyManager sInstance;

    private ClassifyManager() {
        super("classify", new TypeToken<List<String>>() {}.getType());
        if (getCollectList().isEmpty()) {
            getCollectList().addAll(Arrays.asList(App.getInstance().getResources().getStringArray(R.array.default_classify)));
        }
    }

    public static synchronized ClassifyManager getInstance() {
        if (sInstance == null) {
            sInstance = new ClassifyManager();
        }
        return sInstance;
    }
}
