// Stands in for Realm's library (io.realm): Realm's Java library needs its Android-only native core and
// bytecode transformer, so it cannot run on a JVM. This in-memory replacement has only what the app calls.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

/**
 * One instance per configuration name holds that store; every getInstance/getDefaultInstance for the
 * name returns it, so listeners added through one call are removed through another. Writes change
 * the stored objects at once, so reads inside a transaction see them; there is no rollback. As in
 * Realm, one thread at a time holds the write transaction, a second beginTransaction on the same
 * thread throws, and change listeners run after each commit, on the thread that added them.
 */
public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Realm> realms = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private static class Listener {
        final RealmChangeListener<Realm> listener;
        final Looper looper;

        Listener(RealmChangeListener<Realm> listener, Looper looper) {
            this.listener = listener;
            this.looper = looper;
        }
    }

    private Realm() {
    }

    /** Realm loads its native library here; an in-memory store needs nothing. */
    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Realm realm = realms.get(configuration.name);
        if (realm == null) {
            realm = new Realm();
            realms.put(configuration.name, realm);
        }
        return realm;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("No default RealmConfiguration was set");
        }
        return getInstance(defaultConfiguration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
    }

    public void commitTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changes cannot be committed outside a write transaction");
        }
        writeLock.unlock();
        for (Listener l : listeners) {
            if (l.looper == null || l.looper == Looper.myLooper()) {
                l.listener.onChange(this);
            } else {
                new Handler(l.looper).post(() -> {
                    if (listeners.contains(l)) l.listener.onChange(this);
                });
            }
        }
    }

    /** What the transaction wrote before an exception stays written (no rollback) and is committed. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** Inserts a copy of the object, or copies its fields into the stored object with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    /** Inserts a copy of the object; a stored object with the same primary key is an error. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    @SuppressWarnings("unchecked")
    private synchronized <E extends RealmModel> E copy(E object, boolean update) {
        RealmObject source = (RealmObject) object;
        if (source.realm == this) {
            return object;
        }
        List<RealmObject> table = table(source.getClass());
        Field key = primaryKey(source.getClass());
        for (RealmObject stored : table) {
            if (Objects.equals(get(key, stored), get(key, source))) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + get(key, source));
                }
                copyFields(source, stored);
                return (E) stored;
            }
        }
        try {
            RealmObject stored = source.getClass().getDeclaredConstructor().newInstance();
            copyFields(source, stored);
            stored.realm = this;
            table.add(stored);
            return (E) stored;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized void delete(Class<? extends RealmModel> clazz) {
        for (RealmObject o : table(clazz)) {
            o.realm = null;
        }
        tables.remove(clazz);
    }

    synchronized void remove(RealmObject object) {
        table(object.getClass()).removeIf(o -> o == object);
        object.realm = null;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> find(Class<E> clazz, Predicate<Object> condition) {
        List<E> found = new ArrayList<>();
        for (RealmObject o : table(clazz)) {
            if (condition.test(o)) found.add((E) o);
        }
        return found;
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        for (Listener l : listeners) {
            if (l.listener == listener) return;
        }
        listeners.add(new Listener(listener, Looper.myLooper()));
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.removeIf(l -> l.listener == listener);
    }

    public void writeCopyTo(File destination) {
        throw new UnsupportedOperationException("An in-memory Realm has no file to copy");
    }

    /** The one instance of a store stays open for the whole process. */
    @Override
    public void close() {
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
    }

    /** The persisted fields: those declared by the model classes below RealmObject, except static ones. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static void copyFields(Object from, Object to) {
        for (Field f : fields(from.getClass())) {
            try {
                f.set(to, f.get(from));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Queries name the model's Java fields; an unknown name is an error, as in Realm. */
    static Field field(Class<?> clazz, String fieldName) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(fieldName)) return f;
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + clazz.getSimpleName() + "'");
    }

    static Object value(Object object, String fieldName) {
        return get(field(object.getClass(), fieldName), object);
    }
}
