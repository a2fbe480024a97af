package data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import flc.ast.App;

/**
 * A list of records kept in the app's own storage: JSON in SharedPreferences under one key, read
 * once and written again on every change.
 */
public class ListRepository<T> {

    private final String mKey;
    private final List<T> mList;

    protected ListRepository(String key, Type listType) {
        mKey = key;
        List<T> list = new Gson().fromJson(preferences().getString(key, "[]"), listType);
        mList = list == null ? new ArrayList<>() : list;
    }

    public List<T> getCollectList() {
        return mList;
    }

    public void add(T item) {
        mList.add(item);
        save();
    }

    public void del(T item) {
        mList.remove(item);
        save();
    }

    protected void save() {
        preferences().edit().putString(mKey, new Gson().toJson(mList)).apply();
    }

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("records", Context.MODE_PRIVATE);
    }
}
