package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public abstract class ClassNames {
    public static final ConcurrentHashMap nameCache = new ConcurrentHashMap();

    /**
     * Caches Java class names per class. The check and the put are separate steps, so two threads
     * may compute the same name, and the later put simply overwrites it.
     */
    public static final String getJavaClassName(KotlinClass kClass) {
        AccountScreens.checkNotNullParameter(kClass, "<this>");
        ConcurrentHashMap concurrentHashMap = nameCache;
        String str = (String) concurrentHashMap.get(kClass);
        if (str != null) {
            return str;
        }
        String name = ChatUiSupport.toJavaClass(kClass).getName();
        concurrentHashMap.put(kClass, name);
        return name;
    }
}
