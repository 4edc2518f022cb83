/*
 * Combines several binding mappers into one and answers each lookup by asking the registered
 * mappers in insertion order, returning the first non-null answer (or non-zero for layout ids).
 * The constructor registers one app-level mapper, and addMapper then pulls in each mapper's
 * dependencies recursively. When no mapper answers, loadFeatures tries to load the class names
 * held in mFeatureBindingMappers; if it adds any, the lookup is retried. Both lists are
 * copy-on-write, so a loop over a snapshot continues while mappers are added or names are removed.
 */
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Mapper classes already registered; deduplication is by class, so a second instance of the
     * same class is ignored.
     */
    public Set<Class<? extends DataBinderMapper>> mExistingMappers;
    public List<DataBinderMapper> mMappers;
    public List<String> mFeatureBindingMappers;

    public DataBinderMapperImpl() {
        mExistingMappers = new HashSet<Class<? extends DataBinderMapper>>();
        mMappers = new CopyOnWriteArrayList<DataBinderMapper>();
        mFeatureBindingMappers = new CopyOnWriteArrayList();
        addMapper(new com.selvevan.zoe.DataBinderMapperImpl());
    }

    public void addMapper(DataBinderMapper dataBinderMapper) {
        Class<? extends DataBinderMapper> clazz = dataBinderMapper.getClass();
        // Set.add returns false for a class already present, which stops the recursion on
        // duplicate or circular dependencies.
        if (mExistingMappers.add(clazz)) {
            mMappers.add(dataBinderMapper);
            List<DataBinderMapper> dependencies = dataBinderMapper.collectDependencies();
            for (DataBinderMapper mapper : dependencies) {
                addMapper(mapper);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int localizedLayoutId) {
        ViewDataBinding result;
        for (DataBinderMapper mapper : mMappers) {
            result = mapper.getDataBinder(bindingComponent, view, localizedLayoutId);
            if (result != null) {
                return result;
            }
        }
        // The retry happens only when a feature mapper was added, and each success removes its
        // name, so the recursion is bounded by the number of pending names.
        if (loadFeatures()) {
            return getDataBinder(bindingComponent, view, localizedLayoutId);
        }
        return null;
    }

    public final boolean loadFeatures() {
        boolean loadedNew = false;
        for (String className : mFeatureBindingMappers) {
            try {
                // A class that is not found or not a DataBinderMapper stays in the list and is
                // tried again on the next lookup miss.
                Class clazz = Class.forName(className);
                if (DataBinderMapper.class.isAssignableFrom(clazz)) {
                    DataBinderMapper mapper = (DataBinderMapper) clazz.newInstance();
                    addMapper(mapper);
                    // Removal during the loop is allowed because the iterator works on a snapshot
                    // of the copy-on-write list.
                    mFeatureBindingMappers.remove(className);
                    loadedNew = true;
                }
            } catch (ClassNotFoundException e) {
            } catch (IllegalAccessException e) {
                Log.e("MergedDataBinderMapper", "unable to add feature mapper for " + className, e);
            } catch (InstantiationException e) {
                Log.e("MergedDataBinderMapper", "unable to add feature mapper for " + className, e);
            }
        }
        return loadedNew;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        ViewDataBinding result;
        for (DataBinderMapper mapper : mMappers) {
            result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadFeatures()) {
            return getDataBinder(bindingComponent, views, layoutId);
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            // Zero means "not found" here, so the search moves on to the next mapper.
            if (result != 0) {
                return result;
            }
        }
        if (loadFeatures()) {
            return getLayoutId(tag);
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        if (loadFeatures()) {
            return convertBrIdToString(id);
        }
        return null;
    }
}
