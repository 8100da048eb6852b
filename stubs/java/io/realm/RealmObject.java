// Stands in for Realm's library (io.realm): Realm's Java library needs its Android-only native core and
// bytecode transformer, so it cannot run on a JVM. This in-memory replacement has only what the app calls.
package io.realm;

/**
 * Base class of the models. An object handed out by a query is the stored object itself, so changes
 * made to it are the stored state, as with Realm's live objects.
 */
public abstract class RealmObject implements RealmModel {
    /** The Realm that stores this object; null while unmanaged. Transient so Gson skips it. */
    transient Realm realm;

    public final void deleteFromRealm() {
        realm.remove(this);
    }
}
