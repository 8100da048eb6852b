// Stands in for Realm's library (io.realm): Realm's Java library needs its Android-only native core and
// bytecode transformer, so it cannot run on a JVM. This in-memory replacement has only what the app calls.
package io.realm;

/**
 * Handed to a RealmMigration; an in-memory store starts empty in every process and is never migrated,
 * so nothing creates one.
 */
public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();
}
